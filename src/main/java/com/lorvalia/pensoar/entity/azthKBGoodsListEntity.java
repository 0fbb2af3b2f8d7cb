/* Server reply of getKbGoodsList, parsed by gson (kbgoods list) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Reply holding one list of goods rows. getList is null when the key is missing.
 */
public class azthKBGoodsListEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Row with text-only fields and no setters; values come solely from deserialization by field
     * name.
     */
    public static class ListBean {
        private String image_url;
        private String title;
        /**
         * All three prices (fan_price, price, original_price) are Strings, so comparing them needs
         * parsing.
         */
        private String fan_price;
        private String price;
        private String original_price;

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
