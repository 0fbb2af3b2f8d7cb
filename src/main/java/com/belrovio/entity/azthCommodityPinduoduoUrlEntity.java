/* Server reply of getPddUrl / getPinduoduoUrl, parsed by gson (commodity pinduoduo url) */
package com.belrovio.entity;

public class azthCommodityPinduoduoUrlEntity extends azthBaseEntity {
    private String short_url;
    private String url;
    private String schema_url;
    private int need_beian;

    public String getShort_url() {
        return short_url;
    }

    public String getUrl() {
        return url;
    }

    public String getSchema_url() {
        return schema_url;
    }

    public int getNeed_beian() {
        return need_beian;
    }
}
