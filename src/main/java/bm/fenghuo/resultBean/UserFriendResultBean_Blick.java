package bm.fenghuo.resultBean;

/**
 * 他人追悼会的未邀请名单
 */
public class UserFriendResultBean_Blick extends UserFriendResultBean {
}
