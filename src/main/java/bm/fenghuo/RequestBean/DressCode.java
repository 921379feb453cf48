/*
 * type is not preset and stays 0 until the caller sets it.
 */
package bm.fenghuo.RequestBean;

/**
 * 查看他人追悼会的衣服（type 1）
 */
public class DressCode {
    public String app = "Party";
    public String _class = "DressCode";
    public int type;
    public int party_id;
}
