package bm.fenghuo.resultBean;

/**
 * 追悼会基础信息
 */
public class ModieUpdatePartyBaseInfoResultBean {

    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String party_img;
        private String party_name;
        private String death_time;

        public String getParty_img() {
            return party_img;
        }

        public void setParty_img(String party_img) {
            this.party_img = party_img;
        }

        public String getParty_name() {
            return party_name;
        }

        public void setParty_name(String party_name) {
            this.party_name = party_name;
        }

        public String getDeath_time() {
            return death_time;
        }

        public void setDeath_time(String death_time) {
            this.death_time = death_time;
        }
    }
}
