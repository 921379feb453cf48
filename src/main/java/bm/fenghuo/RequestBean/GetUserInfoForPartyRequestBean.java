/*
 * user_id and u_id are both ints, and each stays 0 until set.
 */
package bm.fenghuo.RequestBean;

/**
 * 追悼会主人的个人信息
 */

public class GetUserInfoForPartyRequestBean {
    public String app = "Party";
    public String _class = "GetUserInfoForParty";
    public int user_id;
    public int u_id;
}
