package bm.fenghuo.resultBean;

/**
 * 提交意见反馈接口的响应bean
 */

public class SubFeedbackResultBean {
}
