package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 发现 追悼会列表
 */
public class GetPartyListResultBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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
        private String death_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getParty_name() {
            return party_name;
        }

        public void setParty_name(String party_name) {
            this.party_name = party_name;
        }

        public String getParty_img() {
            return party_img;
        }

        public void setParty_img(String party_img) {
            this.party_img = party_img;
        }

        public String getParty_head_img() {
            return party_head_img;
        }

        public void setParty_head_img(String party_head_img) {
            this.party_head_img = party_head_img;
        }

        public String getDeath_time() {
            return death_time;
        }

        public void setDeath_time(String death_time) {
            this.death_time = death_time;
        }
    }
}
