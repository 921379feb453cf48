/*
 * Reply listing style categories. It holds an int status, a message and one DataBean per category,
 * and every DataBean field arrives as a string.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 风格分类列表
 * DataBean.status 为 "0" 时还有下一级
 */
public class CategoryResultBean {
    private int status;
    private String msg;
    /**
     * Stays null if never set, so check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String parent_id;
        private String name;
        private String img;
        /**
         * A String, so compare it with "0".equals rather than ==.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getStatus() {
            return status;
        }
    }
}
