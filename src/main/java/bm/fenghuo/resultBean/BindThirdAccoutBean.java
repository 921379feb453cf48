package bm.fenghuo.resultBean;

/**
 * 绑定第三方. Only the outcome matters.
 */
public class BindThirdAccoutBean {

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
