/*
 * Every field is a String, including type and parent_id, unlike the int fields of
 * CategoryRequestBean.
 */
package bm.fenghuo.RequestBean;

/**
 * 风格最后一级的图片列表
 */
public class LastCategoryRequestBean {
    public String app = "Party";
    public String _class = "LastCategory";
    public String type;
    public String u_id;
    public String parent_id;
    public String party_id;
}
