/* Sign-in reply: the user and his profile (UserInfo) as the server sends them */
package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Implements Serializable so a whole sign-in reply can travel in an Intent or Bundle or be written
 * out by Java serialization. The nested UserInfo and Native types declare Serializable as well,
 * and any new nested field type must do the same, or serializing fails with
 * NotSerializableException.
 */
public class azthUserEntity extends azthBaseEntity implements Serializable {
    private String type;
    private String invite_require_code;
    private String exist;
    /**
     * The profile is the only member of the outer type with a setter, so an edited UserInfo can
     * replace the parsed one without rebuilding the reply.
     */
    private UserInfo userinfo;
    /**
     * This mobile is separate from UserInfo.mobile. Nothing here keeps the two in step, and only
     * the inner one can be changed after parsing.
     */
    private String mobile;

    public String getType() {
        return type;
    }

    public String getInvite_require_code() {
        return invite_require_code;
    }

    public String getExist() {
        return exist;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Also extends azthBaseEntity, so a profile carries whatever fields that base declares on top
     * of the ones listed here.
     */
    public static class UserInfo extends azthBaseEntity implements Serializable {
        private String user_id;
        private String wechat_id;
        private String seller_credit;
        private String custom_credit_text;
        private String custom_credit;
        private String credit;
        private String avatar;
        private String nickname;
        private String partner_endtime_text;
        private String agent_name;
        private String level_icon;
        private String wx_must;
        private String wx_bind;
        private String custom_invite_code;
        private String invite_code;
        private String exch_status;
        private String mobile;
        /**
         * The level fields, the two *_upable flags, privacy_order, is_superman and is_pay_pwd are
         * ints, so a key missing from the data reads as 0, where the string fields read as null.
         */
        private int agent_level;
        private int agent_level_upable;
        private int team_level_upable;
        private String exchange_surplus;
        private String wechat_nickname;
        private int privacy_order;
        private String iso;
        private String chat_uid;
        /**
         * token can be replaced in place through setToken, so a holder of this profile sees the
         * new value without a fresh parse.
         */
        private String token;
        private int is_superman;
        /**
         * The data key is native, a reserved word in Java, so the field is named nativeX and gson
         * maps the key to it through this annotation. The field can be renamed freely, but without
         * the annotation it would stay null.
         */
        @SerializedName("native")
        private UserInfo.Native nativeX;
        private int is_pay_pwd;

        public String getUser_id() {
            return user_id;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        /**
         * Only wechat_id, wx_bind, mobile, privacy_order and token have setters in UserInfo. Every
         * other field is fixed once the data has been parsed.
         */
        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getSeller_credit() {
            return seller_credit;
        }

        public String getCustom_credit_text() {
            return custom_credit_text;
        }

        public String getCustom_credit() {
            return custom_credit;
        }

        public String getCredit() {
            return credit;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPartner_endtime_text() {
            return partner_endtime_text;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getWx_must() {
            return wx_must;
        }

        public String getWx_bind() {
            return wx_bind;
        }

        public void setWx_bind(String wx_bind) {
            this.wx_bind = wx_bind;
        }

        public String getCustom_invite_code() {
            return custom_invite_code;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getExch_status() {
            return exch_status;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getAgent_level() {
            return agent_level;
        }

        public int getAgent_level_upable() {
            return agent_level_upable;
        }

        public int getTeam_level_upable() {
            return team_level_upable;
        }

        public String getExchange_surplus() {
            return exchange_surplus;
        }

        public String getWechat_nickname() {
            return wechat_nickname;
        }

        public int getPrivacy_order() {
            return privacy_order;
        }

        public void setPrivacy_order(int privacy_order) {
            this.privacy_order = privacy_order;
        }

        public String getIso() {
            return iso;
        }

        public String getChat_uid() {
            return chat_uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getIs_superman() {
            return is_superman;
        }

        public UserInfo.Native getNativeX() {
            return nativeX;
        }

        public int getIs_pay_pwd() {
            return is_pay_pwd;
        }

        /**
         * Holds the two strings sent under the native key. It must stay Serializable because it is
         * written out along with the UserInfo that holds it.
         */
        public static class Native implements Serializable {
            private String upgrade_agent;
            private String upgrade_team;

            public String getUpgrade_agent() {
                return upgrade_agent;
            }

            public String getUpgrade_team() {
                return upgrade_team;
            }
        }
    }
}
