/* SelectMonthEntity data */
package com.belrovio.entity;

public class azthSelectMonthEntity {
    private int type;

    public int getType() {
        return type;
    }
}
