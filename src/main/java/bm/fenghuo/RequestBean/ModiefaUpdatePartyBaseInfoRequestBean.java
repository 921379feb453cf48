package bm.fenghuo.RequestBean;

/**
 * 获取追悼会基础信息 (name, date and background image)
 */

public class ModiefaUpdatePartyBaseInfoRequestBean {
    public String app = "Party";
    public String _class = "GetPartyBaseInfo";
    public String u_id;
    public String user_id;
}
