/*
 * app and _class are preset. days is an int and is_leave a String.
 */
package bm.fenghuo.RequestBean;

/**
 * 请假
 */

public class AddLeaveRequestBean {
    public String app = "User";
    public String _class = "AddLeave";
    public String user_id;
    public int days;
    public String is_leave;
}
