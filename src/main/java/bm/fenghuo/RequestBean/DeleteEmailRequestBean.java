/*
 * Needs user_id and id; app and _class are already set.
 */
package bm.fenghuo.RequestBean;

/**
 * 删除寄语
 */

public class DeleteEmailRequestBean {
    public String app = "User";
    public String _class = "DeleteEmail";
    public String user_id;
    public String id;
}
