/* Country data, as azthChooseCountryActivity, azthChooseCountryAdapter read it */
package com.lorvalia.pensoar.entity.comm;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Only the CountryInfo items are Parcelable; this wrapper around the citys list is not.
 */
public class azthCountryEntity {
    private List<CountryInfo> citys;

    public List<CountryInfo> getCitys() {
        return citys;
    }

    /**
     * Parcelable lets a single entry be written into a Parcel, as Android Intents and Bundles
     * require.
     */
    public static class CountryInfo implements Parcelable {
        private String regionid;
        private String shor;
        private String name;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
         * is needed to create an empty instance.
         */
        public CountryInfo() {
        }

        public String getRegionid() {
            return regionid;
        }

        public void setRegionid(String regionid) {
            this.regionid = regionid;
        }

        public String getShor() {
            return shor;
        }

        public void setShor(String shor) {
            this.shor = shor;
        }

        /**
         * name has no setter, unlike regionid and shor, so only the Parcel constructor or
         * reflection sets it.
         */
        public String getName() {
            return name;
        }

        /**
         * Reads the three strings in exactly the order writeToParcel writes them; reordering
         * either side would swap regionid, shor and name.
         */
        protected CountryInfo(Parcel in) {
            regionid = in.readString();
            shor = in.readString();
            name = in.readString();
        }

        /**
         * Android looks up CREATOR by name to rebuild instances from a Parcel, so it must stay
         * public static final.
         */
        public static final Creator<CountryInfo> CREATOR = new Creator<CountryInfo>() {
            @Override
            public CountryInfo createFromParcel(Parcel in) {
                return new CountryInfo(in);
            }

            @Override
            public CountryInfo[] newArray(int size) {
                return new CountryInfo[size];
            }
        };

        /**
         * Returns 0 because the object holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(regionid);
            dest.writeString(shor);
            dest.writeString(name);
        }
    }
}
