/*
 * Only user_id varies; app and _class are preset to User/GetEmailList.
 */
package bm.fenghuo.RequestBean;

/**
 * 寄语列表
 */

public class GetEmailListRequestBean {
    public String app = "User";
    public String _class = "GetEmailList";
    public String user_id;
}
