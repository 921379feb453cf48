/*
 * status is preset to 4; id, u_id and party_id are ints.
 */
package bm.fenghuo.RequestBean;

/**
 * 查看一条更多想法（status 4）
 */
public class LookForOtherIdeaRequestBean {
    public String app = "Party";
    public String _class = "OtherIdea";
    public int status = 4;
    public int id;
    public int u_id;
    public int party_id;
}
