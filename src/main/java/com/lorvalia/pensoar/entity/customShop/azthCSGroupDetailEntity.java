/* Server reply parsed into csgroup detail (read by azthCSGroupDetailActivity) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Both lists are null, not empty, when their keys are absent, so code that iterates goods_list or
 * user_list must check for null first.
 */
public class azthCSGroupDetailEntity extends azthBaseEntity {
    private List<GoodsListBean> goods_list;
    private List<azthCSGroupAvatarEntity> user_list;
    /**
     * need_join_num and has_join_num are independent ints and nothing here keeps one below the
     * other. A remaining count such as 3 - 1 = 2 is left to the caller, and it can come out zero
     * or negative.
     */
    private int need_join_num;
    private int has_join_num;
    private int group_status;
    /**
     * Held as a long so that values above the int limit of 2147483647 still parse; the unit is not
     * fixed here.
     */
    private long time_out;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<azthCSGroupAvatarEntity> getUser_list() {
        return user_list;
    }

    public int getNeed_join_num() {
        return need_join_num;
    }

    public int getHas_join_num() {
        return has_join_num;
    }

    public int getGroup_status() {
        return group_status;
    }

    public long getTime_out() {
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
