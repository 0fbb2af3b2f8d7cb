/* Server reply of getShopGoodsCategories, parsed by gson (custom shop category) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Category reply carrying the same bean type in two shapes: a flat list under category and a list
 * of rows under list. Nothing here assigns either field, so each stays null unless the
 * deserializer fills it by field name. Callers should check both before iterating.
 */
public class azthCustomShopCategory extends azthBaseEntity {
    private List<CategoryBean> category;
    private List<ArrayList<CategoryBean>> list;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<ArrayList<CategoryBean>> getList() {
        return list;
    }

    /**
     * Implements Serializable and holds only String fields, so a single category can be written by
     * Java serialization on its own. The enclosing reply class does not declare Serializable
     * itself.
     */
    public static class CategoryBean implements Serializable {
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
