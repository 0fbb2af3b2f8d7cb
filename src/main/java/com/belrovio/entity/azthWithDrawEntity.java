/* Server reply of getWithDrawCfg, parsed by gson (with draw) */
package com.belrovio.entity;

/**
 * The withdrawal options sit under the cfg key. getCfg returns null when the reply has no such
 * key, so check it before reading any option.
 */
public class azthWithDrawEntity extends azthBaseEntity {
    private WithDrawCfgBean cfg;

    public WithDrawCfgBean getCfg() {
        return cfg;
    }

    public static class WithDrawCfgBean {
        /**
         * withdraw_platform and withdraw_money_tpl are ints, so a missing key reads as 0. This
         * type gives no meaning to their values and leaves that to its readers.
         */
        private int withdraw_platform;
        private int withdraw_money_tpl;
        private String withdraw_content;
        private String agreement_text;
        private String agreement_url;

        public int getWithdraw_platform() {
            return withdraw_platform;
        }

        public int getWithdraw_money_tpl() {
            return withdraw_money_tpl;
        }

        public String getWithdraw_content() {
            return withdraw_content;
        }

        public String getAgreement_text() {
            return agreement_text;
        }

        public String getAgreement_url() {
            return agreement_url;
        }
    }
}
