/* Server reply of getUserCenterCustom, parsed by gson (person earnings) */
package com.lorvalia.pensoar.entity.mine;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Earnings reply whose commission entries sit one level down, in list.commission.
 */
public class azthPersonEarningsEntity extends azthBaseEntity {
    /**
     * Despite its name, this holds one EarningsInfo object, so the reply's list key must be a JSON
     * object; gson rejects an array here.
     */
    private EarningsInfo list;

    public EarningsInfo getList() {
        return list;
    }

    public static class CommissionInfo {
        private String type;
        private String money;
        private String name;

        /**
         * Needed because the two-argument constructor removes Java's default one.
         */
        public CommissionInfo() {
        }

        /**
         * Builds an entry in code from name and money; type stays null.
         */
        public CommissionInfo(String name, String money) {
            this.name = name;
            this.money = money;
        }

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
        private List<CommissionInfo> commission;

        public List<CommissionInfo> getCommission() {
            return commission;
        }
    }
}
