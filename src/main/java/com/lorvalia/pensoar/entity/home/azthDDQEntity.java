/* DDQEntity data */
package com.lorvalia.pensoar.entity.home;

import java.util.List;

public class azthDDQEntity {
    private List<azthDDQEntity.RoundsListBean> roundsList;
    private String ddqTime;
    private List<azthDDQEntity.GoodsListBean> goodsList;

    public List<azthDDQEntity.RoundsListBean> getRoundsList() {
        return roundsList;
    }

    public String getDdqTime() {
        return ddqTime;
    }

    public List<azthDDQEntity.GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean {
        private String image;
        private String title;
        private String final_price;
        private String origin_price;
        private String origin_id;
        private int type;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public int getType() {
            return type;
        }
    }

    public static class RoundsListBean {
        private String ddqTime;

        public String getDdqTime() {
            return ddqTime;
        }
    }
}
