/*
 * Holds user_id, params and pval, without app or _class.
 */
package bm.fenghuo.bean;

public class UpdateUserInfoBean {
    public String user_id;
    public String params;
    public String pval;

}
