/*
 * Holds code, action, send_to and ctime, all as strings.
 */
package bm.fenghuo.bean;

/**
 * 登陆获取验证码使用的json
 */

public class LoginSendCodeBean {

    public String code;
    public String action;
    public String send_to;
    public String ctime;

}
