/*
 * Wraps the reply for the last level of a style: a status, a message and a list whose entries each
 * carry one image path.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 风格最后一级的图片列表
 */
public class LastCategoryResultBean {
    private int status;
    private String msg;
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
        private String img;

        public String getImg() {
            return img;
        }
    }
}
