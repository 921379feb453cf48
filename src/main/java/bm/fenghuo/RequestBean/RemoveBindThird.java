package bm.fenghuo.RequestBean;

/**
 * 解除第三方绑定. The caller sets app and _class.
 */

public class RemoveBindThird {
    public String app;
    public String _class;
    public String user_id;
    public String domain;
}
