/* Server reply of getSelectedItems, parsed by gson (material selected list) */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;
import com.lorvalia.pensoar.entity.azthSelectBannerEntity;
import java.util.List;

/**
 * One page of selected material rows under dataList.
 */
public class azthMaterialSelectedListEntity extends azthBaseEntity {
    private List<MaterialSelectedInfo> dataList;

    public List<MaterialSelectedInfo> getDataList() {
        return dataList;
    }

    /**
     * One list row. Besides parsed content it can carry banner data, and viewType tells the two
     * kinds of row apart.
     */
    public static class MaterialSelectedInfo {
        private String itemid;
        /**
         * Picture links for the row; null when the key is absent.
         */
        private List<String> itempic;
        private String copy_content;
        private String copy_comment;
        private boolean is_add;
        private String edit_id;
        /**
         * Parsed rows read 0 here unless the reply carries a viewType key.
         */
        private int viewType;
        private List<azthSelectBannerEntity.ListBean> bannerList;

        /**
         * Needed because declaring the two-argument constructor removes Java's default one; gson
         * uses it and then fills only the keys present in the reply.
         */
        public MaterialSelectedInfo() {
        }

        /**
         * Builds a banner row in code. Only viewType and bannerList are set, so itemid, the
         * pictures and the copy texts stay null and is_add stays false.
         */
        public MaterialSelectedInfo(int viewType, List<azthSelectBannerEntity.ListBean> bannerList) {
            this.viewType = viewType;
            this.bannerList = bannerList;
        }

        public String getItemid() {
            return itemid;
        }

        public List<String> getItempic() {
            return itempic;
        }

        public String getCopy_content() {
            return copy_content;
        }

        public String getCopy_comment() {
            return copy_comment;
        }

        public boolean isIs_add() {
            return is_add;
        }

        /**
         * Lets a row's is_add state change after parsing.
         */
        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public String getEdit_id() {
            return edit_id;
        }

        public int getViewType() {
            return viewType;
        }

        public List<azthSelectBannerEntity.ListBean> getBannerList() {
            return bannerList;
        }
    }
}
