/* Server reply of getGoodsInfoBarrage / getBulletScreen / getBulletScreenList, parsed by gson (commodity bullet screen) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * The data list holds items that each report their view type through getItemType; the list is null
 * when its key is absent.
 */
public class azthCommodityBulletScreenEntity extends azthBaseEntity {
    private List<BulletScreenInfo> data;

    public List<BulletScreenInfo> getData() {
        return data;
    }

    /**
     * Implements MultiItemEntity so a multi-item adapter from the same library can choose a layout
     * for each item from getItemType.
     */
    public static class BulletScreenInfo implements MultiItemEntity {
        private String content;
        private int type;
        private String avatar;
        private int itemType;
        private String nickname;
        private String msg;

        public String getContent() {
            return content;
        }

        /**
         * Writes type, which has no getter and is not read by getItemType; the view type comes
         * only from itemType, which has no setter.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Returns itemType, which is 0 when absent, so every item without it maps to view type 0.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
