/* CustomHeadTabEntity data */
package com.lorvalia.pensoar.entity.newHomePage;

public class azthCustomHeadTabEntity {
    private String tabList;

    public String getTabList() {
        return tabList;
    }
}
