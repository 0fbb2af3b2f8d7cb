/* Server reply parsed into LiveStatusEntity */
package com.lorvalia.pensoar.entity.live;

import com.belrovio.entity.azthBaseEntity;

public class azthLiveStatusEntity extends azthBaseEntity {
    private String status;
    private String unusual_stop;

    public String getStatus() {
        return status;
    }

    public String getUnusual_stop() {
        return unusual_stop;
    }
}
