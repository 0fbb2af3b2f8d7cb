/* Server reply of getSuperAdList, parsed by gson (hot recommend) */
package com.lorvalia.pensoar.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthHotRecommendDetailEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Holds a hot-recommend reply, a buying string plus a list of item beans, and can also travel as a
 * Parcel. gson fills the fields directly. A Parcel round trip goes through writeToParcel and the
 * Parcel constructor, which must stay in step.
 */
public class azthHotRecommendEntity extends azthBaseEntity implements Parcelable {
    private String buying;
    /**
     * Null when the reply lacks the key, so callers check it before iterating; an empty JSON array
     * gives an empty list instead.
     */
    private List<ListBean> list;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default constructor;
     * gson and plain callers use this one to get an empty instance.
     */
    public azthHotRecommendEntity() {
    }

    public String getBuying() {
        return buying;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Reads values in the order writeToParcel wrote them: buying first, then list. Swapping either
     * side, or adding a field to only one side, shifts every later read.
     */
    protected azthHotRecommendEntity(Parcel in) {
        buying = in.readString();
        // The class loader is passed so that each ListBean, stored as a Serializable, can be
        // resolved. The raw ArrayList is assigned unchecked, so element types are not verified
        // here.
        list = in.readArrayList(getClass().getClassLoader());
    }

    /**
     * Parcel finds this public static field by name to rebuild instances. newArray only sizes an
     * array and leaves its slots null.
     */
    public static final Creator<azthHotRecommendEntity> CREATOR = new Creator<azthHotRecommendEntity>() {
        @Override
        public azthHotRecommendEntity createFromParcel(Parcel in) {
            return new azthHotRecommendEntity(in);
        }

        @Override
        public azthHotRecommendEntity[] newArray(int size) {
            return new azthHotRecommendEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only buying and list. Nothing from azthBaseEntity is written, so in the rebuilt copy
     * the base part keeps whatever its constructor sets.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buying);
        dest.writeList(list);
    }

    /**
     * One recommended item. It is Serializable because writeList stores each element through Java
     * serialization, so every field it holds, msg_list entries included, goes through that same
     * path.
     */
    public static class ListBean implements Serializable {
        private String views;
        private String notice_text;
        private String title;
        private String image;
        private String final_price;
        private String origin_price;
        private String fan_price_share;
        private String fan_price;
        private String coupon_price;
        private List<azthHotRecommendDetailEntity> msg_list;
        private String origin_id;
        /**
         * type, is_pg and is_lijin are plain ints that read 0 when their keys are absent.
         */
        private int type;
        private String search_id;
        private String biz_scene_id;
        private String sub_title;
        private String subsidy_price;
        private String introduce;
        private String sales_num;
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private String shop_title;
        private String seller_id;
        private String coupon_start_time;
        private String coupon_end_time;
        private String coupon_link;
        private String coupon_id;

        public String getViews() {
            return views;
        }

        public String getNotice_text() {
            return notice_text;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public List<azthHotRecommendDetailEntity> getMsg_list() {
            return msg_list;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public int getType() {
            return type;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getSales_num() {
            return sales_num;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_id() {
            return coupon_id;
        }
    }
}
