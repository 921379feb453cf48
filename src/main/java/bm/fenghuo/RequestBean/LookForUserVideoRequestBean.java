/*
 * type is preset to 1; callers set party_id and u_id as Strings.
 */
package bm.fenghuo.RequestBean;

/**
 * 查看自己追悼会的影像（type 1）
 */
public class LookForUserVideoRequestBean {
    public String app = "Party";
    public String _class = "UserVideo";
    public int type = 1;
    public String party_id;
    public String u_id;
}
