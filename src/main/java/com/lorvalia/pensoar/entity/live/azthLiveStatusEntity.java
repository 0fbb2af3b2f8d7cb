/* Server reply of getLiveStatus, parsed by gson (live status) */
package com.lorvalia.pensoar.entity.live;

import com.belrovio.entity.azthBaseEntity;

public class azthLiveStatusEntity extends azthBaseEntity {
    private int status;
    private int unusual_stop;

    public int getStatus() {
        return status;
    }

    public int getUnusual_stop() {
        return unusual_stop;
    }
}
