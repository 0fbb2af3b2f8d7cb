/* Server reply parsed into BandGoodsEntity */
package com.lorvalia.pensoar.entity.home;

import com.belrovio.entity.azthBaseEntity;

public class azthBandGoodsEntity extends azthBaseEntity {
    private String cate_list;
    private String list;

    public String getCate_list() {
        return cate_list;
    }

    public String getList() {
        return list;
    }

    public static class CateListBean {
        private String cate_id;
        private String cate_name;

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }
    }

    public static class ListBean {
        private String brand_logo;
        private String brandcat;
        private String fq_brand_name;
        private String id;
        private String introduce;
        private String item;

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getBrandcat() {
            return brandcat;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public String getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getItem() {
            return item;
        }
    }
}
