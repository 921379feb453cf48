/*
 * Wraps the favourites list reply. Unlike most list replies here, data is an object that holds the
 * list, so entries are reached through getData().getList(). Each entry names a memorial, its owner
 * and two images.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 收藏列表
 */
public class UserCollectionResultBean2 {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null when the reply has no data object, so guard both getData and getList.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The date key is spelled deadth_time here.
         */
        public static class ListBean {

            private String id;
            private String user_id;
            private String user_name;
            private String party_name;
            private String party_img;
            /**
             * A second image path kept beside party_img; the class treats the two only as separate
             * strings.
             */
            private String party_head_img;
            /**
             * Differs from death_time in ModieUpdatePartyBaseInfoResultBean, so code that reads
             * the date from both beans must call different getters.
             */
            private String deadth_time;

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

            public String getDeadth_time() {
                return deadth_time;
            }
        }
    }
}
