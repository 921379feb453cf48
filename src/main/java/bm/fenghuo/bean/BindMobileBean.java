/*
 * Holds user_id, mobile and code, without app or _class.
 */
package bm.fenghuo.bean;

public class BindMobileBean {
    public String user_id;
    public String mobile;
    public String code;
}
