/*
 * The four int fields all default to 0, so callers must set status to 3.
 */
package bm.fenghuo.RequestBean;

/**
 * 他人追悼会的更多想法列表（status 3）
 */
public class OtherIdeaRequestBean {
    public String app = "Party";
    public String _class = "OtherIdea";
    public int status;
    public int user_id;
    public int party_id;
    public int u_id;
}
