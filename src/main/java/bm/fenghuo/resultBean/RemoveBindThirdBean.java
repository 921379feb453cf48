package bm.fenghuo.resultBean;

/**
 * 解除第三方绑定. Only the outcome matters.
 */
public class RemoveBindThirdBean {
}
