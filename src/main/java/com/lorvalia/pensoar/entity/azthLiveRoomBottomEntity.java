/* Server reply parsed into LiveRoomBottomEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthLiveRoomBottomEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String origin_id;

        public String getOrigin_id() {
            return origin_id;
        }
    }
}
