/* Server reply of getTaobaoGoodsImages, parsed by gson (taobao commodity images) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Single shop-and-images reply read only through getters; fields that are not filled stay null,
 * and tmall stays 0.
 */
public class azthTaobaoCommodityImagesEntity extends azthBaseEntity {
    private String shop_url;
    private String shop_title;
    /**
     * Null when unassigned; getImages returns this list itself, so changes by a caller persist.
     */
    private List<String> images;
    private String shop_id;
    private String shopLogo;
    /**
     * tmall is the only int here; the three score values are kept as strings and not parsed.
     */
    private int tmall;
    private String dsrScore;
    private String serviceScore;
    private String shipScore;

    public String getShop_url() {
        return shop_url;
    }

    public String getShop_title() {
        return shop_title;
    }

    public List<String> getImages() {
        return images;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public int getTmall() {
        return tmall;
    }

    public String getDsrScore() {
        return dsrScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getShipScore() {
        return shipScore;
    }
}
