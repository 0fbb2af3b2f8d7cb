/* CustomHeadEmptyEntity data */
package com.lorvalia.pensoar.entity.newHomePage;

public class azthCustomHeadEmptyEntity {
    private String height;

    public String getHeight() {
        return height;
    }
}
