/* Server reply of getDuomaiAds, parsed by gson (duo mai shop list) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Reply whose list holds groups of shop entries rather than the entries themselves. getList is
 * null if the key is absent.
 */
public class azthDuoMaiShopListEntity extends azthBaseEntity {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * Each group pairs a String first with its own nested list of azthShopRebaseEntity. That inner
     * list can be null independently of the outer one.
     */
    public static class ListBeanX {
        private String first;
        private List<azthShopRebaseEntity> list;

        public String getFirst() {
            return first;
        }

        public List<azthShopRebaseEntity> getList() {
            return list;
        }
    }
}
