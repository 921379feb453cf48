/*
 * Reply to deleting a dress item: int status plus the server's msg text.
 */
package bm.fenghuo.resultBean;

/**
 * 删除衣服的结果
 */
public class DeleteDressCodeResultBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
