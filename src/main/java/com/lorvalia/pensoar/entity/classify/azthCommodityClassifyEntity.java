/* CommodityClassifyEntity data */
package com.lorvalia.pensoar.entity.classify;

public class azthCommodityClassifyEntity {
    private String list;
    private String theme_list;

    public String getList() {
        return list;
    }

    public String getTheme_list() {
        return theme_list;
    }

    public static class BigCommodityInfo {
        private String title;
        private String image;
        private String id;
        private String category;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }

        public String getCategory() {
            return category;
        }
    }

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
    }
}
