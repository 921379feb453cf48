/*
 * Public-field holder for the user_id, mobile, newpwd and code strings of a reset-password
 * request.
 */
package bm.fenghuo.resultBean;

/**
 * 重置密码请求的内容
 */

public class ResetPwdBean {

    public String user_id;
    public String mobile;
    public String newpwd;
    public String code;
}
