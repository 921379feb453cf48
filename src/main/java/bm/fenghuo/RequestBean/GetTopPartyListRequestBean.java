/*
 * Only u_id varies; app and _class are preset to Party/GetTopPartyList.
 */
package bm.fenghuo.RequestBean;

/**
 * 发现 轮播图
 */

public class GetTopPartyListRequestBean {
    public String app = "Party";
    public String _class = "GetTopPartyList";
    public String u_id;
}
