/*
 * The leaf level of the region tree: just an id and a name, with no children.
 */
package bm.fenghuo.resultBean;

/**
 * 区
 */
public class RegionC {

    private String region_id;
    private String region_name;

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }
}
