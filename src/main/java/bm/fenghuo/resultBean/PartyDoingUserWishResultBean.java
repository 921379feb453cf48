/*
 * Holds the result of adding a life wish: an int status and a data value whose type is left open.
 */
package bm.fenghuo.resultBean;

/**
 * 添加生前愿望的结果
 */
public class PartyDoingUserWishResultBean {
    private int status;
    /**
     * Typed as Object, so any use needs a cast or instanceof check first.
     */
    private Object data;

    public int getStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }
}
