/*
 * status is preset to 2, so callers set only the String id and u_id.
 */
package bm.fenghuo.RequestBean;

/**
 * 删除更多想法（status 2）
 */
public class DeleteOtherIdeaRequestBean {
    public String app = "Party";
    public String _class = "OtherIdea";
    public int status = 2;
    public String id;
    public String u_id;
}
