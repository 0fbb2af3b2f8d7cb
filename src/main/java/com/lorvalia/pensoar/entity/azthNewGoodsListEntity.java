/* Server reply parsed into NewGoodsListEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import java.util.List;

public class azthNewGoodsListEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String type;
        private azthRouteInfoBean jump;
        private String image;
        private azthNewGoodsListEntity.TagListBean gift_final_tag;
        private String title;
        private String tag_title;
        private String type_name;
        private String online_time_txt;
        private String click_num;
        private String final_price_desc;
        private List<azthNewGoodsListEntity.TagListBean> tag_list;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public azthRouteInfoBean getJump() {
            return jump;
        }

        public String getImage() {
            return image;
        }

        public azthNewGoodsListEntity.TagListBean getGift_final_tag() {
            return gift_final_tag;
        }

        public String getTitle() {
            return title;
        }

        public String getTag_title() {
            return tag_title;
        }

        public String getType_name() {
            return type_name;
        }

        public String getOnline_time_txt() {
            return online_time_txt;
        }

        public String getClick_num() {
            return click_num;
        }

        public String getFinal_price_desc() {
            return final_price_desc;
        }

        public List<azthNewGoodsListEntity.TagListBean> getTag_list() {
            return tag_list;
        }
    }

    public static class TagListBean {
        private String text;
        private String color;
        private String bgcolor;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }
}
