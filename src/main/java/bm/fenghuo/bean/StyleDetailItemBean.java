package bm.fenghuo.bean;

/**
 * 瓶型选择bean
 */


public class StyleDetailItemBean {
}
