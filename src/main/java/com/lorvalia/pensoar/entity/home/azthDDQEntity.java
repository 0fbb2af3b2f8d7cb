/* DDQEntity data */
package com.lorvalia.pensoar.entity.home;

public class azthDDQEntity {

    public static class GoodsListBean {
    }

    public static class RoundsListBean {
        private String ddqTime;

        public String getDdqTime() {
            return ddqTime;
        }
    }
}
