/*
 * Carries user_id and content; app and _class are preset to User/SubFeedback.
 */
package bm.fenghuo.RequestBean;

/**
 * 意见反馈
 */

public class SubFeedbackRequestBean {
    public String app = "User";
    public String _class = "SubFeedback";
    public String user_id;
    public String content;
}
