package bm.fenghuo.resultBean;

/**
 * 收藏 (HttpMethods.userCollection, which nobody calls). Only the outcome is kept.
 */
public class UserCollectionResultBean {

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
