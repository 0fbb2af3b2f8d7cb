/* Server reply of getMeituanBusinessDistricts / getBusinessList, parsed by gson (business list) */
package com.lorvalia.pensoar.entity.meituan;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;
import java.util.Map;

/**
 * Districts of a city together with the regions of each district.
 */
public class azthBusinessListEntity extends azthBaseEntity {
    private List<DistrictInfosBean> district_infos;
    /**
     * gson builds this map from a JSON object: each key becomes a map key and its array becomes
     * the list. It is null when the key is absent.
     */
    private Map<String,List<DistrictInfosBean>> district_to_region_maps;

    public List<DistrictInfosBean> getDistrict_infos() {
        return district_infos;
    }

    public Map<String,List<DistrictInfosBean>> getDistrict_to_region_maps() {
        return district_to_region_maps;
    }

    public static class DistrictInfosBean {
        private String name;
        private String id;

        /**
         * Needed because the two-argument constructor removes Java's default one; this leaves both
         * fields null.
         */
        public DistrictInfosBean() {
        }

        /**
         * Builds an entry in code. The order is id first, then name, and both are strings, so
         * swapped arguments still compile.
         */
        public DistrictInfosBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
