/*
 * A user's profile, entirely in string fields: account and contact data, status and permission
 * codes, bindings, location and several dates. Numeric codes such as status or is_listen stay in
 * text form, so comparisons must use strings like 1, not ints.
 */
package bm.fenghuo.bean;

public class GetUserInfoBean {
    public String user_id;
    public String user_name;
    public String pwd;
    public String mobile;
    public String email;
    public String device_no;
    public String login_days;
    public String sex;
    public String status;//状态: 0禁用, 1 正常，2未激活，3登录隐藏 为1则用户模式，为2为游览模式
    public String action_date;
    public String is_del;
    public String look_date;
    public String cdate;
    public String udate;
    public String is_listen;//留言状态: 0已启用，1已关闭。
    public String signature;
    public String birthday;
    public String is_news;//动态权限模式  是否转载:0否 ，1是
    public String is_relive;//朋友圈权限模式 是否推荐:0否 ，1是
    public String is_wblog;//微博
    public String is_wx;//微信
    public String is_qq;//QQ
    public String last_login_date;
    public String address;
    /**
     * Each region comes as an id plus a display name; district_id pairs with area_name.
     */
    public String province_id;
    public String province_name;
    public String city_id;
    public String city_name;
    public String district_id;
    public String area_name;
    public String deadth_time;
    public String avatar;

}
