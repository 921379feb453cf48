package bm.fenghuo.RequestBean;

/**
 * 删除生前愿望（type "2"）
 */
public class DoingDeleteUserWishRequestBean {
    public String app = "Party";
    public String _class = "UserWish";
    public String type = "2";
    public String id;
    public String u_id;
}
