package bm.fenghuo.resultBean;

/**
 * 收藏 / 取消收藏
 */
public class collectUserCollectionResultBean {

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
