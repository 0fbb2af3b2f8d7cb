/* Server reply of getPresaleActivities / getLimitTimeSale, parsed by gson (cspre sale) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * One ListBean shape holds every entry. Keys a reply omits leave String fields null and start at
 * 0.
 */
public class azthCSPreSaleEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        /**
         * start is an int, so an absent key reads as 0, exactly like a sent 0; the two cases
         * cannot be told apart.
         */
        private int start;
        /**
         * Start and end times are raw strings and are not parsed here. Sorting or countdowns must
         * parse them first, and either one may be null.
         */
        private String endtime;
        private String starttime;
        private String image;
        private String goods_name;
        private String price;
        private String original_price;
        /**
         * Stock is also text, so "0" and a missing key (null) are different values.
         */
        private String goods_stock;
        private String unit;

        public String getId() {
            return id;
        }

        public int getStart() {
            return start;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getStarttime() {
            return starttime;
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

        public String getOriginal_price() {
            return original_price;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public String getUnit() {
            return unit;
        }
    }
}
