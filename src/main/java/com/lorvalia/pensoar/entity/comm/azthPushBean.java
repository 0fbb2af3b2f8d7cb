/* Push data, as azthPushManager read it */
package com.lorvalia.pensoar.entity.comm;

/**
 * Five string fields with getters only; ext_array and ext_data are kept as raw text, leaving any
 * structure inside them for the reader to parse.
 */
public class azthPushBean {
    private String ext_array;
    private String page_name;
    private String ext_data;
    private String page;
    private String type;

    public String getExt_array() {
        return ext_array;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getPage() {
        return page;
    }

    public String getType() {
        return type;
    }
}
