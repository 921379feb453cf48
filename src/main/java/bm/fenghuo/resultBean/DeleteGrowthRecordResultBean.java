/*
 * Reply to deleting a growth record: int status plus the server's msg text.
 */
package bm.fenghuo.resultBean;

/**
 * 删除成长记录的结果
 */
public class DeleteGrowthRecordResultBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
