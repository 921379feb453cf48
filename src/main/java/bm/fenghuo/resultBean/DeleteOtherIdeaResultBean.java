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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
