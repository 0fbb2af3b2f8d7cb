/* TkActivityParamBean data */
package com.lorvalia.pensoar.entity.comm;

public class azthTkActivityParamBean {
    private String type;

    public String getType() {
        return type;
    }
}
