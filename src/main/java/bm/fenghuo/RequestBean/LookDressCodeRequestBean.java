/*
 * type is preset to 1; callers set u_id and party_id.
 */
package bm.fenghuo.RequestBean;

/**
 * 查看自己追悼会的衣服
 */
public class LookDressCodeRequestBean {
    public String app = "Party";
    public String _class = "DressCode";
    public int type = 1;
    public int u_id;
    public int party_id;
}
