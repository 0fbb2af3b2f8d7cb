/* Server reply parsed into PersonEarningsEntity */
package com.lorvalia.pensoar.entity.mine;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthPersonEarningsEntity extends azthBaseEntity {
    private azthPersonEarningsEntity.EarningsInfo list;

    public azthPersonEarningsEntity.EarningsInfo getList() {
        return list;
    }

    public static class CommissionInfo {
        private String type;
        private String money;
        private String name;

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }
    }

    public static class EarningsInfo {
        private List<azthPersonEarningsEntity.CommissionInfo> commission;

        public List<azthPersonEarningsEntity.CommissionInfo> getCommission() {
            return commission;
        }
    }
}
