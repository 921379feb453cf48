/*
 * status is preset to 4; callers set id and u_id as Strings.
 */
package bm.fenghuo.RequestBean;

/**
 * 查看他人的一条成长记录（status 4）
 */
public class LookForGrowthRecordRequestBean {
    public String app = "Party";
    public String _class = "GrowthRecord";
    public int status = 4;
    public String id;
    public String u_id;
}
