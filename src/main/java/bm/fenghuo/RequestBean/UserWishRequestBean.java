package bm.fenghuo.RequestBean;

/**
 * 生前愿望录入
 */

public class UserWishRequestBean {
    /**
     *    "app": "Party",
     "_class": "UserWish",
     "info": "string",//内容
     "user_id": 0,//用户id
     "party_id": 0,//追悼会id
     "type": 0,
     "status": 0,//1待办 2已完成
     "id": 0 //生前愿望每条id
     */

    public String app="Party";
    public String _class="UserWish";
    public String info;
    /**
     * user_id, party_id and id are ints here, unlike the string fields of UserWish, so they
     * default to 0.
     */
    public int user_id;
    public int party_id;
    public int type;
    public int status;
    public int id;
}
