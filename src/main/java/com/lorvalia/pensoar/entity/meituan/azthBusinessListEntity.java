/* Server reply parsed into BusinessListEntity */
package com.lorvalia.pensoar.entity.meituan;

import com.belrovio.entity.azthBaseEntity;

public class azthBusinessListEntity extends azthBaseEntity {
    private String district_infos;
    private String district_to_region_maps;

    public String getDistrict_infos() {
        return district_infos;
    }

    public String getDistrict_to_region_maps() {
        return district_to_region_maps;
    }

    public static class DistrictInfosBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
