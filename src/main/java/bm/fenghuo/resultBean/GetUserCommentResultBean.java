/*
 * The user's own comments: totalpage and one InfoBean per comment. Each entry has its text,
 * author, date and avatar, plus the id, name and image of the memorial it was left on.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 我的留言列表（HttpResult 的 data）
 */
public class GetUserCommentResultBean {
    /**
     * A String page count; parse it before comparing with a page number.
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
        private String party_id;
        private String from_name;
        private String msg;
        /**
         * Dates stay as the server's strings; nothing here parses them.
         */
        private String cdate;
        private String party_name;
        private String avatar;
        private String party_img;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getParty_id() {
            return party_id;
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

        public String getParty_name() {
            return party_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getParty_img() {
            return party_img;
        }
    }
}
