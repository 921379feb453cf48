/*
 * id, party_id and u_id are ints; app and _class are preset.
 */
package bm.fenghuo.RequestBean;

/**
 * 设置追悼会风格
 */
public class PaetyModefiCategoryRequestBean {
    public String app = "Party";
    public String _class = "UpdatePartyCategory";
    public int id;
    public int party_id;
    public int u_id;
}
