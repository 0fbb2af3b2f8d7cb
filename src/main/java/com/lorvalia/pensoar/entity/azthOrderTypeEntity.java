/* OrderTypeEntity data */
package com.lorvalia.pensoar.entity;

public class azthOrderTypeEntity {
    private String type;

    public String getType() {
        return type;
    }
}
