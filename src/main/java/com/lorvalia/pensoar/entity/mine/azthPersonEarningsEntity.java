/* Server reply parsed into PersonEarningsEntity */
package com.lorvalia.pensoar.entity.mine;

import com.belrovio.entity.azthBaseEntity;

public class azthPersonEarningsEntity extends azthBaseEntity {
    private String list;

    public String getList() {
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
        private String commission;

        public String getCommission() {
            return commission;
        }
    }
}
