/* Server reply of getDdq, parsed by gson (ddq) */
package com.lorvalia.pensoar.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * One reply gives the list of rounds, a ddqTime and the goods list. Only the round type is
 * Parcelable, so rounds can be handed on in a Bundle but the goods cannot.
 */
public class azthDDQEntity extends azthBaseEntity {
    private List<RoundsListBean> roundsList;
    /**
     * The top-level ddqTime is a separate field from the ddqTime inside each round. Gson fills
     * each from its own key, and neither is checked against the other.
     */
    private String ddqTime;
    private List<GoodsListBean> goodsList;

    public List<RoundsListBean> getRoundsList() {
        return roundsList;
    }

    public String getDdqTime() {
        return ddqTime;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Goods fields are filled by exact key name. The prices are text that must be parsed before
     * any arithmetic, and type reads as 0 when absent.
     */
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

    /**
     * A Parcelable whose parcel holds a single String, ddqTime.
     */
    public static class RoundsListBean implements Parcelable {
        private String ddqTime;

        /**
         * A no-argument constructor for building an instance in code. The Parcel constructor is
         * kept for unparcelling.
         */
        public RoundsListBean() {
        }

        public String getDdqTime() {
            return ddqTime;
        }

        /**
         * Reads the one String written by writeToParcel. Adding a field means adding a matching
         * read and write in the same order.
         */
        protected RoundsListBean(Parcel in) {
            ddqTime = in.readString();
        }

        /**
         * Android looks this public static field up by reflection to rebuild rounds from a Parcel,
         * so its name and modifiers must stay as they are.
         */
        public static final Creator<RoundsListBean> CREATOR = new Creator<RoundsListBean>() {
            @Override
            public RoundsListBean createFromParcel(Parcel in) {
                return new RoundsListBean(in);
            }

            @Override
            public RoundsListBean[] newArray(int size) {
                return new RoundsListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0, since only a String is written and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only value written. It must stay in step with the single read in the Parcel
            // constructor.
            dest.writeString(ddqTime);
        }
    }
}
