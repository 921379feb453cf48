package bm.fenghuo.RequestBean;

/**
 * 保存追悼会. type 1 publish, 2 save quietly.
 */

public class SavePartyRequestBean {
    public String app = "Party";
    public String _class = "SaveParty";
    public int user_id;
    public int type;
}
