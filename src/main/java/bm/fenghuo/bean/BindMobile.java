/*
 * Fields for binding a mobile number: app, _class, user_id, mobile and code.
 */
package bm.fenghuo.bean;

public class BindMobile {
    public String app;
    public String _class;
    public String user_id;
    public String mobile;
    public String code;
}
