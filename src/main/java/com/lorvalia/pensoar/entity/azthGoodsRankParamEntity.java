/* Goods Rank Param data, as azthJsBridgeApi read it */
package com.lorvalia.pensoar.entity;

public class azthGoodsRankParamEntity {
    private String sub_id;
    private String sub_name;

    public String getSub_id() {
        return sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }
}
