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

    public void setUnfinished(List<UnfinishedBean> unfinished) {
        this.unfinished = unfinished;
    }

    public List<FinishBean> getFinish() {
        return finish;
    }

    public void setFinish(List<FinishBean> finish) {
        this.finish = finish;
    }

    public static class UnfinishedBean {
        private String wish;

        public String getWish() {
            return wish;
        }

        public void setWish(String wish) {
            this.wish = wish;
        }
    }

    public static class FinishBean {
        private String wish;

        public String getWish() {
            return wish;
        }

        public void setWish(String wish) {
            this.wish = wish;
        }
    }
}
