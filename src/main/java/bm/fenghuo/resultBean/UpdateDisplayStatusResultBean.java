/*
 * Holds only the int status returned after changing whether a part is shown.
 */
package bm.fenghuo.resultBean;

/**
 * 模块是否可见
 */
public class UpdateDisplayStatusResultBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
