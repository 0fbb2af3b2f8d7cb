/* Server reply parsed into VideoListEntity */
package com.belrovio.entity.live;

import com.belrovio.entity.azthBaseEntity;

public class azthVideoListEntity extends azthBaseEntity {
    private String list;
    private String rsp_msg;

    public String getList() {
        return list;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public static class VideoInfoBean {
        private String cover_image;
        private String avatar;
        private String nickname;
        private String name;
        private String play_count;
        private String video_url;
        private String user_id;
        private String file_id;
        private String id;
        private boolean is_follow;
        private String goods_list;

        public String getCover_image() {
            return cover_image;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getName() {
            return name;
        }

        public String getPlay_count() {
            return play_count;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getFile_id() {
            return file_id;
        }

        public String getId() {
            return id;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public String getGoods_list() {
            return goods_list;
        }
    }
}
