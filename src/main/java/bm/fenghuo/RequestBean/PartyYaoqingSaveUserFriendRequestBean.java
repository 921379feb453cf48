/*
 * type and status are ints left at 0 until set; friend_name is the one String field.
 */
package bm.fenghuo.RequestBean;

/**
 * 添加邀请（type 1）
 */
public class PartyYaoqingSaveUserFriendRequestBean {
    public String app = "Party";
    public String _class = "UserFriend";
    public int type;
    public int status;
    public String friend_name;
    public int party_id;
    public int u_id;
    public int user_id;
}
