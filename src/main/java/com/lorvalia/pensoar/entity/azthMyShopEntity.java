/* Server reply of getHomeGoods / getCustomShopGoodsList / getShopGoodsByCategory, parsed by gson (my shop) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthMyShopItemEntity;
import java.util.List;

public class azthMyShopEntity extends azthBaseEntity {
    private List<azthMyShopItemEntity> data;

    public List<azthMyShopItemEntity> getData() {
        return data;
    }
}
