/* Server reply of getLoginCfg, parsed by gson (login cfg) */
package com.belrovio.entity;

/**
 * Login screen settings held entirely as strings, including login_logo_switch. A switch is
 * compared as text, and colour values are passed on unparsed; any key missing from the reply
 * leaves its field null.
 */
public class azthLoginCfgEntity extends azthBaseEntity {
    private String login_bg_image;
    private String login_logo_switch;
    private String login_slogan;
    private String login_desc_color;
    private String login_return_arrow_color;

    public String getLogin_bg_image() {
        return login_bg_image;
    }

    public String getLogin_logo_switch() {
        return login_logo_switch;
    }

    public String getLogin_slogan() {
        return login_slogan;
    }

    public String getLogin_desc_color() {
        return login_desc_color;
    }

    public String getLogin_return_arrow_color() {
        return login_return_arrow_color;
    }
}
