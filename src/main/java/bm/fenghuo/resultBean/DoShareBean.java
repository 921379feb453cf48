/*
 * Share reply: int status, msg, and a DataEntity carrying the image, summary, title and link for
 * the share.
 */
package bm.fenghuo.resultBean;

import com.google.gson.annotations.SerializedName;

/**
 * 分享 (DoShare) reply: what the share dialog shows.
 */
public class DoShareBean {

    private int status;
    private String msg;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String image;
        /**
         * abstract is a Java keyword, so the field is named abstractX and this Gson annotation
         * maps the JSON key onto it.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String title;
        private String url;

        public String getImage() {
            return image;
        }

        public String getAbstractX() {
            return abstractX;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
