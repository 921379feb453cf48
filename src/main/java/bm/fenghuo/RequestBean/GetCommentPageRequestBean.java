/*
 * comment_id and page are ints that default to 0; u_id is a String.
 */
package bm.fenghuo.RequestBean;

/**
 * 一条留言的对话页
 */
public class GetCommentPageRequestBean {
    public String app = "Party";
    public String _class = "GetCommentPage";
    public int comment_id;
    public int page;
    public String u_id;
}
