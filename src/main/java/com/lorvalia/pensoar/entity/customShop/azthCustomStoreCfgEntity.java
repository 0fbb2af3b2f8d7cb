/* Server reply parsed into CustomStoreCfgEntity */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthCustomStoreCfgEntity extends azthBaseEntity {
    private String boutique_goodsprice_max;
    private String boutique_status;

    public String getBoutique_goodsprice_max() {
        return boutique_goodsprice_max;
    }

    public String getBoutique_status() {
        return boutique_status;
    }
}
