/*
 * status is not preset, so callers set it to 4; every field here is an int.
 */
package bm.fenghuo.RequestBean;

/**
 * 取一条成长记录（status 4）
 */
public class ModificationGrowthRecordRequestBean {
    public String app = "Party";
    public String _class = "GrowthRecord";
    public int id;
    public int status;
    public int u_id;
}
