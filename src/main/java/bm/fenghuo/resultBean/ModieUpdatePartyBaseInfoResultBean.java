/*
 * Wraps a memorial's base info: its image, its name and the time of death, all as text, next to an
 * int status. It has no message field.
 */
package bm.fenghuo.resultBean;

/**
 * 追悼会基础信息
 */
public class ModieUpdatePartyBaseInfoResultBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String party_img;
        private String party_name;
        /**
         * Kept as a plain string; the class neither parses nor checks its format.
         */
        private String death_time;

        public String getParty_img() {
            return party_img;
        }

        public String getParty_name() {
            return party_name;
        }

        public String getDeath_time() {
            return death_time;
        }
    }
}
