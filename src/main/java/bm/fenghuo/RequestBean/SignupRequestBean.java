/*
 * Carries mobile, code and pwd; app and _class are preset.
 */
package bm.fenghuo.RequestBean;

/**
 * 注册
 */

public class SignupRequestBean {
    public String app = "User";
    public String _class = "Signup";
    public String mobile;
    public String code;
    public String pwd;
}
