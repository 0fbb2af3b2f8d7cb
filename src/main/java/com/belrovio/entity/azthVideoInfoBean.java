/* Video Info data, as azthCommodityDetailsActivity, azthCustomShopGoodsDetailsActivity read it */
package com.belrovio.entity;

/**
 * Built in code through its constructor. Of its four fields, only isVideo has a getter.
 */
public class azthVideoInfoBean {
    private String isVideo;
    private String type;
    private String cover;
    private String url;

    /**
     * Sets type, cover and url, but never isVideo. getIsVideo therefore returns null for an object
     * built here, unless reflection fills the field.
     */
    public azthVideoInfoBean(String type, String cover, String url) {
        this.type = type;
        this.cover = cover;
        this.url = url;
    }

    public String getIsVideo() {
        return isVideo;
    }
}
