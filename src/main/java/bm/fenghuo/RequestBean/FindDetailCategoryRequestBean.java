/*
 * Carries party_id and u_id as Strings; app and _class are preset.
 */
package bm.fenghuo.RequestBean;

/**
 * 查看他人追悼会的风格
 */
public class FindDetailCategoryRequestBean {
    public String app = "Party";
    public String _class = "FindDetailCategory";
    public String party_id;
    public String u_id;
}
