/* Server reply of getUserIncomeByFans, parsed by gson (agent fans income) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

/**
 * Three amounts kept as the server's text, so no rounding happens here. Each is null when its key
 * is missing, so parsing one needs a null check first.
 */
public class azthAgentFansIncomeEntity extends azthBaseEntity {
    private String today_commission;
    private String predict_income;
    private String last_income;

    public String getToday_commission() {
        return today_commission;
    }

    public String getPredict_income() {
        return predict_income;
    }

    public String getLast_income() {
        return last_income;
    }
}
