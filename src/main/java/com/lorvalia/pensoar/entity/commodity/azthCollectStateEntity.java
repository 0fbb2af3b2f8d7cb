/* Server reply of getCollectState / isCollected, parsed by gson (collect state) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;

public class azthCollectStateEntity extends azthBaseEntity {
    private int is_collect;
    private String collect_id;

    public int getIs_collect() {
        return is_collect;
    }

    public String getCollect_id() {
        return collect_id;
    }
}
