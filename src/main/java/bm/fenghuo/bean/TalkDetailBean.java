/*
 * Wraps the list of TalkDetailInnerBean items given at construction.
 */
package bm.fenghuo.bean;

import java.util.List;

/**
 * 对话bean
 */

public class TalkDetailBean {
    public List<TalkDetailInnerBean> list;

    public TalkDetailBean(List<TalkDetailInnerBean> list) {
        this.list = list;
    }
}
