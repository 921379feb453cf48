/*
 * Request fields app, _class, u_id, party_id and type.
 */
package bm.fenghuo.bean;

public class HistoryParty {

    public String app;
    public String _class;
    public String u_id;
    public String party_id;
    public String type;
}
