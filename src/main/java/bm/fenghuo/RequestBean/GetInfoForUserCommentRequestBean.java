/*
 * comment_id and u_id are ints, so either one stays 0 if unset.
 */
package bm.fenghuo.RequestBean;

/**
 * 一条留言的详情
 */
public class GetInfoForUserCommentRequestBean {
    public String app = "Party";
    public String _class = "GetInfoForUserComment";
    public int comment_id;
    public int u_id;
}
