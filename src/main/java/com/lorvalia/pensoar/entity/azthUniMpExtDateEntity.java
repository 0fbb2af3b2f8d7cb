/* Uni Mp Ext Date data, as azthPageManager read it */
package com.lorvalia.pensoar.entity;

public class azthUniMpExtDateEntity {
    private String page;

    public String getPage() {
        return page;
    }
}
