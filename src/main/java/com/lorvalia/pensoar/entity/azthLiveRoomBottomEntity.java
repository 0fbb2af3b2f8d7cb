/* Server reply of getStudioDetail, parsed by gson (live room bottom) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Reply holding one list of goods rows. getList is null when the key is absent.
 */
public class azthLiveRoomBottomEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Row of four Strings. The final price is text, so arithmetic on it needs parsing.
     */
    public static class ListBean {
        private String origin_id;
        private String image;
        private String title;
        private String final_price;

        public String getOrigin_id() {
            return origin_id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getFinal_price() {
            return final_price;
        }
    }
}
