/*
 * Holds only the int status of adding or removing a favourite.
 */
package bm.fenghuo.resultBean;

/**
 * 收藏 / 取消收藏
 */
public class collectUserCollectionResultBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
