/* Server reply parsed into CommodityJingdongUrlEntity */
package com.belrovio.entity;

public class azthCommodityJingdongUrlEntity extends azthBaseEntity {
    private String rsp_data;
    private String rsp_msg;

    public String getRsp_data() {
        return rsp_data;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }
}
