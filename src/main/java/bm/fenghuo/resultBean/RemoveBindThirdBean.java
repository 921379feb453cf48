package bm.fenghuo.resultBean;

/**
 * 解除第三方绑定. Only the outcome matters.
 */
public class RemoveBindThirdBean {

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
