/* Tk Activity Param data, as azthPageManager read it */
package com.lorvalia.pensoar.entity.comm;

public class azthTkActivityParamBean {
    private String type;

    public String getType() {
        return type;
    }
}
