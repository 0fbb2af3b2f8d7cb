/* Server reply parsed into MyGroupEntity */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthMyGroupEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String order_id;
        private String group_status;

        public String getOrder_id() {
            return order_id;
        }

        public String getGroup_status() {
            return group_status;
        }
    }
}
