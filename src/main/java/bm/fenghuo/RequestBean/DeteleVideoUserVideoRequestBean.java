/*
 * type is preset to 2; callers set party_id and u_id as Strings.
 */
package bm.fenghuo.RequestBean;

/**
 * 删除影像（type 2）
 */
public class DeteleVideoUserVideoRequestBean {
    public String app = "Party";
    public String _class = "UserVideo";
    public int type = 2;
    public String party_id;
    public String u_id;
}
