/* Server reply of getNewFans, parsed by gson (fans index info) */
package com.lorvalia.pensoar.entity.mine.fans;

import com.belrovio.entity.azthBaseEntity;

/**
 * Summary of the user's fans: profile fields plus several counts.
 */
public class azthFansIndexInfo extends azthBaseEntity {
    private String wechat_id;
    private String nickname;
    private String avatar;
    /**
     * Every count here is a String, so adding or comparing counts needs parsing first, and a
     * missing key gives null, not 0.
     */
    private String yiCount;
    private String sub_agent;
    private String count;
    private String tcount;
    private String ycount;
    private String erCount;
    private String moreCount;

    public String getWechat_id() {
        return wechat_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getYiCount() {
        return yiCount;
    }

    public String getSub_agent() {
        return sub_agent;
    }

    public String getCount() {
        return count;
    }

    public String getTcount() {
        return tcount;
    }

    public String getYcount() {
        return ycount;
    }

    public String getErCount() {
        return erCount;
    }

    public String getMoreCount() {
        return moreCount;
    }
}
