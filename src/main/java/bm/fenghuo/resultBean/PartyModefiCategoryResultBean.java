package bm.fenghuo.resultBean;

/**
 * 设置追悼会风格的结果
 */
public class PartyModefiCategoryResultBean {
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
