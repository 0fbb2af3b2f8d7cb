/* Server reply of searchMeituan / getMeituanGoodsList, parsed by gson (meituan goods list) */
package com.lorvalia.pensoar.entity.meituan;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Shops of the group-buy list under list.
 */
public class azthMeituanGoodsListEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One shop with its picture, name, address and id, all strings that are null when their key is
     * absent.
     */
    public static class ListBean {
        private String shop_pic;
        private String shop_name;
        private String address;
        private String shop_id;

        public String getShop_pic() {
            return shop_pic;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAddress() {
            return address;
        }

        public String getShop_id() {
            return shop_id;
        }
    }
}
