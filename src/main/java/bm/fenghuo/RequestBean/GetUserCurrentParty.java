package bm.fenghuo.RequestBean;

/**
 * 当前用户的追悼会. The caller sets app and _class.
 */

public class GetUserCurrentParty {
    public String app;
    public String _class;
    public String user_id;
    public String u_id;
}
