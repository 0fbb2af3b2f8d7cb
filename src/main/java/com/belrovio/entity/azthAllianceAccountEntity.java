/* Alliance Account data, as azthAllianceAccountActivity read it */
package com.belrovio.entity;

import java.util.List;

public class azthAllianceAccountEntity extends azthBaseEntity {
    /**
     * Null when the reply has no list key; an empty JSON array gives an empty list instead.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        /**
         * default_pid and id stay as the strings sent, with no numeric parsing.
         */
        private String default_pid;
        private String id;

        public String getName() {
            return name;
        }

        public String getDefault_pid() {
            return default_pid;
        }

        public String getId() {
            return id;
        }
    }
}
