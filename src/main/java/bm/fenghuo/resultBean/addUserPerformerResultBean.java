/*
 * Holds the result of adding or changing a designated person: an int status and a message.
 */
package bm.fenghuo.resultBean;

/**
 * 添加或修改托付人的结果
 */
public class addUserPerformerResultBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
