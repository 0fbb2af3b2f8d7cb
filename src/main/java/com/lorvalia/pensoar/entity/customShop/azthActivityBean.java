/* ActivityBean data */
package com.lorvalia.pensoar.entity.customShop;

public class azthActivityBean {
    private String activity_id;
    private String type;
    private String start;
    private String price;
    private String commission;
    private String spec;
    private String activity_goods_id;

    public String getActivity_id() {
        return activity_id;
    }

    public String getType() {
        return type;
    }

    public String getStart() {
        return start;
    }

    public String getPrice() {
        return price;
    }

    public String getCommission() {
        return commission;
    }

    public String getSpec() {
        return spec;
    }

    public String getActivity_goods_id() {
        return activity_goods_id;
    }
}
