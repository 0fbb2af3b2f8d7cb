/* Server reply of getArticleList, parsed by gson (material college article list) */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Carries one page of material college articles, each a CollegeArticleBean; the list is null when
 * the reply has no list key.
 */
public class azthMaterialCollegeArticleListEntity extends azthBaseEntity {
    private List<CollegeArticleBean> list;

    public List<CollegeArticleBean> getList() {
        return list;
    }

    /**
     * One article row. Implementing MultiItemEntity lets a multi-item adapter from the
     * BaseRecyclerViewAdapterHelper library pick a row layout for each entry through getItemType.
     */
    public static class CollegeArticleBean implements MultiItemEntity {
        private String image;
        private String createtime_text;
        /**
         * View count kept as a string, so it displays as sent and needs parsing before any
         * arithmetic.
         */
        private String look_num;
        private String title;
        private boolean is_auth;
        /**
         * An int flag, unlike the boolean is_auth, so it is compared against a number rather than
         * used directly as a condition.
         */
        private int is_topping;
        private String description;
        private String id;
        /**
         * The same value backs both getType and getItemType, so the article type and the row
         * layout always agree.
         */
        private int type;

        public String getImage() {
            return image;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public String getLook_num() {
            return look_num;
        }

        public String getTitle() {
            return title;
        }

        public boolean isIs_auth() {
            return is_auth;
        }

        public int getIs_topping() {
            return is_topping;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        /** The row's layout in the multi-type lists: the article's type (1 picture, 2 video, 3 text). */
        @Override
        public int getItemType() {
            return type;
        }
    }
}
