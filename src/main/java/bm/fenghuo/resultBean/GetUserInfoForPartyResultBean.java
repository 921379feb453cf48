/*
 * Holds the profile of a memorial's owner as read from a reply: avatar, signature, sex, the
 * memorial name and a nested region. It has getters only, so every field stays at its default
 * until something outside this class fills it.
 */
package bm.fenghuo.resultBean;

/**
 * 追悼会主人的个人信息 (HttpResult data). region may be null.
 */
public class GetUserInfoForPartyResultBean {

    private String avatar;
    private String signature;
    private String sex;
    private String party_name;
    private RegionBean region;

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }

    public String getSex() {
        return sex;
    }

    public String getParty_name() {
        return party_name;
    }

    /**
     * Callers must check this for null before asking it for any of the three names.
     */
    public RegionBean getRegion() {
        return region;
    }

    /**
     * Splits the owner's place into province, city and area names, each held as plain text with no
     * codes.
     */
    public static class RegionBean {

        private String province_name;
        private String city_name;
        private String area_name;

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
