/* Server reply parsed into HomeBroadcastEntity */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;

public class azthHomeBroadcastEntity extends azthBaseEntity {
    private String broadcastInfoList;

    public String getBroadcastInfoList() {
        return broadcastInfoList;
    }

    public static class BroadcastInfo {
        private String title;
        private String msg;
        private String ext_data;

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public String getExt_data() {
            return ext_data;
        }
    }
}
