package bm.fenghuo.RequestBean;

/**
 * A wish record carrying cdate and udate. Every field is a string, including the ids and status.
 */
public class UserWishEditBean {
    /**  "cdate": "string",
     "id": "string",
     "party_id": "string",
     "status": "string",
     "udate": "string",
     "user_id": "string",
     "wish": "string"
     */
    public String cdate;
    public String id;
    public String party_id;
    public String status;
    public String udate;
    public String user_id;
    public String wish;
}
