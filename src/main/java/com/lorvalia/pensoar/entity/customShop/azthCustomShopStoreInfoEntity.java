/* Server reply of getShopIndex, parsed by gson (custom shop store info) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthMyShopItemEntity;
import java.util.List;

/**
 * Pairs an item list, which reuses azthMyShopItemEntity, with one ShopBean. Either is null when
 * its key is missing, so callers must check both.
 */
public class azthCustomShopStoreInfoEntity extends azthBaseEntity {
    private List<azthMyShopItemEntity> list;
    private ShopBean shop;

    public List<azthMyShopItemEntity> getList() {
        return list;
    }

    public ShopBean getShop() {
        return shop;
    }

    public static class ShopBean {
        private String shop_name;
        /**
         * kefu_bdsq is passed through as text and not parsed here.
         */
        private String kefu_bdsq;
        /**
         * shop_banner_images is a single string, not a list, so any splitting into several images
         * happens in the caller.
         */
        private String shop_banner_images;
        private String shop_logo;
        private String shop_desc;

        public String getShop_name() {
            return shop_name;
        }

        public String getKefu_bdsq() {
            return kefu_bdsq;
        }

        public String getShop_banner_images() {
            return shop_banner_images;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_desc() {
            return shop_desc;
        }
    }
}
