package com.melralin.healthexpress.bean;

/**
 * A delivery region and whether delivery there is possible.
 */
public class RegionBean {
    private String region_id;
    private String region;

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setRegion(String region) {
        this.region = region;
    }

}
