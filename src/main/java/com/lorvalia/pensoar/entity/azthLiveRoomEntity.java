/* Server reply parsed into LiveRoomEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthLiveRoomEntity extends azthBaseEntity {
    private ExpandBean expand;
    private String list;

    public ExpandBean getExpand() {
        return expand;
    }

    public String getList() {
        return list;
    }

    public static class ExpandBean {
    }

    public static class ListBean {
        private String title;
        private String image;
        private String msg;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getMsg() {
            return msg;
        }

        public String getId() {
            return id;
        }
    }
}
