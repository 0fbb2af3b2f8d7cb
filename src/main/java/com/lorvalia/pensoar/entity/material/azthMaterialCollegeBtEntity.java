/* Server reply of getArticleCategoryList, parsed by gson (material college bt) */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * List of material college categories; null when the reply has no list key.
 */
public class azthMaterialCollegeBtEntity extends azthBaseEntity {
    private List<CollegeBtBean> list;

    public List<CollegeBtBean> getList() {
        return list;
    }

    /**
     * One category with its own id and a parent pid.
     */
    public static class CollegeBtBean {
        private String id;
        private String pid;
        private String image;
        private String title;
        /**
         * This is the only field with a setter, so it is selection state changed after parsing; it
         * starts false unless the reply carries a checked key.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
