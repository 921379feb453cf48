/*
 * Reply to deleting a further-thoughts entry: int status plus the server's msg text.
 */
package bm.fenghuo.resultBean;

/**
 * 删除更多想法的结果
 */
public class DeleteOtherIdeaResultBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
