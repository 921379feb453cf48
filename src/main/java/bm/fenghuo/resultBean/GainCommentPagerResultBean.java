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
        private String from_name;
        private String avatar;
        private String cdate;
        private PartyInfoBean party_info;
        private List<SubCommentBean> sub_comment;

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCdate() {
            return cdate;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }

        public PartyInfoBean getParty_info() {
            return party_info;
        }

        public void setParty_info(PartyInfoBean party_info) {
            this.party_info = party_info;
        }

        public List<SubCommentBean> getSub_comment() {
            return sub_comment;
        }

        public void setSub_comment(List<SubCommentBean> sub_comment) {
            this.sub_comment = sub_comment;
        }

        public static class PartyInfoBean {
            private String party_name;
            private String party_img;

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
        }

        public static class SubCommentBean {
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
}
