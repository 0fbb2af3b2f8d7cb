/* Server reply of getVideoList, parsed by gson (video list) */
package com.belrovio.entity.live;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable down to VodInfo and the reused GoodsInfoBean, so a whole video list can be handed
 * to another screen in a Bundle.
 */
public class azthVideoListEntity extends azthBaseEntity implements Serializable {
    private List<VideoInfoBean> list;

    public List<VideoInfoBean> getList() {
        return list;
    }

    public static class VideoInfoBean implements Serializable {
        private String cover_image;
        private String avatar;
        private String nickname;
        private String name;
        private String play_count;
        private String video_url;
        private String user_id;
        private String file_id;
        private String id;
        /**
         * is_follow is a boolean. A missing key reads as false, and setIs_follow changes the item
         * in place after parsing.
         */
        private boolean is_follow;
        /**
         * Reuses azthLiveGoodsTypeListEntity.GoodsInfoBean, so a change to that class changes how
         * this list parses. The list is null, not empty, when the key is absent.
         */
        private List<azthLiveGoodsTypeListEntity.GoodsInfoBean> goods_list;
        private String videoId;
        /**
         * Holds the video's height and width. It is null when absent, so check it before reading
         * either size.
         */
        private VideoInfoBean.VodInfo vod_info;

        public String getCover_image() {
            return cover_image;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * avatar, nickname, play_count, user_id, file_id, is_follow and videoId have setters, so
         * an item can be edited in place after parsing. The other fields are fixed.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getName() {
            return name;
        }

        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getId() {
            return id;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public List<azthLiveGoodsTypeListEntity.GoodsInfoBean> getGoods_list() {
            return goods_list;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public VideoInfoBean.VodInfo getVod_info() {
            return vod_info;
        }

        /**
         * Height and width arrive as strings, so an aspect ratio needs both parsed, with a guard
         * for null, non-numeric or zero. For example, height "1280" and width "720" give 1280 /
         * 720 ≈ 1.78.
         */
        public static class VodInfo implements Serializable {
            private String height;
            private String width;

            public String getHeight() {
                return height;
            }

            public String getWidth() {
                return width;
            }
        }
    }
}
