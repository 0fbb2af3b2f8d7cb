/* AddressListEntity data */
package com.lorvalia.pensoar.entity.liveOrder;

public class azthAddressListEntity {

    public static class AddressInfoBean {
        private String province;
        private String city;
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

        public String getCity() {
            return city;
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

        public String getTown_id() {
            return town_id;
        }

        public String getTown() {
            return town;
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
    }
}
