/*
 * Only u_id and party_id vary; app and _class are preset.
 */
package bm.fenghuo.RequestBean;

/**
 * 删除衣服
 */
public class DeleteDressCodeRequestBean {
    public String app = "Party";
    public String _class = "DeleteDressCode";
    public String u_id;
    public String party_id;
}
