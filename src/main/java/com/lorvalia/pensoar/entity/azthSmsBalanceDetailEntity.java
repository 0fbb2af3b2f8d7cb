/* Server reply of getSmsBalance, parsed by gson (sms balance detail) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Balance history as rows, each with title, createtime and balance, all strings kept as sent.
 */
public class azthSmsBalanceDetailEntity extends azthBaseEntity {
    private List<RowsBean> rows;

    /**
     * Null when the reply lacks rows, so callers check before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String title;
        private String createtime;
        /**
         * balance is text, so any sum or comparison needs parsing first.
         */
        private String balance;

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getBalance() {
            return balance;
        }
    }
}
