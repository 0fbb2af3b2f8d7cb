/* Server reply of getLiveList, parsed by gson (live list) */
package com.belrovio.entity.live;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Pairs the list of live and recorded items with require_id. Both stay null if their keys are
 * missing, so readers check them before use.
 */
public class azthLiveListEntity extends azthBaseEntity {
    private List<LiveInfoBean> list;
    private String require_id;

    public List<LiveInfoBean> getList() {
        return list;
    }

    public String getRequire_id() {
        return require_id;
    }

    /**
     * Each item holds three groups of fields: room_* for a live room, vod_* for a recorded video,
     * and anchor_* for its host. Nothing here ties a group to type or status, so readers choose
     * which group to show from those ints.
     */
    public static class LiveInfoBean implements Serializable {
        private String room_nid;
        /**
         * status and type are ints, so a missing key reads as 0, and readers cannot tell that
         * apart from a 0 that was actually sent.
         */
        private int status;
        private int type;
        /**
         * Counts such as room_online_count and vod_play_count are strings. Sorting or summing them
         * needs parsing and a guard against non-numeric text.
         */
        private String room_online_count;
        private String room_cover_image;
        private String room_name;
        private String fixedtime_text;
        private String vod_play_count;
        private String vod_cover_image;
        private String vod_name;
        private String anchor_avatar;
        private String anchor_nickname;
        /**
         * vod_file_id and vod_id are two separate identifiers. Both are kept as strings, and
         * nothing here derives one from the other.
         */
        private String vod_file_id;
        private String anchor_user_id;
        private String vod_id;

        public String getRoom_nid() {
            return room_nid;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getRoom_online_count() {
            return room_online_count;
        }

        public String getRoom_cover_image() {
            return room_cover_image;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getFixedtime_text() {
            return fixedtime_text;
        }

        public String getVod_play_count() {
            return vod_play_count;
        }

        public String getVod_cover_image() {
            return vod_cover_image;
        }

        public String getVod_name() {
            return vod_name;
        }

        public String getAnchor_avatar() {
            return anchor_avatar;
        }

        public String getAnchor_nickname() {
            return anchor_nickname;
        }

        public String getVod_file_id() {
            return vod_file_id;
        }

        public String getAnchor_user_id() {
            return anchor_user_id;
        }

        public String getVod_id() {
            return vod_id;
        }
    }
}
