/* Server reply of submitActivityOrder / submitCustomOrder / paySellerOrder, parsed by gson (order custom pay info) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthPayInfoBean;

/**
 * Gson fills every field from a reply key of the same name. Keys the reply omits leave the String
 * and object fields null.
 */
public class azthOrderCustomPayInfoEntity extends azthBaseEntity {
    private String order_id;
    /**
     * The pay data can come either as a structured object here or as the plain text in payStr.
     * Either one can be null, depending on what the reply carries.
     */
    private azthPayInfoBean payObj;
    private String payStr;
    private String jump_type;
    /**
     * The nested object is read only when the reply holds a "jump_param" JSON object. Without it
     * the field stays null, so check for null before calling getJump_param().
     */
    private JumpParamBean jump_param;

    public String getOrder_id() {
        return order_id;
    }

    public azthPayInfoBean getPayObj() {
        return payObj;
    }

    public String getPayStr() {
        return payStr;
    }

    public String getJump_type() {
        return jump_type;
    }

    public JumpParamBean getJump_param() {
        return jump_param;
    }

    /**
     * Every field is a String, so any value the reply sends as a number reaches the app as its
     * text form, for example "12".
     */
    public static class JumpParamBean {
        private String xcx_origin_id;
        private String xcx_path;
        private String miniProgramType;
        private String order_sn;
        private String url;

        public String getXcx_origin_id() {
            return xcx_origin_id;
        }

        public String getXcx_path() {
            return xcx_path;
        }

        public String getMiniProgramType() {
            return miniProgramType;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUrl() {
            return url;
        }
    }
}
