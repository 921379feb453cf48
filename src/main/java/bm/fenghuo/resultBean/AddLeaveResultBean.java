package bm.fenghuo.resultBean;

/**
 * 添加留言
 */

public class AddLeaveResultBean {
}
