/* Server reply of getOrderConfig, parsed by gson (order config) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthOrderConfigEntity extends azthBaseEntity {
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public static class CfgBean {
        private int find_order;

        public int getFind_order() {
            return find_order;
        }
    }
}
