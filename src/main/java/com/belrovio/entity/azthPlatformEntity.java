/* Platform data, as azthAppConfigManager, azthCommoditySearchActivity read it */
package com.belrovio.entity;

import java.util.List;

public class azthPlatformEntity {
    private List<LmTabBean> lm_tab;

    public List<LmTabBean> getLm_tab() {
        return lm_tab;
    }

    public static class LmTabBean {
        private String status;
        private String name;
        /**
         * A boxed Integer, so it is null when the key is absent. Assigning it to an int without a
         * null check throws NullPointerException.
         */
        private Integer type;

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public Integer getType() {
            return type;
        }
    }
}
