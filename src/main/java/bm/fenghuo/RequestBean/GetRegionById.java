package bm.fenghuo.RequestBean;

/**
 * 省市区列表. Only app and _class are sent, so the whole region tree comes back.
 */

public class GetRegionById {
    public String app;
    public String _class;
}
