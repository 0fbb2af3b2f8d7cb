/* Sku Infos data, as azthCustomShopGoodsDetailsActivity, azthLiveGoodsDetailsActivity read it */
package com.belrovio.entity;

import java.util.List;

public class azthSkuInfosBean {
    private String activity_goods_id;
    private String salePrice;
    private int amountOnSale;
    private String specId;
    private int stock;
    private List<AttributesBean> attributes;

    public String getActivity_goods_id() {
        return activity_goods_id;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getAmountOnSale() {
        return amountOnSale;
    }

    public String getSpecId() {
        return specId;
    }

    public int getStock() {
        return stock;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    /** Ordered by value, as the spec panels sort each spec's values. */
    public static class AttributesBean implements Comparable<AttributesBean> {
        private String attributeValue;
        private String skuImageUrl;
        private String attributeName;

        public String getAttributeValue() {
            return attributeValue;
        }

        public String getSkuImageUrl() {
            return skuImageUrl;
        }

        public String getAttributeName() {
            return attributeName;
        }

        @Override
        public int compareTo(AttributesBean other) {
            return String.valueOf(attributeValue).compareTo(String.valueOf(other.attributeValue));
        }
    }
}
