/* Server reply of getVodApplyInfo / getLiveApplyDes, parsed by gson (live apply des) */
package com.lorvalia.pensoar.entity.live;

import com.belrovio.entity.azthBaseEntity;

/**
 * Carries two parallel sets of display texts, vod_* and live_*, each with an image, content,
 * background color, button value and title, so either set can be read from one reply.
 */
public class azthLiveApplyDesEntity extends azthBaseEntity {
    /**
     * status and msg sit beside the texts; status reads 0 when absent, which callers cannot tell
     * apart from a sent 0.
     */
    private int status;
    private String msg;
    private String vod_apply_image;
    private String vod_apply_content;
    /**
     * Colors arrive as strings; turning them into a color value, and coping with a malformed one,
     * is left to the caller.
     */
    private String vod_apply_back_color;
    private String vod_apply_btn_value;
    private String vod_apply_title;
    private String live_apply_image;
    private String live_apply_content;
    private String live_apply_back_color;
    private String live_apply_btn_value;
    private String live_apply_title;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getVod_apply_image() {
        return vod_apply_image;
    }

    public String getVod_apply_content() {
        return vod_apply_content;
    }

    public String getVod_apply_back_color() {
        return vod_apply_back_color;
    }

    public String getVod_apply_btn_value() {
        return vod_apply_btn_value;
    }

    public String getVod_apply_title() {
        return vod_apply_title;
    }

    public String getLive_apply_image() {
        return live_apply_image;
    }

    public String getLive_apply_content() {
        return live_apply_content;
    }

    public String getLive_apply_back_color() {
        return live_apply_back_color;
    }

    public String getLive_apply_btn_value() {
        return live_apply_btn_value;
    }

    public String getLive_apply_title() {
        return live_apply_title;
    }
}
