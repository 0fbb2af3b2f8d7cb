/* Server reply parsed into CustomShopCategory */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthCustomShopCategory extends azthBaseEntity {
    private String category;
    private String list;

    public String getCategory() {
        return category;
    }

    public String getList() {
        return list;
    }

    public static class CategoryBean {
        private String id;
        private String title;
        private String image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
