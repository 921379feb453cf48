/*
 * type is an int that is not preset, so callers set 1. info is the one String field.
 */
package bm.fenghuo.RequestBean;

/**
 * 添加生前愿望（type 1）
 */
public class PartyDoingUserWishRequestBean {
    public String app = "Party";
    public String _class = "UserWish";
    public int type;
    public int party_id;
    public int u_id;
    public int user_id;
    public String info;
}
