/* Server reply parsed into AgentDataPlatformEntity */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

public class azthAgentDataPlatformEntity extends azthBaseEntity {
    private String order_num;
    private String pay_price;
    private String estimated_effect;
    private String estimated_profit;

    public String getOrder_num() {
        return order_num;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getEstimated_effect() {
        return estimated_effect;
    }

    public String getEstimated_profit() {
        return estimated_profit;
    }

    public static class PlatformNumBean {
        private float value;
        private String name;

        public float getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
