/* CountryEntity data */
package com.lorvalia.pensoar.entity.comm;

import java.util.List;

public class azthCountryEntity {
    private List<azthCountryEntity.CountryInfo> citys;

    public List<azthCountryEntity.CountryInfo> getCitys() {
        return citys;
    }

    public static class CountryInfo {
        private String regionid;
        private String shor;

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
    }
}
