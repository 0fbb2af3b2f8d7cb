/* Server reply of getAliGoodsDetails, parsed by gson (ali goods details) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthSkuInfosBean;
import com.lorvalia.pensoar.entity.customShop.azthActivityBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes one goods item with its shop, prices, tags, images, sku list and score fields. Every
 * String price or count stays as server text, each int reads 0 when absent, and every list is null
 * when its key is missing.
 */
public class azthAliGoodsDetailsEntity extends azthBaseEntity {
    private int installment_total;
    private azthActivityBean activity;
    private String shop_chat_url;
    private List<TagListBean> tag_list;
    private String content;
    private String subject;
    private String salePrice;
    private String referencePrice;
    private String soldOut;
    private String introduction;
    /**
     * offerTags and offer_tags are separate fields. gson matches each to its own key, so a reply
     * that fills one leaves the other null.
     */
    private List<String> offerTags;
    private String unit;
    private String goods_rebate;
    private String commission;
    private String earn;
    private String goods_img;
    /**
     * Declared as ArrayList rather than List, so gson builds an ArrayList and callers can pass
     * getImages straight to APIs that need that type, such as Intent string-list extras.
     */
    private ArrayList<String> images;
    /**
     * status, shelf, boutique_is_show and allow_buy are plain ints, so a missing key and a sent 0
     * look the same.
     */
    private int status;
    private int shelf;
    private String amountOnSale;
    private int boutique_is_show;
    /**
     * Sku entries are kept as parsed; this class does no lookup or selection among them.
     */
    private List<azthSkuInfosBean> skuInfos;
    /**
     * score and score_money stay as text; nothing here links them to the prices.
     */
    private String score;
    private String score_money;
    private int allow_buy;
    private String shop_logo;
    private String shop_name;
    private String shop_id;
    private List<String> descriptionArray;
    private List<String> offer_tags;

    public int getInstallment_total() {
        return installment_total;
    }

    public azthActivityBean getActivity() {
        return activity;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public List<TagListBean> getTag_list() {
        return tag_list;
    }

    public String getContent() {
        return content;
    }

    public String getSubject() {
        return subject;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getSoldOut() {
        return soldOut;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getOfferTags() {
        return offerTags;
    }

    public String getUnit() {
        return unit;
    }

    public String getGoods_rebate() {
        return goods_rebate;
    }

    public String getCommission() {
        return commission;
    }

    public String getEarn() {
        return earn;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public int getStatus() {
        return status;
    }

    public int getShelf() {
        return shelf;
    }

    public String getAmountOnSale() {
        return amountOnSale;
    }

    public int getBoutique_is_show() {
        return boutique_is_show;
    }

    public List<azthSkuInfosBean> getSkuInfos() {
        return skuInfos;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public int getAllow_buy() {
        return allow_buy;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public List<String> getDescriptionArray() {
        return descriptionArray;
    }

    public List<String> getOffer_tags() {
        return offer_tags;
    }

    /**
     * One tag with its text and two colors, all as strings. It is Serializable so a tag list can
     * be passed on.
     */
    public static class TagListBean implements Serializable {
        private String text;
        private String color;
        private String bgcolor;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }
}
