/*
 * All three ints default to 0, so callers must set type to 1.
 */
package bm.fenghuo.RequestBean;

/**
 * 一句话推荐列表（type 1）
 */
public class EpitaphRequestBean {
    public String app = "Party";
    public String _class = "Epitaph";
    public int u_id;
    public int type;
    public int party_id;
}
