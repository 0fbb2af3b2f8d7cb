/* Server reply of getSeckillList, parsed by gson (sec kill) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Gson fills both lists from keys named exactly "list" and "navlist". Either stays null when its
 * key is missing.
 */
public class azthSecKillEntity extends azthBaseEntity {
    private List<ListBean> list;
    private List<NavlistBean> navlist;

    public List<ListBean> getList() {
        return list;
    }

    public List<NavlistBean> getNavlist() {
        return navlist;
    }

    /**
     * price is kept as text. Sorting or comparing by price must parse it first, because "10.00"
     * sorts before "9.00" as text.
     */
    public static class ListBean {
        private String id;
        private String image;
        private String goods_name;
        private String price;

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
    }

    /**
     * active is an int, 0 when absent. No annotation renames timeX, so the JSON key must be
     * spelled exactly "timeX" for gson to fill it.
     */
    public static class NavlistBean {
        private int active;
        private String key;
        private String timeX;

        public int getActive() {
            return active;
        }

        public String getKey() {
            return key;
        }

        public String getTimeX() {
            return timeX;
        }
    }
}
