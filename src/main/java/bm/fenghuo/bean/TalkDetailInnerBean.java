package bm.fenghuo.bean;

/**
 * 对话的一条内容
 */
public class TalkDetailInnerBean {
}
