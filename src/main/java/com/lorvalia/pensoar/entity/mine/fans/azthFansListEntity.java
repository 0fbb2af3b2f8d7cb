/* Server reply parsed into FansListEntity */
package com.lorvalia.pensoar.entity.mine.fans;

import com.belrovio.entity.azthBaseEntity;

public class azthFansListEntity extends azthBaseEntity {
    private String fansItemList;

    public String getFansItemList() {
        return fansItemList;
    }
}
