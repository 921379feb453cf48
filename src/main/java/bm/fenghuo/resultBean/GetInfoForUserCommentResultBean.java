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

    public void setParty(PartyBean party) {
        this.party = party;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public static class PartyBean {
        private String party_img;
        private String party_name;
        private String user_name;
        private String death_time;
        private String party_head_img;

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

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getDeath_time() {
            return death_time;
        }

        public void setDeath_time(String death_time) {
            this.death_time = death_time;
        }

        public String getParty_head_img() {
            return party_head_img;
        }

        public void setParty_head_img(String party_head_img) {
            this.party_head_img = party_head_img;
        }
    }

    public static class CommentBean {
        private String from_name;
        private String msg;
        private String cdate;
        private String avatar;

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCdate() {
            return cdate;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
