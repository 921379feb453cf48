/*
 * Plain holder for one crumb level: name and parent_id are public and are set once by the
 * constructor.
 */
package bm.fenghuo.bean;

/**
 * 风格分类的一级导航（名称、上级 id）
 */
public class CategoryCrumbBean {
    public String name;
    public String parent_id;

    public CategoryCrumbBean(String name, String id, String parent_id) {
        this.name = name;
        this.parent_id = parent_id;
    }
}
