package bm.fenghuo.resultBean;

/**
 * 删除生前愿望的结果
 */
public class DoingDeteltUserWishResultBean {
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
