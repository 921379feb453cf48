package bm.fenghuo.RequestBean;

/**
 * 绑定第三方. The caller sets app and _class.
 */

public class BindThirdAccout {
    public String app;
    public String _class;
    public String user_id;
    public String domain;
    public String token;
}
