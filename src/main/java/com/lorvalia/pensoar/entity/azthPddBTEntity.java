/* Server reply of getActivityNewUrl, parsed by gson (pdd bt) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;

/**
 * Holds two nested blocks from the reply, activity_info and convert_info, each with String fields;
 * convert_info also holds a nested XcxUrlBean. Every class declared here implements Serializable.
 * If a nested bean dropped Serializable, Java serialization of the outer object would throw
 * NotSerializableException.
 */
public class azthPddBTEntity extends azthBaseEntity implements Serializable {
    private ActivityInfoBean activity_info;
    private ConvertInfoBean convert_info;

    public ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public ConvertInfoBean getConvert_info() {
        return convert_info;
    }

    public static class ActivityInfoBean implements Serializable {
        private String description;
        private String activity_data;
        /**
         * The only int in the activity block; 0 when missing.
         */
        private int type;

        public String getDescription() {
            return description;
        }

        public String getActivity_data() {
            return activity_data;
        }

        public int getType() {
            return type;
        }
    }

    public static class ConvertInfoBean implements Serializable {
        /**
         * Qualified as ConvertInfoBean.XcxUrlBean though it is declared right here; null when the
         * key is absent.
         */
        private ConvertInfoBean.XcxUrlBean xcx_url;
        private String title;
        private String description;
        private String short_url;
        private String main_img;
        private String url;

        public ConvertInfoBean.XcxUrlBean getXcx_url() {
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

        /**
         * Holds one field, the icon url, and is Serializable so convert_info stays serializable.
         */
        public static class XcxUrlBean implements Serializable {
            private String we_app_icon_url;

            public String getWe_app_icon_url() {
                return we_app_icon_url;
            }
        }
    }
}
