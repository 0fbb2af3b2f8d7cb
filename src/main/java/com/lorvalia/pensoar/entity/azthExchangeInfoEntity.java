/* Server reply parsed into exchange info (read by azthCommodityDetailsActivity, azthExchangeInfoCallback) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthExchangeInfoEntity extends azthBaseEntity {
    private ExchangeInfoBean exchange_info;

    public ExchangeInfoBean getExchange_info() {
        return exchange_info;
    }

    public static class ExchangeInfoBean {
        private String exchange_text;
        private String exchange_surplus;

        public String getExchange_text() {
            return exchange_text;
        }

        public String getExchange_surplus() {
            return exchange_surplus;
        }
    }
}
