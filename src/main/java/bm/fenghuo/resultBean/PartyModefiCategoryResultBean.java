/*
 * Holds only the int status of setting a memorial's style.
 */
package bm.fenghuo.resultBean;

/**
 * 设置追悼会风格的结果
 */
public class PartyModefiCategoryResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
