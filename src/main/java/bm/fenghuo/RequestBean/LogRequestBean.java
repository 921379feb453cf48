package bm.fenghuo.RequestBean;

/**
 * 登录
 */

public class LogRequestBean {
    /**
     * app and _class are preset; the caller fills mobile and pwd.
     */
    public String app = "User";
    public String _class = "Login";
    public String mobile;
    public String pwd;
}
