/* Ifram data, as azthBaseHomeTypeFragment, azthCustomModuleListAdapter read it */
package com.lorvalia.pensoar.entity;

public class azthIframEntity {
    private String page;

    public String getPage() {
        return page;
    }
}
