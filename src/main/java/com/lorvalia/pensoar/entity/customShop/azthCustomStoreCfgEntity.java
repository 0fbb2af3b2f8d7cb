/* Server reply parsed into custom store cfg (read by azthCustomShopGoodsDetailsActivity) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthCustomStoreCfgEntity extends azthBaseEntity {
    private int boutique_goodsprice_max;
    private int boutique_status;

    public int getBoutique_goodsprice_max() {
        return boutique_goodsprice_max;
    }

    public int getBoutique_status() {
        return boutique_status;
    }
}
