/*
 * One comment's conversation page. It holds a status and msg, then a DataBean with the opening
 * comment's author, avatar and date, the memorial it belongs to, and the replies as SubCommentBean
 * entries in list order.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 一条留言的对话页
 */
public class GainCommentPagerResultBean {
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
        private String from_name;
        private String avatar;
        /**
         * Dates are kept as the server's strings; nothing here parses them.
         */
        private String cdate;
        private PartyInfoBean party_info;
        /**
         * Each reply repeats the author, avatar and date fields and adds its own msg. The opening
         * comment's text is not among DataBean's fields.
         */
        private List<SubCommentBean> sub_comment;

        public String getFrom_name() {
            return from_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCdate() {
            return cdate;
        }

        public PartyInfoBean getParty_info() {
            return party_info;
        }

        public List<SubCommentBean> getSub_comment() {
            return sub_comment;
        }

        /**
         * Only the memorial's name and image are carried.
         */
        public static class PartyInfoBean {
            private String party_name;
            private String party_img;

            public String getParty_name() {
                return party_name;
            }

            public String getParty_img() {
                return party_img;
            }
        }

        public static class SubCommentBean {
            private String from_name;
            private String msg;
            private String cdate;
            private String avatar;

            public String getFrom_name() {
                return from_name;
            }

            public String getMsg() {
                return msg;
            }

            public String getCdate() {
                return cdate;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
