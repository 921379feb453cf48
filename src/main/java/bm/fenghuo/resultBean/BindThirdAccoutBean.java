package bm.fenghuo.resultBean;

/**
 * 绑定第三方. Only the outcome matters.
 */
public class BindThirdAccoutBean {
}
