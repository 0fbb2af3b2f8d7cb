/* ExchangeConfigEntity data */
package com.belrovio.entity;

public class azthExchangeConfigEntity {

    public static class ExchangeConfigBean {
        private String exchange_detail_share;

        public String getExchange_detail_share() {
            return exchange_detail_share;
        }
    }
}
