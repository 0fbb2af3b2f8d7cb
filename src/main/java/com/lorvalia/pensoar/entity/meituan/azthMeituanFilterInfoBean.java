/* Filter choices of the group-buy (Meituan) lists, kept in one shared instance until reset */
package com.lorvalia.pensoar.entity.meituan;

public class azthMeituanFilterInfoBean {
    private String deal_type;
    private String lower;
    private String upper;
    private String sort_type;
    private String cat1_id;
    private String region_id;
    private String radii;
    private String key_words;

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

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public String getCat1_id() {
        return cat1_id;
    }

    public void setCat1_id(String cat1_id) {
        this.cat1_id = cat1_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    /** A region and a radius are one filter's two kinds of choice: taking one drops the other. */
    public void setRegion_id(String region_id) {
        this.region_id = region_id;
        this.radii = null;
    }

    public String getRadii() {
        return radii;
    }

    public void setRadii(String radii) {
        this.radii = radii;
        this.region_id = null;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public static void reset() {
        intance = new azthMeituanFilterInfoBean();
    }

    private static azthMeituanFilterInfoBean intance;

    public static azthMeituanFilterInfoBean getIntance() {
        if (intance == null) {
            intance = new azthMeituanFilterInfoBean();
        }
        return intance;
    }
}
