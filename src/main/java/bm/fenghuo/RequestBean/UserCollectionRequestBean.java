package bm.fenghuo.RequestBean;

/**
 * 收藏. type "1" collect, "2" uncollect (id = collection_id), "3" list.
 */

public class UserCollectionRequestBean {
    public String app = "User";
    public String _class = "UserCollection";
    public String id;
    public String type;
    public String user_id;
    public String u_id;
}
