package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 发现 轮播图
 */
public class GetTopPartyListResultBean {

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

    public static class DataBean {

        private String party_img;

        public String getParty_img() {
            return party_img;
        }

        public void setParty_img(String party_img) {
            this.party_img = party_img;
        }
    }
}
