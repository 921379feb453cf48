/*
 * Carries the list of people a user has named to carry out wishes. Each entry holds an id, a name,
 * several contact fields and a message, all as text.
 */
package bm.fenghuo.resultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 托付人列表
 */
public class UserPerformerResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable only at the entry level, so a single entry can travel as an Intent or Bundle
     * extra. The outer wrapper cannot be passed that way.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String performer_name;
        /**
         * The contact fields are separate and independent; any of them may be null when that
         * contact was not given.
         */
        private String qq;
        private String mobile;
        private String email;
        private String wechat;
        private String msg;

        public String getId() {
            return id;
        }

        public String getPerformer_name() {
            return performer_name;
        }

        public String getQq() {
            return qq;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getWechat() {
            return wechat;
        }

        public String getMsg() {
            return msg;
        }
    }
}
