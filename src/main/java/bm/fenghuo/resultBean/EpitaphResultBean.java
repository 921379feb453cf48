/*
 * One-line suggestion list; each entry pairs its text with a check flag that the app toggles.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 一句话推荐列表（HttpResult 的 data）
 * check 只在客户端使用
 */
public class EpitaphResultBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String info;
        /**
         * Starts false and changes only through setCheck.
         */
        private boolean check;

        public String getInfo() {
            return info;
        }

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
