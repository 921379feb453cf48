/*
 * One record's detail: id, owner, date, title, message and read flag.
 */
package bm.fenghuo.bean;

/**
 * 获取最新记录详情
 */
public class GetNewsContentBean {

    public String user_id;
    public String cdate;
    public String msg;
    public String title;
    public String id;
    public String is_read;//是否以读0 否1 是
}
