/* Server reply parsed into new fans user data (read by azthNewsFansActivity) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthNewFansUserDataEntity extends azthBaseEntity {
    private float fansTot;
    private float effectiveTot;
    private float activeTot;

    public float getFansTot() {
        return fansTot;
    }

    public float getEffectiveTot() {
        return effectiveTot;
    }

    public float getActiveTot() {
        return activeTot;
    }
}
