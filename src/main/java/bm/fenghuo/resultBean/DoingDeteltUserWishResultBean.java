/*
 * Reply to deleting a wish entry; only an int status comes back.
 */
package bm.fenghuo.resultBean;

/**
 * 删除生前愿望的结果
 */
public class DoingDeteltUserWishResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
