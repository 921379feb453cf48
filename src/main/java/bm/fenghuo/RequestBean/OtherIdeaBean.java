/*
 * Reply holder: data holds one DataEntity per idea, with each idea's images as a list of Strings.
 */
package bm.fenghuo.RequestBean;

import java.util.List;

/**
 * 自己追悼会的更多想法列表（响应）
 */
public class OtherIdeaBean {
    public List<DataEntity> data;

    public static class DataEntity {
        public String id;
        public String user_id;
        public String party_id;
        public String title;
        public String info;
        public List<String> img;
    }
}
