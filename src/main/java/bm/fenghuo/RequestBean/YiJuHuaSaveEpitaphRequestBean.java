package bm.fenghuo.RequestBean;

public class YiJuHuaSaveEpitaphRequestBean {
    /**
     *   "app": "Party",
     "_class": "Epitaph",
     "info": "string",
     "party_id": 0,
     "u_id": 0,
     "type": 0
     */

    public String app="Party";
    public String _class="Epitaph";
    public String info;
    public int party_id;
    public int u_id;
    /**
     * Defaults type to 2, which saves info as the epitaph (type 1 lists the suggestions).
     */
    public int type=2;
}
