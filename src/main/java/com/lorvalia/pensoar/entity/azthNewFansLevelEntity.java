/* Server reply parsed into NewFansLevelEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthNewFansLevelEntity extends azthBaseEntity {
    private String level;

    public String getLevel() {
        return level;
    }
}
