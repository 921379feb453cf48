/*
 * Reply to deleting an invitation; only an int status comes back.
 */
package bm.fenghuo.resultBean;

/**
 * 删除邀请的结果
 */
public class DeleteUserFriendResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
