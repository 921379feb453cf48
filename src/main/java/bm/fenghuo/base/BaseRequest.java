/*
 * Shared request fields _class, app, action and send_to, as public strings.
 */
package bm.fenghuo.base;

public class BaseRequest {
    public String _class;
    public String app;
    public String action;

    public String send_to;

}
