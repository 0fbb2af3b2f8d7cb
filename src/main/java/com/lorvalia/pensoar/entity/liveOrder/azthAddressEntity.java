/* Server reply of getLinkageArea, parsed by gson (address) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Holds one list of area entries, each a name with an int id and level; the list is null when the
 * key is missing.
 */
public class azthAddressEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private int id;
        private int level;

        /**
         * Declared so the class still has a no-arg constructor once the name constructor exists;
         * gson uses it to create parsed entries.
         */
        public ListBean() {
        }

        /**
         * Sets only the name; id and level stay 0.
         */
        public ListBean(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }
    }
}
