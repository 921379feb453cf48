/*
 * Style of another user's memorial: a list of parent category names plus the chosen style's name
 * and image.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 他人追悼会的风格（HttpResult 的 data）
 */
public class FindDetailCategoryResultBean {
    private List<ParentCategoryBean> parent_category;
    private InfoBean info;

    public List<ParentCategoryBean> getParent_category() {
        return parent_category;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class ParentCategoryBean {
        private String name;

        public String getName() {
            return name;
        }

        /**
         * The only setter in this file, so app code can rename a parent entry after parsing; all
         * other fields are read-only.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    public static class InfoBean {
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
