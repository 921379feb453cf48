/*
 * Defines string constants whose values repeat their own names, except Login_SendCode, whose value
 * is just SendCode. The values cover sending codes, passwords, news, parties, searches, regions,
 * user info, bindings, sharing, messages, wishes and party info. Because values are compared as
 * plain text, changing a value rather than a name changes what gets matched.
 */
package bm.fenghuo.base;

public class Constants {

    /**
     * Only the constant name has the Login_ prefix; code using it gets the text SendCode.
     */
    public static final String Login_SendCode = "SendCode";
    public static final String ForgotPwd = "ForgotPwd";

    public static final String GetNewsList = "GetNewsList";
    public static final String GetNewsContent = "GetNewsContent";
    
    public static final String GetUserCurrentParty = "GetUserCurrentParty";
    public static final String HistoryParty = "HistoryParty";

    public static final String ResetPwd = "ResetPwd";

    public static final String GetSearchInfo = "GetSearchInfo";
    public static final String GetRegionById = "GetRegionById";

    public static final String GetUserInfo = "GetUserInfo";
    public static final String BindMobile = "BindMobile";
    public static final String BindThirdAccout = "BindThirdAccout";
    public static final String UpdateUserInfo = "UpdateUserInfo";
    public static final String RemoveBindThird="RemoveBindThird";

    public static final String DoShare="DoShare";

    public static final String GetLeaveMess="GetLeaveMess";
    public static final String UserWish="UserWish";

    public static final String UpdatePartyBaseInfo="UpdatePartyBaseInfo";


}
