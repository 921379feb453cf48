package bm.fenghuo.RequestBean;

/**
 * Unlike UserWishRequestBean, every field here is a String with no preset value, so callers must
 * set app and _class themselves.
 */
public class UserWish {
    /**
     *   "_class": "string",
     "app": "string",
     "id": "string",
     "info": "string",
     "party_id": "string",
     "status": "string",
     "type": "string",
     "user_id": "string",
     "u_id": "string"
     */

    public String _class;
    public String app;
    public String id;
    public String info;
    public String party_id;
    public String status;
    public String type;
    public String user_id;
    public String u_id;
}
