/*
 * Request fields for a paged list: app, _class, user_id, page p and psize.
 */
package bm.fenghuo.bean;

public class GetNewsList {
    public String app;
    public String _class;
    public String user_id;
    public String p;
    public String psize;
}
