/*
 * Holds only the int status of adding an invitation.
 */
package bm.fenghuo.resultBean;

/**
 * 添加邀请的结果
 */
public class PartyYaoqingSaveUserFriendResultBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
