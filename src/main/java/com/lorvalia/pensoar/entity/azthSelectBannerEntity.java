/* Server reply of getSelectedBanner, parsed by gson (select banner) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthSelectBannerEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
