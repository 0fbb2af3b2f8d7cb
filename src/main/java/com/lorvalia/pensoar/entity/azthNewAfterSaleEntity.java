/* Server reply of getNewAfterSaleList, parsed by gson (new after sale) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Holds the list of after-sale rows from the reply. gson fills the private fields directly and
 * there are no setters, so the getters are the only way in. Each row keeps every value as a
 * String, including price, num and create_time.
 */
public class azthNewAfterSaleEntity extends azthBaseEntity {
    /**
     * Null, not empty, when the reply has no list key, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goods_picture;
        private String goods_name;
        private String price;
        private String num;
        private String create_time;
        private String order_no;
        private String id;

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getId() {
            return id;
        }
    }
}
