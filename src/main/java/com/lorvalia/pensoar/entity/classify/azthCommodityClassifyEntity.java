/* Server reply of getCategoryList, parsed by gson (commodity classify) */
package com.lorvalia.pensoar.entity.classify;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Neither list is assigned anywhere in this class, so each stays null unless filled from the
 * parsed reply; callers must null-check before iterating.
 */
public class azthCommodityClassifyEntity extends azthBaseEntity {
    private List<BigCommodityInfo> list;
    private List<azthHomeThemeClassicEntity> theme_list;

    public List<BigCommodityInfo> getList() {
        return list;
    }

    public List<azthHomeThemeClassicEntity> getTheme_list() {
        return theme_list;
    }

    /**
     * Parent category entry whose category list holds CommodityInfo children; the nesting is only
     * one level deep, because CommodityInfo has no list of its own.
     */
    public static class BigCommodityInfo {
        private String title;
        private String image;
        private String id;
        private List<CommodityInfo> category;
        private String name;

        public BigCommodityInfo() {
        }

        /**
         * Builds an entry locally from just id and name; title, image and category stay null, so
         * any view reading them must cope with nulls.
         */
        public BigCommodityInfo(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public List<CommodityInfo> getCategory() {
            return category;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Child entry with only title, id and image; unlike BigCommodityInfo it has no name field.
     */
    public static class CommodityInfo {
        private String title;
        private String id;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public static class TagListBean implements Serializable {
        }
    }
}
