/* Server reply of getWebH5Host, parsed by gson (web h5 host) */
package com.belrovio.entity.common;

import com.belrovio.entity.azthBaseEntity;

/**
 * The options sit under the cfg key. getCfg returns null when the reply has none.
 */
public class azthWebH5HostEntity extends azthBaseEntity {
    private HostCfg cfg;

    public HostCfg getCfg() {
        return cfg;
    }

    public static class HostCfg {
        /**
         * The switch is a string, not a boolean, so it is read by comparing text. A missing key
         * gives null, not a false value.
         */
        private String alipay_text_switch;
        private String alipay_text_tips;

        public String getAlipay_text_switch() {
            return alipay_text_switch;
        }

        public String getAlipay_text_tips() {
            return alipay_text_tips;
        }
    }
}
