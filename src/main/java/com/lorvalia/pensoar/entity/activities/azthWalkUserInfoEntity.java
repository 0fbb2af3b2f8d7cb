/* Server reply of getWalkUserInfo, parsed by gson (walk user info) */
package com.lorvalia.pensoar.entity.activities;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Filled by parsing. The nested types are static, so their instances need no enclosing entity. The
 * lists stay null, not empty, when their keys are missing.
 */
public class azthWalkUserInfoEntity extends azthBaseEntity {
    private int score;
    /**
     * A String here, as in azthWalkAwardResultEntity, while score is an int, so adding steps to
     * the score needs parsing.
     */
    private String step_nums;
    private boolean hour_reward;
    private boolean ad_reward;
    private int ad_reward_time;
    /**
     * Entries appear in the reply's order, and nothing here marks which one is today except each
     * entry's own today flag.
     */
    private List<SigninWeekDay> signin_week_day;
    private List<WxStepInfoBean> wx_steps;

    public int getScore() {
        return score;
    }

    public String getStep_nums() {
        return step_nums;
    }

    public boolean isHour_reward() {
        return hour_reward;
    }

    public boolean isAd_reward() {
        return ad_reward;
    }

    public int getAd_reward_time() {
        return ad_reward_time;
    }

    public List<SigninWeekDay> getSignin_week_day() {
        return signin_week_day;
    }

    public List<WxStepInfoBean> getWx_steps() {
        return wx_steps;
    }

    /**
     * Only notAllowRetroactive and is_sign have setters, so just these two can change after
     * parsing. Day text, amount, button state and the today flag stay as parsed.
     */
    public static class SigninWeekDay {
        /**
         * The one camel-case field, so its JSON key is notAllowRetroactive exactly as written,
         * unlike the snake-case keys beside it.
         */
        private boolean notAllowRetroactive;
        private boolean is_sign;
        private String day_text;
        /**
         * Amount kept as text. It is null when absent and is not parsed here.
         */
        private String nums;
        private boolean is_btnable;
        private boolean today;

        public boolean isNotAllowRetroactive() {
            return notAllowRetroactive;
        }

        public void setNotAllowRetroactive(boolean notAllowRetroactive) {
            this.notAllowRetroactive = notAllowRetroactive;
        }

        public boolean isIs_sign() {
            return is_sign;
        }

        public void setIs_sign(boolean is_sign) {
            this.is_sign = is_sign;
        }

        public String getDay_text() {
            return day_text;
        }

        public String getNums() {
            return nums;
        }

        public boolean isIs_btnable() {
            return is_btnable;
        }

        public boolean isToday() {
            return today;
        }
    }

    /**
     * Read-only entry: type is an int, 0 when absent, while change_nums is kept as text.
     */
    public static class WxStepInfoBean {
        private int type;
        private String change_nums;
        private String id;

        public int getType() {
            return type;
        }

        public String getChange_nums() {
            return change_nums;
        }

        public String getId() {
            return id;
        }
    }
}
