/* Level data, as azthNewsFansActivity read it */
package com.lorvalia.pensoar.entity;

/**
 * The types are mixed: tot is a String, while effectiveTot and activeTot are ints that read 0 when
 * absent. Comparing tot with the other two therefore needs parsing first.
 */
public class azthLevelBean {
    private String tot;
    private int effectiveTot;
    private int activeTot;

    public String getTot() {
        return tot;
    }

    public int getEffectiveTot() {
        return effectiveTot;
    }

    public int getActiveTot() {
        return activeTot;
    }
}
