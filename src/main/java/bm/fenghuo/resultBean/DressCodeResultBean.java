/*
 * Dress list for another user's memorial: a title and a list of images, each carrying only its
 * path.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 他人追悼会的衣服（HttpResult 的 data）
 */
public class DressCodeResultBean {
    private String title;
    private List<ImgBean> img;

    public String getTitle() {
        return title;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public static class ImgBean {
        private String img_path;

        public String getImg_path() {
            return img_path;
        }
    }
}
