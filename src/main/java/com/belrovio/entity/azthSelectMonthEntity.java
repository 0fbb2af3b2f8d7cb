/* SelectMonthEntity data */
package com.belrovio.entity;

public class azthSelectMonthEntity {
    private String type;

    public String getType() {
        return type;
    }
}
