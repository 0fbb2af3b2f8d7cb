/* Tag data, as azthCSGroupTagListAdapter, azthCustomShopGroupListAdapter read it */
package com.lorvalia.pensoar.entity.customShop;

public class azthTagBean {
    private String name;

    public String getName() {
        return name;
    }
}
