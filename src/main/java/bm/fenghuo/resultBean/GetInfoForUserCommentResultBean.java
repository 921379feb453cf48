/*
 * Detail for one comment: the memorial it was left on as a PartyBean, plus the comments as
 * CommentBean entries.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 一条留言的详情（HttpResult 的 data）
 */
public class GetInfoForUserCommentResultBean {
    private PartyBean party;
    private List<CommentBean> comment;

    public PartyBean getParty() {
        return party;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * Header data for the memorial: its image, its name, the user's name, the death time and the
     * head image, all strings.
     */
    public static class PartyBean {
        private String party_img;
        private String party_name;
        private String user_name;
        /**
         * Kept as the server's string; nothing here parses it.
         */
        private String death_time;
        private String party_head_img;

        public String getParty_img() {
            return party_img;
        }

        public String getParty_name() {
            return party_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getDeath_time() {
            return death_time;
        }

        public String getParty_head_img() {
            return party_head_img;
        }
    }

    /**
     * Each entry has author, text, date and avatar but no id, so entries cannot be told apart by
     * key.
     */
    public static class CommentBean {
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
