/*
 * Reply to deleting a video entry; only an int status comes back.
 */
package bm.fenghuo.resultBean;

/**
 * 删除影像的结果
 */
public class DeteleVideoUserVideoResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
