/* Live Goods Type List data, as azthGoodsSelectTypeFragment, azthLiveGoodsDetailsActivity read it */
package com.belrovio.entity.live;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with GoodsInfoBean, so a goods list can be passed whole in a Bundle.
 * GoodsInfoBean is also the item type of azthVideoListEntity.VideoInfoBean.goods_list, so changing
 * it changes how that list parses.
 */
public class azthLiveGoodsTypeListEntity extends azthBaseEntity implements Serializable {
    private List<GoodsInfoBean> list;

    public List<GoodsInfoBean> getList() {
        return list;
    }

    public static class GoodsInfoBean implements Serializable {
        /**
         * The sales count and both prices are strings, kept exactly as sent. No number parsing
         * happens here, so any arithmetic must parse them and handle failure first.
         */
        private String sales_num;
        private String subject;
        private String reference_price;
        private String salePrice;
        /**
         * gson leaves this list null, not empty, when the key is missing, so check it before
         * iterating.
         */
        private List<String> offer_tags;
        private String unit;
        private String image;
        private String id;
        /**
         * The only field with a setter, so an item's goods type can be changed after parsing.
         * Being an int, it reads as 0 when absent.
         */
        private int live_goods_type;

        public String getSales_num() {
            return sales_num;
        }

        public String getSubject() {
            return subject;
        }

        public String getReference_price() {
            return reference_price;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public List<String> getOffer_tags() {
            return offer_tags;
        }

        public String getUnit() {
            return unit;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public int getLive_goods_type() {
            return live_goods_type;
        }

        public void setLive_goods_type(int live_goods_type) {
            this.live_goods_type = live_goods_type;
        }
    }
}
