/*
 * Splits a user's life wishes into two lists, unfinished and finished. Each entry holds just the
 * wish text.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 生前愿望（HttpResult 的 data）
 */
public class UserWishresultBean {
    private List<UnfinishedBean> unfinished;
    private List<FinishBean> finish;

    public List<UnfinishedBean> getUnfinished() {
        return unfinished;
    }

    public List<FinishBean> getFinish() {
        return finish;
    }

    public static class UnfinishedBean {
        private String wish;

        public String getWish() {
            return wish;
        }
    }

    /**
     * Adds nothing to its parent, so both lists share one shape and only the list an entry sits in
     * tells its state.
     */
    public static class FinishBean extends UnfinishedBean {
    }
}
