/*
 * Holds only the int status of deleting a designated person.
 */
package bm.fenghuo.resultBean;

/**
 * 删除托付人的结果
 */
public class helpDelteResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
