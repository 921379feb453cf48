/*
 * The middle level of the region tree: an id, a name and its RegionC children held in district.
 */
package bm.fenghuo.resultBean;

import java.util.ArrayList;

/**
 * 市
 */
public class RegionB {

    private String region_id;
    private String region_name;
    private ArrayList<RegionC> district;

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public ArrayList<RegionC> getDistrict() {
        return district;
    }
}
