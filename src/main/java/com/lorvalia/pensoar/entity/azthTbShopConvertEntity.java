/* Server reply parsed into TbShopConvertEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthTbShopConvertEntity extends azthBaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {
        private String click_url;

        public String getClick_url() {
            return click_url;
        }
    }
}
