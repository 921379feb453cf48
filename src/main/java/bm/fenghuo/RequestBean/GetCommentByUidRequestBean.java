/*
 * Carries p and user_id as ints; app and _class are preset.
 */
package bm.fenghuo.RequestBean;

/**
 * 追悼会的留言列表
 */
public class GetCommentByUidRequestBean {
    public String app = "Party";
    public String _class = "GetCommentByUid";
    public int p;
    public int user_id;
}
