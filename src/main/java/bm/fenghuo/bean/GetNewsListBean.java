/*
 * Paged list result: current page and total count as strings, total pages as an int. Each
 * InfoEntity item carries its id, owner, date, title and read flag.
 */
package bm.fenghuo.bean;

import java.util.List;

/**
 * 获取最新记录列表
 */

public class GetNewsListBean {
    public String currentpage;
    public String totalnum;
    public int totalpage;
    public List<InfoEntity> info;

    public static class InfoEntity {
        public String id;
        public String user_id;
        public String cdate;
        public String title;
        public String is_read;//是否以读0 否1 是
    }
}
