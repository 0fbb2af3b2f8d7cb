/* Server reply of getOrderConfig, parsed by gson (order config) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import java.util.List;

/**
 * Holds the cfg block and an index list whose element type comes from azthMinePageConfigEntityNew.
 * find_order is an int that reads as 0 if missing, and index is null when its key is absent.
 */
public class azthOrderConfigEntity extends azthBaseEntity {
    private CfgBean cfg;
    private List<azthMinePageConfigEntityNew.IndexBean> index;

    public CfgBean getCfg() {
        return cfg;
    }

    public List<azthMinePageConfigEntityNew.IndexBean> getIndex() {
        return index;
    }

    public static class CfgBean {
        private int find_order;

        public int getFind_order() {
            return find_order;
        }
    }
}
