/*
 * Wraps the invitation list of the user's own memorial: a status, a message and entries of id plus
 * friend name.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 自己追悼会的邀请名单
 */
public class PatyYaoqingUserFriendResultBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only this list's entries carry an id; the guest lists of UserFriendResultBean hold names
         * alone.
         */
        private String id;
        private String friend_name;

        public String getId() {
            return id;
        }

        public String getFriend_name() {
            return friend_name;
        }
    }
}
