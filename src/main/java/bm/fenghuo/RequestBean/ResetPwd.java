package bm.fenghuo.RequestBean;

/**
 * 修改密码. The caller sets app and _class.
 */

public class ResetPwd {
    public String app;
    public String _class;
    public String user_id;
    public String mobile;
    public String code;
    public String newpwd;
}
