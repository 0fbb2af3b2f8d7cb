/* Shop Rebase data, as azthDuoMaiShopFragment, azthSlideBarAdapter read it */
package com.lorvalia.pensoar.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row for a multi-type list adapter, where getItemType hands back t. The no-argument constructor
 * leaves t at 0 and c null until setT and setC run.
 */
public class azthShopRebaseEntity implements MultiItemEntity {
    private String cps_type;
    private String page;
    private String show_name;
    private String ext_array;
    private String c;
    private int t;
    private String show_logo;
    private String sub_name;

    public azthShopRebaseEntity() {
    }

    /** A row of type t (0 a group's title, 1 a shop) under the group c. */
    public azthShopRebaseEntity(int t, String c) {
        this.t = t;
        this.c = c;
    }

    public String getCps_type() {
        return cps_type;
    }

    public String getPage() {
        return page;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getExt_array() {
        return ext_array;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    /**
     * Changing t after the row is shown alters getItemType, so the adapter must be notified before
     * the new type takes effect.
     */
    public void setT(int t) {
        this.t = t;
    }

    public String getShow_logo() {
        return show_logo;
    }

    public String getSub_name() {
        return sub_name;
    }

    /**
     * Returns t unchanged: after new azthShopRebaseEntity(1, "A") it returns 1, and a later
     * setT(0) makes it return 0.
     */
    @Override
    public int getItemType() {
        return t;
    }
}
