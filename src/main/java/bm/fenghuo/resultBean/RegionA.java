/*
 * The top level of a three-level region tree, RegionA to RegionB to RegionC, each level an id plus
 * a name.
 */
package bm.fenghuo.resultBean;

import java.util.ArrayList;

/**
 * 省 (one element of the GetRegionById data array).
 */
public class RegionA {

    private String region_id;
    private String region_name;
    /**
     * At this level the child list is named region; in RegionB it is named district.
     */
    private ArrayList<RegionB> region;

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public ArrayList<RegionB> getRegion() {
        return region;
    }
}
