/* Server reply of getCustomOrderInfo, parsed by gson (custom order info) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCustomCouponListEntity;
import com.belrovio.entity.azthReductionEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import java.util.List;

/**
 * Top-level fields have getters only and are filled by reflection, with each field name serving as
 * its JSON key. Lists come back null, not empty, when a key is missing. Each shop entry in order
 * carries its own goods and money, while the top-level amounts, discounts and credit settings
 * apply to the whole reply.
 */
public class azthCustomOrderInfoEntity extends azthBaseEntity {
    /**
     * Uses the address type nested in azthAliOrderInfoEntity, so this reply follows any change to
     * it.
     */
    private azthAliOrderInfoEntity.LogisticsBean address;
    private List<storeOrderInfo> order;
    /**
     * Amounts are strings. A JSON 100.5 is kept as "100.5", so combining order_money with
     * full_reduction_money or score_money needs parsing first.
     */
    private String order_money;
    private String score;
    private String score_money;
    private String full_reduction_money;
    /**
     * Reduction and coupon entries reuse shared entity types, and either list is null when its key
     * is absent.
     */
    private List<azthReductionEntity> reduction;
    private List<azthCustomCouponListEntity.CouponInfoBean> shop_coupon;
    /**
     * The credit and installment settings are all strings, including the ones that act as
     * switches. Checks against them are text comparisons that must allow for null.
     */
    private String custom_credit_pay;
    private String credit_fee;
    private String user_show_credit;
    private String custom_credit_text;
    private String customized_credit_switch;
    private String customized_credit;
    private String customized_credit_name;
    private String credit_msg;
    private String credit_only;
    private String up_installment_title;
    private String up_installment_content;

    public azthAliOrderInfoEntity.LogisticsBean getAddress() {
        return address;
    }

    public List<storeOrderInfo> getOrder() {
        return order;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getFull_reduction_money() {
        return full_reduction_money;
    }

    public List<azthReductionEntity> getReduction() {
        return reduction;
    }

    public List<azthCustomCouponListEntity.CouponInfoBean> getShop_coupon() {
        return shop_coupon;
    }

    public String getCustom_credit_pay() {
        return custom_credit_pay;
    }

    public String getCredit_fee() {
        return credit_fee;
    }

    public String getUser_show_credit() {
        return user_show_credit;
    }

    public String getCustom_credit_text() {
        return custom_credit_text;
    }

    public String getCustomized_credit_switch() {
        return customized_credit_switch;
    }

    public String getCustomized_credit() {
        return customized_credit;
    }

    public String getCustomized_credit_name() {
        return customized_credit_name;
    }

    public String getCredit_msg() {
        return credit_msg;
    }

    public String getCredit_only() {
        return credit_only;
    }

    public String getUp_installment_title() {
        return up_installment_title;
    }

    public String getUp_installment_content() {
        return up_installment_content;
    }

    /**
     * One entry per shop in the order list. Unlike the outer class it has setters, so entries can
     * be edited after parsing, and getGoods_list hands out the held list itself.
     */
    public static class storeOrderInfo {
        private String shop_name;
        private String shop_id;
        private List<GoodsListBean> goods_list;
        /**
         * Per-shop money is text. The shipping amount is read from the key shippin_money, exactly
         * as the field is named, so the name must match the reply.
         */
        private String shop_order_money;
        private String shippin_money;
        private String shop_image;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Replaces the list reference outright; passing null makes getGoods_list return null.
         */
        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public String getShop_order_money() {
            return shop_order_money;
        }

        public void setShop_order_money(String shop_order_money) {
            this.shop_order_money = shop_order_money;
        }

        public String getShippin_money() {
            return shippin_money;
        }

        public void setShippin_money(String shippin_money) {
            this.shippin_money = shippin_money;
        }

        public void setShop_image(String shop_image) {
            this.shop_image = shop_image;
        }

        /**
         * A goods line within one shop. Every value, num included, is a string, so a quantity of 3
         * arrives as "3" and must be parsed before any arithmetic.
         */
        public static class GoodsListBean {
            private String goods_picture;
            private String goods_name;
            private String spec;
            private String price;
            private String num;
            /**
             * goods_rebate and rebate_price are separate strings; nothing here derives one from
             * the other.
             */
            private String goods_rebate;
            private String id;
            private String rebate_price;

            public String getGoods_picture() {
                return goods_picture;
            }

            public void setGoods_picture(String goods_picture) {
                this.goods_picture = goods_picture;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getGoods_rebate() {
                return goods_rebate;
            }

            public void setGoods_rebate(String goods_rebate) {
                this.goods_rebate = goods_rebate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRebate_price(String rebate_price) {
                this.rebate_price = rebate_price;
            }
        }
    }
}
