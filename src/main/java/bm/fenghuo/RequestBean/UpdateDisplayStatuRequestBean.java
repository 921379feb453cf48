package bm.fenghuo.RequestBean;

/**
 * 模块是否可见. The new value is not sent.
 */

public class UpdateDisplayStatuRequestBean {
    public String app = "Party";
    public String _class = "UpdateDisplayStatus";
    public String config_id;
    public String party_id;
    public String u_id;
    public String user_id;
}
