/* Server reply of getCateSaleStats, parsed by gson (data cate rank) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthDataCateRankEntity extends azthBaseEntity {
    /**
     * Null when ranking_app is absent. Entries keep the reply's order, so any ranking shown
     * follows the server unless a caller sorts.
     */
    private List<RankingAppBean> ranking_app;

    public List<RankingAppBean> getRanking_app() {
        return ranking_app;
    }

    public static class RankingAppBean {
        /**
         * A float, so large values lose digits past about seven significant figures.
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
