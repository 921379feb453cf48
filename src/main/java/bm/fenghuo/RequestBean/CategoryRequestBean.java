/*
 * int fields default to 0, so an unset parent_id asks for the top level.
 */
package bm.fenghuo.RequestBean;

/**
 * 风格分类列表（parent_id 为 0 时取顶层）
 */
public class CategoryRequestBean {
    public String app = "Party";
    public String _class = "Category";
    public int party_id;
    public int u_id;
    public int type;
    public int parent_id;
}
