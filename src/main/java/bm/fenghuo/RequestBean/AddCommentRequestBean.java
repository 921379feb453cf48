/*
 * Request fields for a comment; app and _class are preset to Party/AddComment.
 */
package bm.fenghuo.RequestBean;

/**
 * 给追悼会留言
 */
public class AddCommentRequestBean {
    public String app = "Party";
    public String _class = "AddComment";
    public int from;
    public int u_id;
    public int user_id;
    public String msg;
}
