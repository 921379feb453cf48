package bm.fenghuo.resultBean;

/**
 * 登录 (HttpResult data). death_time is "yyyy-MM-dd HH:mm:ss" or empty.
 */
public class logResultBean {

    private String death_time;
    private String mobile;
    private String user_id;
    private String status;
    private String user_name;
    private String avatar;

    public String getDeath_time() {
        return death_time;
    }

    public void setDeath_time(String death_time) {
        this.death_time = death_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
