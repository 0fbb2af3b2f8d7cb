/* Server reply parsed into NewFansUserDataEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthNewFansUserDataEntity extends azthBaseEntity {
    private String fansTot;
    private String effectiveTot;
    private String activeTot;

    public String getFansTot() {
        return fansTot;
    }

    public String getEffectiveTot() {
        return effectiveTot;
    }

    public String getActiveTot() {
        return activeTot;
    }
}
