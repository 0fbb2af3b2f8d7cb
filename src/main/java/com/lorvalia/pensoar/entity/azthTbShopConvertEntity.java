/* Server reply of getTaobaoUrlForShop, parsed by gson (tb shop convert) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthTbShopConvertEntity extends azthBaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String click_url;

        public String getClick_url() {
            return click_url;
        }
    }
}
