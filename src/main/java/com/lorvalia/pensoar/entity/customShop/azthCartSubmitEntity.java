/* Server reply of submitCart, parsed by gson (cart submit) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * A top-level cart_ids and goods_type sit beside one pair per list entry. The two levels are
 * filled separately from the reply, and nothing here ties them together.
 */
public class azthCartSubmitEntity extends azthBaseEntity {
    /**
     * Defaults to 0 when the key is missing, which cannot be told apart from a sent 0.
     */
    private int submit_status;
    private String cart_ids;
    private int goods_type;
    private List<singleSubmitInfo> list;

    public int getSubmit_status() {
        return submit_status;
    }

    public String getCart_ids() {
        return cart_ids;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public List<singleSubmitInfo> getList() {
        return list;
    }

    /**
     * One entry per submitted group. Counts and amounts are strings, so a goods_count of "2" must
     * be parsed before arithmetic.
     */
    public static class singleSubmitInfo {
        private String group_name;
        private String goods_count;
        private String order_amount;
        private String cart_ids;
        private int goods_type;

        public String getGroup_name() {
            return group_name;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getCart_ids() {
            return cart_ids;
        }

        public int getGoods_type() {
            return goods_type;
        }
    }
}
