/* Server reply parsed into AliGoodsDetailsEntity */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;

public class azthAliGoodsDetailsEntity extends azthBaseEntity {
    private int installment_total;
    private String activity;
    private String shop_chat_url;
    private String tag_list;
    private String content;
    private String subject;
    private String salePrice;
    private String referencePrice;
    private String soldOut;
    private String introduction;
    private String offerTags;
    private String unit;
    private String goods_rebate;
    private String commission;
    private String earn;
    private String goods_img;
    private String images;
    private String status;
    private String shelf;
    private String amountOnSale;
    private int boutique_is_show;
    private String skuInfos;
    private String score;
    private String score_money;
    private int allow_buy;
    private String shop_logo;
    private String shop_name;
    private String shop_id;
    private String descriptionArray;
    private String offer_tags;

    public int getInstallment_total() {
        return installment_total;
    }

    public String getActivity() {
        return activity;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public String getTag_list() {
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

    public String getOfferTags() {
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

    public String getImages() {
        return images;
    }

    public String getStatus() {
        return status;
    }

    public String getShelf() {
        return shelf;
    }

    public String getAmountOnSale() {
        return amountOnSale;
    }

    public int getBoutique_is_show() {
        return boutique_is_show;
    }

    public String getSkuInfos() {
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

    public String getDescriptionArray() {
        return descriptionArray;
    }

    public String getOffer_tags() {
        return offer_tags;
    }

    public static class TagListBean {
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
