/*
 * Memorial list reply for the discover page: int status, msg, and one DataBean per memorial with
 * ids, owner, names, images and death time.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 发现 追悼会列表
 */
public class GetPartyListResultBean {

    private int status;
    private String msg;
    /**
     * Null if the reply omits data, so a missing list and an empty one are different cases here.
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

    /**
     * death_time is "yyyy-MM-dd HH:mm:ss" or empty.
     */
    public static class DataBean {

        private String id;
        private String user_id;
        private String user_name;
        private String party_name;
        private String party_img;
        private String party_head_img;
        /**
         * Check for the empty case before parsing, because parsing an empty string against that
         * pattern fails.
         */
        private String death_time;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getParty_name() {
            return party_name;
        }

        public String getParty_img() {
            return party_img;
        }

        public String getParty_head_img() {
            return party_head_img;
        }

        public String getDeath_time() {
            return death_time;
        }
    }
}
