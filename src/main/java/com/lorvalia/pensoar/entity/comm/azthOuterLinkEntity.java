/* Server reply of getOuterLinkByAlias, parsed by gson (outer link) */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * list is null when its key is absent, so callers must check it before iterating.
 */
public class azthOuterLinkEntity extends azthBaseEntity {
    private List<OuterLinkInfo> list;

    public List<OuterLinkInfo> getList() {
        return list;
    }

    public static class OuterLinkInfo {
        private String address_url;
        /**
         * login_status is an int that reads 0 when absent.
         */
        private int login_status;
        private String alias_name;
        /**
         * ext_data is raw text here, so any structure inside it must be parsed by the reader.
         */
        private String ext_data;

        public String getAddress_url() {
            return address_url;
        }

        public int getLogin_status() {
            return login_status;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public String getExt_data() {
            return ext_data;
        }
    }
}
