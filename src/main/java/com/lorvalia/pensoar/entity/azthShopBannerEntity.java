/* Server reply of getArticleBanner, parsed by gson (shop banner) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Banner list where each entry holds an image plus article_id, category_id, type and is_auth, all
 * filled by gson from keys of the same names.
 */
public class azthShopBannerEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;
        private int article_id;
        private int category_id;
        private int type;
        /**
         * Gson matches the key is_auth by this field's name, not by the isIs_auth getter. Renaming
         * the getter is harmless, but renaming the field is not, and a missing key means false.
         */
        private boolean is_auth;

        public String getImage() {
            return image;
        }

        public int getArticle_id() {
            return article_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public int getType() {
            return type;
        }

        public boolean isIs_auth() {
            return is_auth;
        }
    }
}
