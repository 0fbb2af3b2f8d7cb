/* Server reply of getSuperLargeBrands, parsed by gson (band goods) */
package com.lorvalia.pensoar.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Two independent lists come from one reply: categories in cate_list and brands with their goods
 * in list. Either stays null when its key is missing.
 */
public class azthBandGoodsEntity extends azthBaseEntity {
    /**
     * Declared as ArrayList. With its Parcelable items, this lets callers put the list straight
     * into a Bundle through putParcelableArrayList without a copy.
     */
    private ArrayList<CateListBean> cate_list;
    private List<ListBean> list;

    public ArrayList<CateListBean> getCate_list() {
        return cate_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Parcelable, so categories can be handed between screens in a Bundle. The parcel carries
     * exactly two Strings in a fixed order, cate_id and then cate_name.
     */
    public static class CateListBean implements Parcelable {
        private String cate_id;
        private String cate_name;

        /**
         * A no-argument constructor for building an instance in code. It sits beside the Parcel
         * constructor, which is kept for unparcelling.
         */
        public CateListBean() {
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        /**
         * Reads the Strings in the same order writeToParcel wrote them. Swapping or adding a read
         * without the matching write puts values into the wrong fields or misaligns the rest of
         * the parcel.
         */
        protected CateListBean(Parcel in) {
            cate_id = in.readString();
            cate_name = in.readString();
        }

        /**
         * Android finds this public static field through reflection when it rebuilds the object
         * from a Parcel. Renaming it or making it non-static breaks unparcelling of this type.
         */
        public static final Creator<CateListBean> CREATOR = new Creator<CateListBean>() {
            @Override
            public CateListBean createFromParcel(Parcel in) {
                return new CateListBean(in);
            }

            @Override
            public CateListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Creator contract expects
                // for bulk reads.
                return new CateListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor.
            // writeString also accepts null, which comes back as null on the read side.
            dest.writeString(cate_id);
            dest.writeString(cate_name);
        }
    }

    /**
     * One brand with its goods. Unlike the category type it is not Parcelable, so it cannot go
     * into a Bundle as a Parcelable.
     */
    public static class ListBean {
        private String brand_logo;
        /**
         * brandcat is the brand's raw category text, and nothing here links it to a cate_id.
         * Matching brands to categories is left to the caller.
         */
        private String brandcat;
        private String fq_brand_name;
        private String id;
        private String introduce;
        /**
         * The goods of this brand. It is null when the reply omits "item".
         */
        private List<ListBean.ItemBean> item;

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

        public List<ListBean.ItemBean> getItem() {
            return item;
        }

        /**
         * One goods entry. Its field names are lowercase keys run together, such as itemendprice,
         * and they must match the reply keys letter for letter, because no annotation renames
         * them.
         */
        public static class ItemBean {
            private String shoptype;
            /**
             * is_pg and is_lijin are ints, read as 0 when absent.
             */
            private int is_pg;
            private int is_lijin;
            private String subsidy_amount;
            private String itemid;
            private String biz_scene_id;
            private String itemtitle;
            private String itemshorttitle;
            private String itempic;
            /**
             * Every money field here is kept as text. Any sum or comparison must parse it first;
             * itemprice "99.00" less couponmoney "20.00" gives 79.00.
             */
            private String fan_price;
            private String fan_price_share;
            private String subsidy_price;
            private String itemdesc;
            private String couponmoney;
            private String itemprice;
            private String itemendprice;
            private String itemsale;
            private String shopname;
            private String shopid;
            private String couponurl;
            /**
             * couponstarttime and couponendtime hold raw text. Any check of whether a coupon is
             * active must parse them.
             */
            private String couponstarttime;
            private String couponendtime;
            private String activity_id;
            /**
             * Null unless the reply carries this key as a JSON object.
             */
            private azthUpgradeEarnMsgBean upgrade_earn_msg;

            public String getShoptype() {
                return shoptype;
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

            public String getItemid() {
                return itemid;
            }

            public String getBiz_scene_id() {
                return biz_scene_id;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public String getItemshorttitle() {
                return itemshorttitle;
            }

            public String getItempic() {
                return itempic;
            }

            public String getFan_price() {
                return fan_price;
            }

            public String getFan_price_share() {
                return fan_price_share;
            }

            public String getSubsidy_price() {
                return subsidy_price;
            }

            public String getItemdesc() {
                return itemdesc;
            }

            public String getCouponmoney() {
                return couponmoney;
            }

            public String getItemprice() {
                return itemprice;
            }

            public String getItemendprice() {
                return itemendprice;
            }

            public String getItemsale() {
                return itemsale;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShopid() {
                return shopid;
            }

            public String getCouponurl() {
                return couponurl;
            }

            public String getCouponstarttime() {
                return couponstarttime;
            }

            public String getCouponendtime() {
                return couponendtime;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public azthUpgradeEarnMsgBean getUpgrade_earn_msg() {
                return upgrade_earn_msg;
            }
        }
    }
}
