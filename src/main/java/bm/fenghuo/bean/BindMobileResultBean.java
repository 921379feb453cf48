package bm.fenghuo.bean;

/**
 * 请求绑定手机
 */
public class BindMobileResultBean {
}
