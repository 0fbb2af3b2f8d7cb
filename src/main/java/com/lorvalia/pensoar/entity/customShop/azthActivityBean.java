/* Activity data, as azthCustomShopGoodsDetailsActivity read it */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthSkuInfosBean;
import java.util.List;

/**
 * Plain holder for one activity entry with no setters or constructor arguments, so unset fields
 * stay null or 0.
 */
public class azthActivityBean {
    private String activity_id;
    private int type;
    /**
     * start is an int, so a missing value reads as 0.
     */
    private int start;
    private String price;
    private String commission;
    /**
     * spec is null when unassigned, and getSpec returns the stored list, not a copy.
     */
    private List<azthSkuInfosBean> spec;
    private String activity_goods_id;

    public String getActivity_id() {
        return activity_id;
    }

    public int getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public String getPrice() {
        return price;
    }

    public String getCommission() {
        return commission;
    }

    public List<azthSkuInfosBean> getSpec() {
        return spec;
    }

    public String getActivity_goods_id() {
        return activity_goods_id;
    }
}
