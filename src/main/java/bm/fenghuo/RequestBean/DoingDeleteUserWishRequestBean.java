/*
 * Carries id and u_id; app and _class are preset to Party/UserWish.
 */
package bm.fenghuo.RequestBean;

/**
 * 删除生前愿望
 */
public class DoingDeleteUserWishRequestBean {
    public String app = "Party";
    public String _class = "UserWish";
    public String id;
    public String u_id;
}
