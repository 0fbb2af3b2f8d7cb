/* Server reply of getGroupOrderList, parsed by gson (my group) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * list is null when the reply lacks it, and its entries have getters only.
 */
public class azthMyGroupEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_id;
        /**
         * Unlike the int status fields elsewhere, group_status is a boxed Integer, so a missing
         * key gives null rather than 0. Unboxing it, as in a switch or an int comparison, then
         * throws NullPointerException.
         */
        private Integer group_status;
        private String goods_image;
        private String goods_name;
        private String price;
        private String group_status_text;

        public String getOrder_id() {
            return order_id;
        }

        public Integer getGroup_status() {
            return group_status;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getGroup_status_text() {
            return group_status_text;
        }
    }
}
