/* Server reply of getFansIncome, parsed by gson (fans income) */
package com.lorvalia.pensoar.entity.mine.fans;

import com.belrovio.entity.azthBaseEntity;

/**
 * Three income figures kept as strings and shown as sent; each is null when its key is absent.
 */
public class azthFansIncomeEntity extends azthBaseEntity {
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
