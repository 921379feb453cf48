package bm.fenghuo.bean;

/**
 * 获取留言
 */
public class GetLeaveMessBean {
    /**
     * All values arrive as strings, including counts and flags.
     */
    public String is_leave;//是否已经留言
    public String life;//在世日子
    public String days;//留言点赞数

    public String user_id;
}
