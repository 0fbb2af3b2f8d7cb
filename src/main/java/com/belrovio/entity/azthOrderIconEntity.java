/* Server reply of getOrderIcons, parsed by gson (order icon) */
package com.belrovio.entity;

import java.util.List;

/**
 * Each ListBean pairs a type string with an icon string. Nothing here enforces unique types, and
 * list is null when the key is absent.
 */
public class azthOrderIconEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String type;
        private String icon;

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }
    }
}
