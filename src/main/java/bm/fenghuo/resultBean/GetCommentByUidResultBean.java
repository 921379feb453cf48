/*
 * Page of comments on a memorial: totalpage and a list of InfoBean entries. Each entry is a
 * top-level comment with its author, text, date, avatar, reply count and the replies in second.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 追悼会的留言列表（HttpResult 的 data）
 */
public class GetCommentByUidResultBean {
    /**
     * A String, not an int, so it must be parsed before comparing with the current page;
     * Integer.parseInt throws on non-numeric text.
     */
    private String totalpage;
    private List<InfoBean> info;

    public String getTotalpage() {
        return totalpage;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String user_id;
        private String from;
        private String from_name;
        private String msg;
        private String cdate;
        private String avatar;
        /**
         * Also a String; nothing here checks the count against the size of second.
         */
        private String count_comment;
        private List<SecondBean> second;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getFrom() {
            return from;
        }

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

        public String getCount_comment() {
            return count_comment;
        }

        public List<SecondBean> getSecond() {
            return second;
        }

        /**
         * A reply names its recipient in to_name rather than an author; like every field here it
         * has no setter.
         */
        public static class SecondBean {
            private String to_name;
            private String msg;
            private String cdate;
            private String avatar;

            public String getTo_name() {
                return to_name;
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
