/*
 * Request fields app, _class, user_id, and the params and pval strings.
 */
package bm.fenghuo.bean;

public class UpdateUserInfo {
    public String app;
    public String _class;
    public String user_id;
    public String params;
    public String pval;
}
