/*
 * Carries u_id and p; app and _class are preset to Party/GetUserComment.
 */
package bm.fenghuo.RequestBean;

/**
 * 我的留言列表
 */
public class GetUserCommentRequestBean {
    public String app = "Party";
    public String _class = "GetUserComment";
    public String u_id;
    public int p;
}
