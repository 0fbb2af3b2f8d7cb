/* Server reply of getFansList / getNewFansList, parsed by gson (fans list) */
package com.lorvalia.pensoar.entity.mine.fans;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthFansListEntity extends azthBaseEntity {
    private List<azthFansItem> fansItemList;

    public List<azthFansItem> getFansItemList() {
        return fansItemList;
    }
}
