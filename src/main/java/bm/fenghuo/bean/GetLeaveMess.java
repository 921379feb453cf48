/*
 * Request fields app, _class and user_id, nothing else.
 */
package bm.fenghuo.bean;

public class GetLeaveMess {
    public String app;
    public String _class;
    public String user_id;
}
