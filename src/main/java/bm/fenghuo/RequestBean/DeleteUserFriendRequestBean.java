/*
 * type is preset to 2, so callers set only id and u_id.
 */
package bm.fenghuo.RequestBean;

/**
 * 删除邀请（type 2）
 */
public class DeleteUserFriendRequestBean {
    public String app = "Party";
    public String _class = "UserFriend";
    public int type = 2;
    public String id;
    public String u_id;
}
