/*
 * Every field is a String, including to and from; app and _class are preset to
 * Party/PersonAddComment.
 */
package bm.fenghuo.RequestBean;

/**
 * 回复留言
 */
public class PersonAddCommentRequestBean {
    public String app = "Party";
    public String _class = "PersonAddComment";
    public String comment_id;
    public String user_id;
    public String to;
    public String from;
    public String u_id;
    public String msg;
}
