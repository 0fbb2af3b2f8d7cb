/* Server reply of getSuperBrandInfo, parsed by gson (band info) */
package com.lorvalia.pensoar.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Gson fills the brand list from the "list" key, and it is null when that key is missing. Each
 * brand can then be passed to another screen as a Parcelable.
 */
public class azthBandInfoEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Parcelable, with exactly six Strings written and read in one fixed order. The setters let
     * code build or change an entry before it is parcelled.
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String brand_logo;
        private String fq_brand_name;
        private String introduce;
        private String inside_logo;
        private String brandcat;

        /**
         * A no-argument constructor for building an entry in code with the setters. The Parcel
         * constructor is kept for unparcelling.
         */
        public ListBean() {
        }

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

        /**
         * Reads the six Strings in the order writeToParcel writes them: id, brand_logo,
         * fq_brand_name, introduce, inside_logo, brandcat. A change on one side must be made on
         * the other, or fields come back shifted, such as a logo in the id.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            brand_logo = in.readString();
            fq_brand_name = in.readString();
            introduce = in.readString();
            inside_logo = in.readString();
            brandcat = in.readString();
        }

        /**
         * Android looks this field up by reflection when it unparcels the type, so it must stay
         * public, static and named CREATOR.
         */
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
            // 0, since the parcel holds only Strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same six-field order as the Parcel constructor. Null Strings are written and later
            // read back as null.
            dest.writeString(id);
            dest.writeString(brand_logo);
            dest.writeString(fq_brand_name);
            dest.writeString(introduce);
            dest.writeString(inside_logo);
            dest.writeString(brandcat);
        }
    }
}
