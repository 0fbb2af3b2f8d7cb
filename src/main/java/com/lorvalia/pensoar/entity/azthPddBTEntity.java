/* Server reply parsed into PddBTEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthPddBTEntity extends azthBaseEntity {
    private String activity_info;
    private String convert_info;

    public String getActivity_info() {
        return activity_info;
    }

    public String getConvert_info() {
        return convert_info;
    }

    public static class ActivityInfoBean {
        private String description;
        private String activity_data;
        private String type;

        public String getDescription() {
            return description;
        }

        public String getActivity_data() {
            return activity_data;
        }

        public String getType() {
            return type;
        }
    }

    public static class ConvertInfoBean {
        private String xcx_url;
        private String title;
        private String description;
        private String short_url;
        private String main_img;
        private String url;

        public String getXcx_url() {
            return xcx_url;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getShort_url() {
            return short_url;
        }

        public String getMain_img() {
            return main_img;
        }

        public String getUrl() {
            return url;
        }
    }
}
