/* Alliance Account data, as azthAllianceAccountActivity read it */
package com.belrovio.entity;

public class azthAllianceAccountEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String name;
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
