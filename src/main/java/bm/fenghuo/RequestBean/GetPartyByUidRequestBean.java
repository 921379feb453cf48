package bm.fenghuo.RequestBean;

/**
 * 追悼会详情. user_id is the party owner.
 */

public class GetPartyByUidRequestBean {
    public String app = "Party";
    public String _class = "GetPartyByUid";
    public String user_id;
    public String u_id;
}
