/*
 * Carries the logged-in user's profile from the login reply: ids, name, phone, avatar, death time
 * and a status. Every field is text.
 */
package bm.fenghuo.resultBean;

/**
 * 登录 (HttpResult data). death_time is "yyyy-MM-dd HH:mm:ss" or empty.
 */
public class logResultBean {

    private String death_time;
    private String mobile;
    private String user_id;
    /**
     * Here status is a String, unlike the int status of the wrapper beans, so compare it as text.
     */
    private String status;
    private String user_name;
    private String avatar;

    public String getDeath_time() {
        return death_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAvatar() {
        return avatar;
    }
}
