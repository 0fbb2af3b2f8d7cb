/* Server reply parsed into CSGroupDetailEntity */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthCSGroupDetailEntity extends azthBaseEntity {
    private String goods_list;
    private String user_list;
    private String need_join_num;
    private String has_join_num;
    private String group_status;
    private String time_out;

    public String getGoods_list() {
        return goods_list;
    }

    public String getUser_list() {
        return user_list;
    }

    public String getNeed_join_num() {
        return need_join_num;
    }

    public String getHas_join_num() {
        return has_join_num;
    }

    public String getGroup_status() {
        return group_status;
    }

    public String getTime_out() {
        return time_out;
    }

    public static class GoodsListBean {
        private String goods_picture;
        private String goods_name;
        private String price;
        private String original_price;

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
