/* Server reply parsed into CSGroupSaleEntity */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthCSGroupSaleEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String image;
        private String goods_name;
        private String price;
        private String purchased;
        private String unit;
        private String original_price;
        private String tag;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getPurchased() {
            return purchased;
        }

        public String getUnit() {
            return unit;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTag() {
            return tag;
        }
    }
}
