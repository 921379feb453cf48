package bm.fenghuo.RequestBean;

/**
 * 分享 (DoShare). The caller sets app and _class.
 */

public class DoShare {
    public String app;
    public String _class;
    public String page;
    public String relation_id;
}
