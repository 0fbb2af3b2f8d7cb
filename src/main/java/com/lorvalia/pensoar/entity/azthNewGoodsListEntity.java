/* Server reply of getNewGoodsList / getArticleList, parsed by gson (new goods list) */
package com.lorvalia.pensoar.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of goods rows that gson fills from the reply. Each ListBean can travel between
 * Android components either as a Parcelable or through Java serialization. The Parcel route writes
 * the strings and the int directly, the route bean and the gift tag as Serializable objects, and
 * tag_list as a list. The Parcel constructor must read them back in exactly that order.
 */
public class azthNewGoodsListEntity extends azthBaseEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable, Parcelable {
        private String id;
        private int type;
        private azthRouteInfoBean jump;
        private String image;
        private TagListBean gift_final_tag;
        private String title;
        private String tag_title;
        private String type_name;
        private String online_time_txt;
        private String click_num;
        private String final_price_desc;
        private List<TagListBean> tag_list;

        /**
         * Declared because the Parcel constructor removes the implicit no-arg one; gson and
         * callers build an empty row through it.
         */
        public ListBean() {
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public azthRouteInfoBean getJump() {
            return jump;
        }

        public String getImage() {
            return image;
        }

        public TagListBean getGift_final_tag() {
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

        public List<TagListBean> getTag_list() {
            return tag_list;
        }

        protected ListBean(Parcel in) {
            id = in.readString();
            type = in.readInt();
            // readSerializable returns Object, so this cast relies on writeToParcel having written
            // an azthRouteInfoBean in this slot. A null jump comes back as null.
            jump = (azthRouteInfoBean) in.readSerializable();
            image = in.readString();
            gift_final_tag = (TagListBean) in.readSerializable();
            title = in.readString();
            tag_title = in.readString();
            type_name = in.readString();
            online_time_txt = in.readString();
            click_num = in.readString();
            final_price_desc = in.readString();
            // readArrayList uses this class's loader to rebuild the TagListBean elements. The
            // result is a raw ArrayList assigned without a type check, so a wrong element type
            // would only fail when an element is read.
            tag_list = in.readArrayList(getClass().getClassLoader());
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here is the wire format. A new field must be written at the same position in
         * both this method and the Parcel constructor, or every later value is read from the wrong
         * slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(type);
            dest.writeSerializable(jump);
            dest.writeString(image);
            dest.writeSerializable(gift_final_tag);
            dest.writeString(title);
            dest.writeString(tag_title);
            dest.writeString(type_name);
            dest.writeString(online_time_txt);
            dest.writeString(click_num);
            dest.writeString(final_price_desc);
            // writeList passes each TagListBean to writeValue, which accepts it because it is
            // Serializable.
            dest.writeList(tag_list);
        }
    }

    /**
     * Serializable so it can be stored by writeSerializable and writeList, and so ListBean and the
     * outer class stay serializable.
     */
    public static class TagListBean implements Serializable {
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
