/* Server reply of getShopGoodsList, parsed by gson (shop list) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthShopItemEntity;
import java.util.List;

public class azthShopListEntity extends azthBaseEntity {
    private List<azthShopItemEntity> data;

    public List<azthShopItemEntity> getData() {
        return data;
    }
}
