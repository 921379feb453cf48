/*
 * type and status are ints that default to 0, so leaving status unset asks for the not-invited
 * list. id is a String.
 */
package bm.fenghuo.RequestBean;

/**
 * 邀请名单（type 3；status 1 已邀请，0 未邀请）
 */
public class UserFriendRequestBean {
    public String app = "Party";
    public String _class = "UserFriend";
    public int type;
    public int status;
    public int user_id;
    public int party_id;
    public int u_id;
    public String id;
}
