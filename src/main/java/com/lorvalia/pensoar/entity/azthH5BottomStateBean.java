/* H5 Bottom State data, as azthApiLinkH5Activity, azthJsUtils read it */
package com.lorvalia.pensoar.entity;

/**
 * Plain holder, with no base class, for four bottom-bar values. Colours are kept as text, so
 * turning them into colour values, and handling null or malformed text, is the reader's job.
 */
public class azthH5BottomStateBean {
    private String cps_link_bg_color;
    private String cps_link_jump_url;
    private String cps_link_text_color;
    private String cps_link_title;

    public String getCps_link_bg_color() {
        return cps_link_bg_color;
    }

    public String getCps_link_jump_url() {
        return cps_link_jump_url;
    }

    public String getCps_link_text_color() {
        return cps_link_text_color;
    }

    public String getCps_link_title() {
        return cps_link_title;
    }
}
