/* Server reply parsed into BandInfoEntity */
package com.lorvalia.pensoar.entity.home;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthBandInfoEntity extends azthBaseEntity {
    private List<azthBandInfoEntity.ListBean> list;

    public List<azthBandInfoEntity.ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String brand_logo;
        private String fq_brand_name;
        private String introduce;
        private String inside_logo;
        private String brandcat;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public void setFq_brand_name(String fq_brand_name) {
            this.fq_brand_name = fq_brand_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getInside_logo() {
            return inside_logo;
        }

        public void setBrandcat(String brandcat) {
            this.brandcat = brandcat;
        }
    }
}
