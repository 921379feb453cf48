/*
 * Wraps the list reply of the user's own growth records. Each entry carries only its id, owning
 * memorial id, title and creation time, with no body or media.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 自己追悼会的成长记录列表
 * cdate 格式 yyyy-MM-dd HH:mm:ss
 */
public class LiftListResultBean {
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
        private String id;
        private String party_id;
        private String title;
        /**
         * This is kept as text; any parsing into a date or sorting by time is left to the caller.
         */
        private String cdate;

        public String getId() {
            return id;
        }

        public String getParty_id() {
            return party_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCdate() {
            return cdate;
        }
    }
}
