/*
 * Request fields app, _class and user_id for fetching a user.
 */
package bm.fenghuo.bean;

public class GetUserInfo {

    public String app;
    public String _class;
    public String user_id;

}
