/* MeituanFilterInfoBean data */
package com.lorvalia.pensoar.entity.meituan;

public class azthMeituanFilterInfoBean {
    private String intance;
    private String deal_type;
    private String lower;
    private String upper;
    private String sort_type;
    private String cat1_id;
    private String region_id;
    private String radii;

    public String getIntance() {
        return intance;
    }

    public String getDeal_type() {
        return deal_type;
    }

    public void setDeal_type(String deal_type) {
        this.deal_type = deal_type;
    }

    public String getLower() {
        return lower;
    }

    public void setLower(String lower) {
        this.lower = lower;
    }

    public String getUpper() {
        return upper;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    public String getSort_type() {
        return sort_type;
    }

    public String getCat1_id() {
        return cat1_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRadii() {
        return radii;
    }
}
