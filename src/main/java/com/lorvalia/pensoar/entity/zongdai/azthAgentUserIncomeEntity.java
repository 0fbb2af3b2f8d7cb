/* Server reply of getUserIncome, parsed by gson (agent user income) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

/**
 * Seven income figures, all kept as the server's text, so nothing here rounds or sums them. Any
 * field whose key is missing stays null.
 */
public class azthAgentUserIncomeEntity extends azthBaseEntity {
    private String today_income;
    private String month_income;
    private String last_month_income;
    /**
     * The last_month_ fields are separate values from the reply. Nothing in this class derives one
     * from another, such as receipt from income minus fee.
     */
    private String last_month_balance;
    private String last_month_fee;
    private String last_month_rights;
    private String last_month_receipt;

    public String getToday_income() {
        return today_income;
    }

    public String getMonth_income() {
        return month_income;
    }

    public String getLast_month_income() {
        return last_month_income;
    }

    public String getLast_month_balance() {
        return last_month_balance;
    }

    public String getLast_month_fee() {
        return last_month_fee;
    }

    public String getLast_month_rights() {
        return last_month_rights;
    }

    public String getLast_month_receipt() {
        return last_month_receipt;
    }
}
