package bm.fenghuo.resultBean;

/**
 * 他人追悼会的未邀请名单
 */
public class UserFriendRequestBean_Blick extends UserFriendResultBean {
}
