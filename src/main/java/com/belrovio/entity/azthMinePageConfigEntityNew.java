/* Server reply parsed into MinePageConfigEntityNew */
package com.belrovio.entity;

import com.belrovio.entity.common.azthRouteInfoBean;
import java.util.List;

public class azthMinePageConfigEntityNew extends azthBaseEntity {
    private String hash;
    private int hasdata;
    private CfgBean cfg;
    private String index;

    public String getHash() {
        return hash;
    }

    public int getHasdata() {
        return hasdata;
    }

    public CfgBean getCfg() {
        return cfg;
    }

    public String getIndex() {
        return index;
    }

    public static class CfgBean {
        private String order_bijia_page;
        private String commission_sign_switch;
        private String native_header_image;
        private String native_top_withdraw_img;
        private String header_text_color;
        private String withdraw_text_color;
        private String alipay_pwd_switch;
        private String avatar_nickname_switch;
        private String profit_bg_image;

        public String getOrder_bijia_page() {
            return order_bijia_page;
        }

        public String getCommission_sign_switch() {
            return commission_sign_switch;
        }

        public String getNative_header_image() {
            return native_header_image;
        }

        public String getNative_top_withdraw_img() {
            return native_top_withdraw_img;
        }

        public String getHeader_text_color() {
            return header_text_color;
        }

        public String getWithdraw_text_color() {
            return withdraw_text_color;
        }

        public String getAlipay_pwd_switch() {
            return alipay_pwd_switch;
        }

        public String getAvatar_nickname_switch() {
            return avatar_nickname_switch;
        }

        public String getProfit_bg_image() {
            return profit_bg_image;
        }
    }

    public static class IndexBean {
        private String module_type;
        private int view_type;
        private String module_extends;
        private String margin;
        private String side_margin;
        private List<azthRouteInfoBean> extend_data;
        private String extend_type;
        private String tools_info;

        public String getModule_type() {
            return module_type;
        }

        public void setView_type(int view_type) {
            this.view_type = view_type;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public String getMargin() {
            return margin;
        }

        public String getSide_margin() {
            return side_margin;
        }

        public List<azthRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public String getTools_info() {
            return tools_info;
        }
    }
}
