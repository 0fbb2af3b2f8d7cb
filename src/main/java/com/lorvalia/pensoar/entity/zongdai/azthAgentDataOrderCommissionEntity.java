/* Server reply of getOrderProfitStats, parsed by gson (agent data order commission) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

/**
 * Holds five metrics, each as three strings: the value, its rate and its status (order_num comes
 * with order_num_rate and order_num_status). Each triple has the same shape as
 * azthAgentDataOrderCommissionBean's num, rate and status.
 */
public class azthAgentDataOrderCommissionEntity extends azthBaseEntity {
    /**
     * All fields are text as sent. A missing key leaves its field null, so a row built from it may
     * show nothing.
     */
    private String order_num_status;
    private String order_num_rate;
    private String order_num;
    private String pay_price_status;
    private String pay_price_rate;
    private String pay_price;
    private String user_pay_status;
    private String user_pay_rate;
    private String user_pay;
    /**
     * estimated_effect and estimated_profit follow the same triple pattern. Adding a sixth metric
     * means adding all three fields, named to match the reply's keys.
     */
    private String estimated_effect_status;
    private String estimated_effect_rate;
    private String estimated_effect;
    private String estimated_profit_status;
    private String estimated_profit_rate;
    private String estimated_profit;

    public String getOrder_num_status() {
        return order_num_status;
    }

    public String getOrder_num_rate() {
        return order_num_rate;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getPay_price_status() {
        return pay_price_status;
    }

    public String getPay_price_rate() {
        return pay_price_rate;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getUser_pay_status() {
        return user_pay_status;
    }

    public String getUser_pay_rate() {
        return user_pay_rate;
    }

    public String getUser_pay() {
        return user_pay;
    }

    public String getEstimated_effect_status() {
        return estimated_effect_status;
    }

    public String getEstimated_effect_rate() {
        return estimated_effect_rate;
    }

    public String getEstimated_effect() {
        return estimated_effect;
    }

    public String getEstimated_profit_status() {
        return estimated_profit_status;
    }

    public String getEstimated_profit_rate() {
        return estimated_profit_rate;
    }

    public String getEstimated_profit() {
        return estimated_profit;
    }
}
