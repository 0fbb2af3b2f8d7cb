/* Layout of the mine page: its module rows and config */
package com.belrovio.entity;

import com.belrovio.entity.common.azthRouteInfoBean;
import java.util.List;

/**
 * Mine page layout reply. cfg holds page-wide settings and index holds the module rows in list
 * order. Any object, list or String missing from the reply is null here, and any int is 0.
 */
public class azthMinePageConfigEntityNew extends azthBaseEntity {
    /**
     * hash and hasdata come back with the layout; nothing in this class compares them or acts on
     * them.
     */
    private String hash;
    private int hasdata;
    private CfgBean cfg;
    private List<IndexBean> index;

    public String getHash() {
        return hash;
    }

    public int getHasdata() {
        return hasdata;
    }

    public CfgBean getCfg() {
        return cfg;
    }

    public List<IndexBean> getIndex() {
        return index;
    }

    /**
     * Page-wide settings with switches of mixed types. alipay_pwd_switch, native_upgrade_switch,
     * fans_fillwechat_switch, order_bijia_switch and order_pdd_bijia_switch are ints that default
     * to 0. commission_sign_switch, avatar_nickname_switch, level_label_switch and tutor_switch
     * are Strings that default to null, so each must be tested with its own type.
     */
    public static class CfgBean {
        /**
         * order_bijia_page, order_bijia_switch and order_bijia_text form one group, with a
         * matching order_pdd_bijia_ group of the same three fields.
         */
        private String order_bijia_page;
        private String commission_sign_switch;
        private String native_header_image;
        private String native_top_withdraw_img;
        private String header_text_color;
        private String withdraw_text_color;
        private int alipay_pwd_switch;
        private String avatar_nickname_switch;
        private String profit_bg_image;
        private String header_guide_upgrade_img;
        private int native_upgrade_switch;
        /**
         * An int, so an absent key reads as 0 and cannot be told apart from an explicit 0 in the
         * reply.
         */
        private int header_type;
        private String native_header_withdraw_desc;
        /**
         * native_is_invite and native_is_level are ints rather than booleans, so read them as
         * numbers.
         */
        private int native_is_invite;
        private String native_header_withdraw_title;
        private int native_is_level;
        private String level_label_switch;
        private String team_fans_bg_image;
        private int fans_fillwechat_switch;
        private String tutor_switch;
        private String order_pdd_bijia_page;
        private int order_bijia_switch;
        private String order_bijia_text;
        private int order_pdd_bijia_switch;
        private String order_pdd_bijia_text;
        private String single_goods_search;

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

        public int getAlipay_pwd_switch() {
            return alipay_pwd_switch;
        }

        public String getAvatar_nickname_switch() {
            return avatar_nickname_switch;
        }

        public String getProfit_bg_image() {
            return profit_bg_image;
        }

        public String getHeader_guide_upgrade_img() {
            return header_guide_upgrade_img;
        }

        public int getNative_upgrade_switch() {
            return native_upgrade_switch;
        }

        public int getHeader_type() {
            return header_type;
        }

        public String getNative_header_withdraw_desc() {
            return native_header_withdraw_desc;
        }

        public int getNative_is_invite() {
            return native_is_invite;
        }

        public String getNative_header_withdraw_title() {
            return native_header_withdraw_title;
        }

        public int getNative_is_level() {
            return native_is_level;
        }

        public String getLevel_label_switch() {
            return level_label_switch;
        }

        public String getTeam_fans_bg_image() {
            return team_fans_bg_image;
        }

        public int getFans_fillwechat_switch() {
            return fans_fillwechat_switch;
        }

        public String getTutor_switch() {
            return tutor_switch;
        }

        public String getOrder_pdd_bijia_page() {
            return order_pdd_bijia_page;
        }

        public int getOrder_bijia_switch() {
            return order_bijia_switch;
        }

        public String getOrder_bijia_text() {
            return order_bijia_text;
        }

        public int getOrder_pdd_bijia_switch() {
            return order_pdd_bijia_switch;
        }

        public String getOrder_pdd_bijia_text() {
            return order_pdd_bijia_text;
        }

        public String getSingle_goods_search() {
            return single_goods_search;
        }
    }

    /**
     * One module row. Beyond what it inherits from azthBaseModuleEntity, it carries its module
     * type as text, its spacing, its route data and its tools settings; callers branch on
     * module_type by comparing strings.
     */
    public static class IndexBean extends azthBaseModuleEntity {
        private String module_type;
        private String module_extends;
        /**
         * margin and side_margin are ints that default to 0, so a row sent without spacing keys
         * gets zero spacing rather than a null.
         */
        private int margin;
        private int side_margin;
        /**
         * extend_data may be null or empty, and extend_type is a separate int that is not derived
         * from the list.
         */
        private List<azthRouteInfoBean> extend_data;
        private int extend_type;
        /**
         * Null unless the reply sends this object for the row, so check it before reading its
         * settings.
         */
        private IndexBean.ToolsInfoBean tools_info;

        public String getModule_type() {
            return module_type;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public int getMargin() {
            return margin;
        }

        public int getSide_margin() {
            return side_margin;
        }

        public List<azthRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public int getExtend_type() {
            return extend_type;
        }

        public IndexBean.ToolsInfoBean getTools_info() {
            return tools_info;
        }

        /**
         * Tools settings for a row. All four are Strings, so even native_is_title is compared as
         * text, and any absent one is null.
         */
        public static class ToolsInfoBean {
            private String native_is_title;
            private String native_menu_style;
            private String native_list_style;
            private String native_title;

            public String getNative_is_title() {
                return native_is_title;
            }

            public String getNative_menu_style() {
                return native_menu_style;
            }

            public String getNative_list_style() {
                return native_list_style;
            }

            public String getNative_title() {
                return native_title;
            }
        }
    }
}
