/*
 * page and psize are ints that stay 0 until the caller sets them.
 */
package bm.fenghuo.RequestBean;

/**
 * 发现 追悼会列表
 */

public class GetPartyListRequestBean {
    public String app = "Party";
    public String _class = "GetPartyList";
    public int page;
    public int psize;
    public String u_id;
}
