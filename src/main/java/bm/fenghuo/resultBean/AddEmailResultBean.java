package bm.fenghuo.resultBean;

/**
 * 创建寄语所返回的参数
 */

public class AddEmailResultBean {
}
