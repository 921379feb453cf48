/*
 * status is preset to 2, so callers set only id and u_id.
 */
package bm.fenghuo.RequestBean;

/**
 * 删除成长记录（status 2）
 */
public class DeleteGrowthRecordRequestBean {
    public String app = "Party";
    public String _class = "GrowthRecord";
    public int status = 2;
    public int id;
    public int u_id;
}
