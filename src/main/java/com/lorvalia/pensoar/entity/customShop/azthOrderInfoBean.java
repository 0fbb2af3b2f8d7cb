/* Order Info data, as azthApplyRefundCustomActivity, azthLiveOrderMineListAdapter read it */
package com.lorvalia.pensoar.entity.customShop;

import com.lorvalia.pensoar.entity.customShop.azthCustomOrderDetailsEntity.CustomGoodsBean;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so it can travel in an Intent. Serializing it walks goodsList, which needs the
 * List implementation and every CustomGoodsBean in it to be Serializable.
 */
public class azthOrderInfoBean implements Serializable {
    private String orderId;
    /**
     * Holds whatever list the setter is given, with no copy. Later changes through another
     * reference to that list show up here.
     */
    private List<CustomGoodsBean> goodsList;
    private String payMoney;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<CustomGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CustomGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
