/*
 * Wraps a list of party records, each with ids, created and updated dates, status, name and two
 * image strings.
 */
package bm.fenghuo.bean;

import java.util.List;

/**
 *
 * 历史纪念会
 */

public class HistoryPartyBean {
    public List<DataEntity> data;

    public static class DataEntity {
        public String id;
        public String user_id;
        public String cdate;
        public String udate;
        public String status;
        public String party_name;
        public String party_head_img;
        public String party_img;
    }
}
