/*
 * Wraps the invited guest list of another user's memorial: a status, a message and entries holding
 * only a friend name.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 他人追悼会的已邀请名单
 */
public class UserFriendResultBean {
    private int status;
    private String msg;
    /**
     * UserFriendResultBean_Blick extends this class unchanged, so both guest lists are read with
     * the same getters.
     */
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
        private String friend_name;

        public String getFriend_name() {
            return friend_name;
        }
    }
}
