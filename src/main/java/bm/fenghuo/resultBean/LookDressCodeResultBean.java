/*
 * Carries the user's own memorial outfit: its id, memorial id, title and a list of images.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 自己追悼会的衣服（HttpResult 的 data）
 */
public class LookDressCodeResultBean {
    private String id;
    private String party_id;
    private String title;
    /**
     * Each image keeps its id next to its path, so a single picture can be named apart from its
     * location.
     */
    private List<ImgBean> img;

    public String getId() {
        return id;
    }

    public String getParty_id() {
        return party_id;
    }

    public String getTitle() {
        return title;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public static class ImgBean {
        private String img_id;
        private String img_path;

        public String getImg_id() {
            return img_id;
        }

        public String getImg_path() {
            return img_path;
        }
    }
}
