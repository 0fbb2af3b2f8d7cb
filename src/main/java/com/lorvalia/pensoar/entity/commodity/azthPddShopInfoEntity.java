/* Server reply of getPddShopInfo / getPddShopList, parsed by gson (pdd shop info) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Carries a list of shop entries, each a ListBean. The class has only getters, so unfilled values
 * stay null.
 */
public class azthPddShopInfoEntity extends azthBaseEntity {
    /**
     * Null when unassigned, and getList returns the stored list itself, so caller edits change
     * this entity.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable, and every field is a String, so an instance can go through Java serialization
     * without extra work on its fields.
     */
    public static class ListBean implements Serializable {
        private String shop_logo;
        private String shop_name;
        private String shop_type;
        private String category_name;
        /**
         * sales_num and the three _txt values are kept as text, with no numeric parsing here.
         */
        private String sales_num;
        private String desc_txt;
        private String serv_txt;
        private String lgst_txt;

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getDesc_txt() {
            return desc_txt;
        }

        public String getServ_txt() {
            return serv_txt;
        }

        public String getLgst_txt() {
            return lgst_txt;
        }
    }
}
