/* Server reply of getCustomShopCfg, parsed by gson (my shop cfg) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import java.util.List;

/**
 * Shop configuration reply whose index list holds one entry per page module. getIndex is null when
 * the key is absent.
 */
public class azthMyShopCfgEntity extends azthBaseEntity {
    private List<IndexBean> index;

    public List<IndexBean> getIndex() {
        return index;
    }

    /**
     * A module entry: module_type and module_extends as text, extend_type, a list of route info
     * beans, and two int margins.
     */
    public static class IndexBean {
        private String module_type;
        private String module_extends;
        private List<azthRouteInfoBean> extend_data;
        private String extend_type;
        /**
         * Both margins are primitive ints, so an entry without them reads 0, not null.
         */
        private int margin;
        private int side_margin;

        public String getModule_type() {
            return module_type;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public List<azthRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public int getMargin() {
            return margin;
        }

        public int getSide_margin() {
            return side_margin;
        }
    }
}
