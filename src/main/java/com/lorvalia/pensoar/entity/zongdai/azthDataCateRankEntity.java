/* Server reply parsed into DataCateRankEntity */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

public class azthDataCateRankEntity extends azthBaseEntity {
    private String ranking_app;

    public String getRanking_app() {
        return ranking_app;
    }

    public static class RankingAppBean {
        private String value;
        private String name;

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
