/* Server reply parsed into new fans level (read by azthNewsFansActivity) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthNewFansLevelEntity extends azthBaseEntity {
    private azthLevelBean level;

    public azthLevelBean getLevel() {
        return level;
    }
}
