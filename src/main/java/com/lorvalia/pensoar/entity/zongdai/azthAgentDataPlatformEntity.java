/* Server reply of getOrderPieStats, parsed by gson (agent data platform) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Four lists, one per metric, each broken down into name and value pairs. A list is null when its
 * key is absent.
 */
public class azthAgentDataPlatformEntity extends azthBaseEntity {
    private List<PlatformNumBean> order_num;
    private List<PlatformNumBean> pay_price;
    private List<PlatformNumBean> estimated_effect;
    private List<PlatformNumBean> estimated_profit;

    public List<PlatformNumBean> getOrder_num() {
        return order_num;
    }

    public List<PlatformNumBean> getPay_price() {
        return pay_price;
    }

    public List<PlatformNumBean> getEstimated_effect() {
        return estimated_effect;
    }

    public List<PlatformNumBean> getEstimated_profit() {
        return estimated_profit;
    }

    public static class PlatformNumBean {
        /**
         * A float keeps about seven significant digits, so a sent value of 12345678.9 reads back
         * as 12345679.0.
         */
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
