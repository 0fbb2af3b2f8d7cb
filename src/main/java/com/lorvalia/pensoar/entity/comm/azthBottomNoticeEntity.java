/* Server reply of getBottomNotify, parsed by gson (bottom notice) */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The top-level route and each partner entry both carry an azthRouteInfoBean under the JSON key
 * extends.
 */
public class azthBottomNoticeEntity extends azthBaseEntity {
    /**
     * extends is a Java keyword, so the field is called extendsX and SerializedName maps the JSON
     * key onto it; the field name can change, but the annotation value must stay extends for the
     * key to be found.
     */
    @SerializedName("extends")
    private azthRouteInfoBean extendsX;
    private String title;
    /**
     * updatetime is kept as raw text; this class does no date parsing.
     */
    private String updatetime;
    /**
     * Each partner entry has its own end_time, route and content, separate from the top-level
     * title and colors.
     */
    private List<PartnerExtendsBean> partner_extends;
    private String bgcolor;
    private String color;

    public azthRouteInfoBean getExtendsX() {
        return extendsX;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public List<PartnerExtendsBean> getPartner_extends() {
        return partner_extends;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public String getColor() {
        return color;
    }

    public static class PartnerExtendsBean {
        private String end_time;
        /**
         * Same keyword mapping as the outer class; without this annotation the partner route would
         * stay null.
         */
        @SerializedName("extends")
        private azthRouteInfoBean extendsX;
        private String content;

        public String getEnd_time() {
            return end_time;
        }

        public azthRouteInfoBean getExtendsX() {
            return extendsX;
        }

        public String getContent() {
            return content;
        }
    }
}
