/*
 * Public-field holder for the mobile, code and newpwd strings of a forgot-password request.
 */
package bm.fenghuo.resultBean;

/**
 * 忘记密码网络请求的数据
 */

public class ForgotPwdBean {

    public String mobile;
    public String code;
    public String newpwd;

}
