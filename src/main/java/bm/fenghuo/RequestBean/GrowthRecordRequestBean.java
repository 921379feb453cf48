/*
 * status stays 0 unless set, so callers set it to 3 for the list.
 */
package bm.fenghuo.RequestBean;

/**
 * 成长记录列表（status 3）
 */
public class GrowthRecordRequestBean {
    public String app = "Party";
    public String _class = "GrowthRecord";
    public int party_id;
    public int status;
    public int u_id;
    public int user_id;
}
