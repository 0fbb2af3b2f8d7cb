/* Server reply parsed into new fans index (read by azthNewsFansActivity) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

/**
 * Holds the parent's profile fields and the fan totals from the reply, all as Strings filled by
 * gson, with no setters.
 */
public class azthNewFansIndexEntity extends azthBaseEntity {
    private String parent_avatar;
    private String parent_nickname;
    private String parent_wechat_id;
    /**
     * The counts are Strings, so the today, yesterday, seven-day and thirty-day totals need
     * parsing before any arithmetic. A missing key yields null rather than 0.
     */
    private String fansTot;
    private String fansTotToday;
    private String fansTotYesterday;
    private String fansTotSevenday;
    private String fansTotThirtyday;

    public String getParent_avatar() {
        return parent_avatar;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public String getParent_wechat_id() {
        return parent_wechat_id;
    }

    public String getFansTot() {
        return fansTot;
    }

    public String getFansTotToday() {
        return fansTotToday;
    }

    public String getFansTotYesterday() {
        return fansTotYesterday;
    }

    public String getFansTotSevenday() {
        return fansTotSevenday;
    }

    public String getFansTotThirtyday() {
        return fansTotThirtyday;
    }
}
