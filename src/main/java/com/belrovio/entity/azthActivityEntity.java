/* Server reply of getActivities / checkAppActive, parsed by gson (activity) */
package com.belrovio.entity;

import com.belrovio.entity.common.azthRouteInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class azthActivityEntity extends azthBaseEntity {
    /**
     * Gson fills this from the key of the same name and leaves it null when the reply lacks that
     * key, so callers must check it before iterating.
     */
    private List<ActiveInfoBean> active_info;
    /**
     * Null when the reply has no partner_extends key, just like active_info.
     */
    private List<PartnerExtendsBean> partner_extends;

    public List<ActiveInfoBean> getActive_info() {
        return active_info;
    }

    public List<PartnerExtendsBean> getPartner_extends() {
        return partner_extends;
    }

    public static class ActiveInfoBean {
        /**
         * The int fields read 0 when their key is absent from the reply.
         */
        private int active_local;
        /**
         * Java forbids extends as a field name, so this annotation maps the JSON key extends onto
         * extendsX.
         */
        @SerializedName("extends")
        private azthRouteInfoBean extendsX;
        private String image;
        private int active_num;

        public int getActive_local() {
            return active_local;
        }

        public azthRouteInfoBean getExtendsX() {
            return extendsX;
        }

        public String getImage() {
            return image;
        }

        public int getActive_num() {
            return active_num;
        }
    }

    public static class PartnerExtendsBean {
        private int num;
        private int status;
        private int is_type;
        private String image;
        /**
         * The same keyword mapping as in ActiveInfoBean, so both beans carry their route under the
         * JSON key extends.
         */
        @SerializedName("extends")
        private azthRouteInfoBean extendsX;

        public int getNum() {
            return num;
        }

        /**
         * Unlike ActiveInfoBean, this bean has setters for num, image and the route, so an entry
         * can be adjusted or filled in after parsing.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_type() {
            return is_type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public azthRouteInfoBean getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(azthRouteInfoBean extendsX) {
            this.extendsX = extendsX;
        }
    }
}
