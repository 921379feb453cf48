package bm.fenghuo.RequestBean;

/**
 * 页面内容. type 1 is the "respecting me" page, 2 the protocol page.
 */

public class GetPageContentRequestBean {
    public String app = "User";
    public String _class = "GetPageContent";
    public String user_id;
    public int type;
}
