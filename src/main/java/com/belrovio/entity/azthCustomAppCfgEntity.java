/* Server reply of getCustomAppConfig, parsed by gson (custom app cfg) */
package com.belrovio.entity;

import com.belrovio.entity.common.azthRouteInfoBean;
import java.util.List;

/**
 * A reply made of a hash, an app config and a list of index modules. Nothing is derived here: each
 * getter returns its field as stored, with no setters.
 */
public class azthCustomAppCfgEntity extends azthBaseEntity {
    /**
     * hasdata is an int, so it reads as 0 when absent; hash is text and reads as null.
     */
    private int hasdata;
    private String hash;
    private Appcfg appcfg;
    /**
     * index is null when never set. Each element is an Index, which adds layout and extension
     * fields on top of azthBaseModuleEntity.
     */
    private List<Index> index;

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public Appcfg getAppcfg() {
        return appcfg;
    }

    public List<Index> getIndex() {
        return index;
    }

    public static class Appcfg {
        private String name;
        private String template_color_start;
        private String template_color_end;

        public String getName() {
            return name;
        }

        public String getTemplate_color_start() {
            return template_color_start;
        }

        public String getTemplate_color_end() {
            return template_color_end;
        }
    }

    public static class Index extends azthBaseModuleEntity {
        private String module_type;
        /**
         * margin and side_margin are ints, so they read as 0 when absent; no unit or scaling is
         * applied here.
         */
        private int margin;
        private int side_margin;
        private String module_extends;
        private String extend_type;
        /**
         * Each entry of extend_data uses the shared azthRouteInfoBean type. The list is null when
         * absent.
         */
        private List<azthRouteInfoBean> extend_data;

        public String getModule_type() {
            return module_type;
        }

        public int getMargin() {
            return margin;
        }

        public int getSide_margin() {
            return side_margin;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public List<azthRouteInfoBean> getExtend_data() {
            return extend_data;
        }
    }
}
