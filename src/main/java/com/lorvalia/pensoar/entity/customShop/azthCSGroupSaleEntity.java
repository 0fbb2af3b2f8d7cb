/* Server reply of getSpellActivities, parsed by gson (csgroup sale) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * list is null when the reply has no list key. ListBean fields have getters only, so entries can
 * be replaced but not edited.
 */
public class azthCSGroupSaleEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String image;
        private String goods_name;
        private String price;
        /**
         * purchased is text, not a count. A JSON number like 40 is kept as "40" and must be parsed
         * before any comparison.
         */
        private String purchased;
        private String unit;
        private String original_price;
        /**
         * Tag entries use the shared azthTagBean type, and the list is null when the key is
         * missing.
         */
        private List<azthTagBean> tag;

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

        public List<azthTagBean> getTag() {
            return tag;
        }
    }
}
