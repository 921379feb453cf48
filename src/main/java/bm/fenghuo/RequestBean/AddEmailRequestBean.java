/*
 * Every field is a String except audio_time, an int that stays 0 unless set. app and _class are
 * preset to User/AddEmail.
 */
package bm.fenghuo.RequestBean;

/**
 * 添加或修改寄语. id is set only when editing.
 */

public class AddEmailRequestBean {
    public String app = "User";
    public String _class = "AddEmail";
    public String user_id;
    public String id;
    public String msg;
    public String send_date;
    public String recipient_user;
    public String image;
    public String cover;
    public String video;
    public String audio;
    public int audio_time;
}
