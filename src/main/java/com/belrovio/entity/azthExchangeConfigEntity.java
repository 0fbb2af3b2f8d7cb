/* Exchange Config data, as azthAppConfigManager, azthCommodityDetailsActivity read it */
package com.belrovio.entity;

/**
 * Holds exchange settings at two levels: the top-level fields and a nested config bean.
 */
public class azthExchangeConfigEntity {
    /**
     * The switch and button name exist both here and inside config as independent fields. Reading
     * one copy does not see the other, so a caller must choose which level to use.
     */
    private String exchange_switch;
    private String exchange_btn_name;
    private ExchangeConfigBean config;

    public String getExchange_switch() {
        return exchange_switch;
    }

    public String getExchange_btn_name() {
        return exchange_btn_name;
    }

    public ExchangeConfigBean getConfig() {
        return config;
    }

    public static class ExchangeConfigBean {
        /**
         * exchange_detail_share is an int, so it reads as 0 when absent, while the text fields
         * read as null.
         */
        private int exchange_detail_share;
        private String exchange_switch;
        private String exchange_btn_name;

        public int getExchange_detail_share() {
            return exchange_detail_share;
        }

        public String getExchange_switch() {
            return exchange_switch;
        }

        public String getExchange_btn_name() {
            return exchange_btn_name;
        }
    }
}
