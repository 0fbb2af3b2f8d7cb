/* Server reply of getHomeBroadcast, parsed by gson (home broadcast) */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import java.util.List;

/**
 * broadcastInfoList is null when its key is absent, so callers must check it before iterating.
 */
public class azthHomeBroadcastEntity extends azthBaseEntity {
    private List<BroadcastInfo> broadcastInfoList;

    public List<BroadcastInfo> getBroadcastInfoList() {
        return broadcastInfoList;
    }

    public static class BroadcastInfo {
        private String title;
        private String msg;
        /**
         * ext_data maps a nested JSON object to azthRouteInfoBean, unlike OuterLinkInfo, where
         * ext_data is plain text.
         */
        private azthRouteInfoBean ext_data;

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public azthRouteInfoBean getExt_data() {
            return ext_data;
        }
    }
}
