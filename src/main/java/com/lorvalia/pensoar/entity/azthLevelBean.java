/* LevelBean data */
package com.lorvalia.pensoar.entity;

public class azthLevelBean {
    private String tot;
    private String effectiveTot;
    private String activeTot;

    public String getTot() {
        return tot;
    }

    public String getEffectiveTot() {
        return effectiveTot;
    }

    public String getActiveTot() {
        return activeTot;
    }
}
