package bm.fenghuo.RequestBean;

/**
 * 忘记密码. The caller sets app and _class.
 */

public class ForgotPwd {
    public String app;
    public String _class;
    public String mobile;
    public String code;
    public String newpwd;
}
