package bm.fenghuo.resultBean;

/**
 * 添加邀请的结果
 */
public class PartyYaoqingSaveUserFriendResultBean {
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
