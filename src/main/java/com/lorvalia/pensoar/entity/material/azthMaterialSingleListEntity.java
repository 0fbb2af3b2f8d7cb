/* Server reply parsed into MaterialSingleListEntity */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;

public class azthMaterialSingleListEntity extends azthBaseEntity {
    private String dataList;
    private String rsp_msg;

    public String getDataList() {
        return dataList;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public static class MaterialInfo {
        private SharetypeBean sharetype;
        private String goodsinfo;
        private String mode;
        private String video;
        private String video_image;
        private String createtime_new;
        private String content;
        private String images;
        private String comment;
        private String type;
        private boolean is_add;

        public SharetypeBean getSharetype() {
            return sharetype;
        }

        public String getGoodsinfo() {
            return goodsinfo;
        }

        public String getMode() {
            return mode;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_image() {
            return video_image;
        }

        public String getCreatetime_new() {
            return createtime_new;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getComment() {
            return comment;
        }

        public String getType() {
            return type;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public static class SharetypeBean {
        }
    }
}
