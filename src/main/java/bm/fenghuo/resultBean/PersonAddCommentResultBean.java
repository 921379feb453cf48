/*
 * Holds only the int status of replying to a message.
 */
package bm.fenghuo.resultBean;

/**
 * 回复留言的结果
 */
public class PersonAddCommentResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
