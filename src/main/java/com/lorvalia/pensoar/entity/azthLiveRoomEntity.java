/* Server reply parsed into live room (read by azthLiveRoomActivity, azthLiveRoomListAdapter) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Reply with page metadata under expand and the room entries under list. Either can be null when
 * its key is missing.
 */
public class azthLiveRoomEntity extends azthBaseEntity {
    private ExpandBean expand;
    private List<ListBean> list;

    public ExpandBean getExpand() {
        return expand;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ExpandBean {
        /**
         * Nested one level deeper: reading the current page means checking expand and then
         * pageInfo for null.
         */
        private ExpandBean.PageInfoBean pageInfo;
        private String title;
        private String bulletin;

        public ExpandBean.PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public String getTitle() {
            return title;
        }

        public String getBulletin() {
            return bulletin;
        }

        public static class PageInfoBean {
            /**
             * Primitive int, so a reply without current_page yields 0, not null.
             */
            private int current_page;

            public int getCurrent_page() {
                return current_page;
            }
        }
    }

    public static class ListBean {
        private String title;
        /**
         * A list of image strings here, unlike the single image string in the bottom-bar reply.
         */
        private List<String> image;
        private String msg;
        /**
         * id and origin_id are separate fields, each filled from its own key.
         */
        private String id;
        private String origin_id;

        public String getTitle() {
            return title;
        }

        public List<String> getImage() {
            return image;
        }

        public String getMsg() {
            return msg;
        }

        public String getId() {
            return id;
        }

        public String getOrigin_id() {
            return origin_id;
        }
    }
}
