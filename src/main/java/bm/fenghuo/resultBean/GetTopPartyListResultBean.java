/*
 * Carousel reply for the discover page: int status and a list of entries, each holding only a
 * memorial image.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 发现 轮播图
 */
public class GetTopPartyListResultBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String party_img;

        public String getParty_img() {
            return party_img;
        }
    }
}
