/* Server reply of getArticleGuideCateList, parsed by gson (new home bottom tab) */
package com.belrovio.entity;

import java.util.List;

public class azthNewHomeBottomTabEntity extends azthBaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String cate_id;

        public String getName() {
            return name;
        }

        public String getCate_id() {
            return cate_id;
        }
    }
}
