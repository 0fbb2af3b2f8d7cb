/* IframEntity data */
package com.lorvalia.pensoar.entity;

public class azthIframEntity {
    private String page;

    public String getPage() {
        return page;
    }
}
