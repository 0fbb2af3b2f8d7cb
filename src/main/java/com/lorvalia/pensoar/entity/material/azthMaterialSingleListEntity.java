/* Server reply of getShareIndex, parsed by gson (material single list) */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * One page of shared material entries under dataList.
 */
public class azthMaterialSingleListEntity extends azthBaseEntity {
    private List<MaterialInfo> dataList;

    public List<MaterialInfo> getDataList() {
        return dataList;
    }

    /**
     * One shared entry: text content and a comment, optional pictures or a video, and an optional
     * goods record.
     */
    public static class MaterialInfo {
        /**
         * Nested object whose only field is hasgoods; null when the reply omits sharetype, so
         * check it before reading.
         */
        private SharetypeBean sharetype;
        /**
         * Full goods record reusing azthMaterialGoodsEntity; null when the entry has no goodsinfo
         * key.
         */
        private azthMaterialGoodsEntity goodsinfo;
        /**
         * Int selector filled from the reply; 0 when the key is absent.
         */
        private int mode;
        private String video;
        private String video_image;
        private String createtime_new;
        private String content;
        /**
         * Picture links as strings; null, not empty, when the key is missing.
         */
        private List<String> images;
        private String comment;
        private int type;
        private boolean is_add;

        public SharetypeBean getSharetype() {
            return sharetype;
        }

        public azthMaterialGoodsEntity getGoodsinfo() {
            return goodsinfo;
        }

        public int getMode() {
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

        public List<String> getImages() {
            return images;
        }

        public String getComment() {
            return comment;
        }

        public int getType() {
            return type;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public static class SharetypeBean {
            private int hasgoods;

            public int getHasgoods() {
                return hasgoods;
            }
        }
    }
}
