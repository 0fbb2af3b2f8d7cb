/* Server reply parsed into BandInfoEntity */
package com.lorvalia.pensoar.entity.home;

import com.belrovio.entity.azthBaseEntity;

public class azthBandInfoEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String brand_logo;
        private String fq_brand_name;
        private String introduce;
        private String inside_logo;

        public String getId() {
            return id;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getInside_logo() {
            return inside_logo;
        }
    }
}
