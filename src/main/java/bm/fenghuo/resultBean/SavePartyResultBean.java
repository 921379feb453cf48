/*
 * Holds the result of saving a memorial: an int status and a message text.
 */
package bm.fenghuo.resultBean;

/**
 * 保存追悼会
 */
public class SavePartyResultBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
