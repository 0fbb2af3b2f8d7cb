/* Server reply of getAddressIndex, parsed by gson (address list) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of saved address entries; the list is null when the key is missing.
 */
public class azthAddressListEntity extends azthBaseEntity {
    private List<AddressInfoBean> list;

    public List<AddressInfoBean> getList() {
        return list;
    }

    /**
     * Serializable, so one entry can be passed whole, for instance as an Intent extra. Names have
     * String setters and the four area ids have int setters. id, consigner, mobile, address,
     * is_default and tag have no setters, so they are set only by parsing.
     */
    public static class AddressInfoBean implements Serializable {
        private String province;
        private String city;
        /**
         * Area ids are stored as text even though their setters take ints; is_default reads 0 when
         * absent.
         */
        private String id;
        private String province_id;
        private String city_id;
        private String district_id;
        private String district;
        private String town_id;
        private String town;
        private String consigner;
        private String mobile;
        private String address;
        private int is_default;
        private String tag;

        public String getProvince() {
            return province;
        }

        /**
         * Replacing a name leaves the matching *_id unchanged, so callers that change an area set
         * both, or the two can disagree.
         */
        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getId() {
            return id;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getTown_id() {
            return town_id;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Stores the decimal text of the int, so setProvince_id(12) makes getProvince_id() return
         * "12". The int type matches azthAddressEntity.ListBean.getId. The other three id setters
         * work the same way.
         */
        public void setProvince_id(int province_id) {
            this.province_id = String.valueOf(province_id);
        }

        public void setCity_id(int city_id) {
            this.city_id = String.valueOf(city_id);
        }

        public void setDistrict_id(int district_id) {
            this.district_id = String.valueOf(district_id);
        }

        public void setTown_id(int town_id) {
            this.town_id = String.valueOf(town_id);
        }
    }
}
