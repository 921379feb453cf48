/*
 * Request fields for one record's detail: app, _class, user_id and record id.
 */
package bm.fenghuo.bean;

/**
 * 获取最新记录详情
 */

public class GetNewsContent {
    public String app;
    public String _class;
    public String user_id;
    public String id;
}
