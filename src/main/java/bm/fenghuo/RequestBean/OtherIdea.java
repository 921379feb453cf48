/*
 * status is a String here, so callers pass "3" or "4" rather than ints.
 */
package bm.fenghuo.RequestBean;

/**
 * 更多想法（status "3" 列表，"4" 一条）
 */
public class OtherIdea {
    public String app = "Party";
    public String _class = "OtherIdea";
    public String status;
    public String id;
    public String u_id;
    public String user_id;
    public String party_id;
}
