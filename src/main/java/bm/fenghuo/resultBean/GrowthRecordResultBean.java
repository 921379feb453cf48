/*
 * Wraps a list reply of growth records for another user's memorial: an int status, a message and
 * the records. OtherIdeaResultBean extends it, so both replies share this exact shape.
 */
package bm.fenghuo.resultBean;

import java.util.List;

import bm.fenghuo.bean.IdeaMoveBean;

/**
 * 他人追悼会的成长记录列表
 */
public class GrowthRecordResultBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条记录：字段同页面间传递的 IdeaMoveBean
     */
    public static class DataBean extends IdeaMoveBean {
    }
}
