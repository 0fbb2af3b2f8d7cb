/* CustomHeadEmptyEntity data */
package com.lorvalia.pensoar.entity.newHomePage;

public class azthCustomHeadEmptyEntity {
    private int height;

    public int getHeight() {
        return height;
    }
}
