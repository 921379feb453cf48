package bm.fenghuo.RequestBean;

/**
 * 搜索. upage/usize page the users, ppage/psize page the parties. The caller sets app and _class.
 */

public class GetSearchInfo {
    public String app;
    public String _class;
    public String key;
    public String user_id;
    public String upage;
    public String usize;
    public String ppage;
    public String psize;
}
