/*
 * All five fields are ints that default to 0, so callers must set type to 3 for this list.
 */
package bm.fenghuo.RequestBean;

/**
 * 自己追悼会的邀请名单（type 3）
 */
public class PartyYaoqingUserFriendRequestBean {
    public String app = "Party";
    public String _class = "UserFriend";
    public int type;
    public int status;
    public int user_id;
    public int party_id;
    public int u_id;
}
