/*
 * Reply to posting a comment; only its int status is read.
 */
package bm.fenghuo.resultBean;

/**
 * 留言的结果
 */
public class AddCommentResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
