package bm.fenghuo.RequestBean;

/**
 * Body for a UserPerformer record. app and _class are preset. party_id and type are ints; every
 * other field is a string, matching the JSON below.
 */
public class UserPerformerRequestBean {
    /**
     *   "app": "Party",
     "_class": "UserPerformer",
     "qq": "string",
     "email": "string",
     "mobile": "string",
     "wechat": "string",
     "performer_name": "string",
     "msg": "string",
     "user_id": "string",
     "party_id": 0,
     "type": 0,
     "id": "string",
     "u_id": "string"
     */

    public String app="Party";
    public String _class="UserPerformer";
    public String qq;
    public String email;
    public String mobile;
    public String wechat;
    public String performer_name;
    public String msg;
    public String user_id;
    public int party_id;
    public int type;
    public String id;
    public String u_id;
}
