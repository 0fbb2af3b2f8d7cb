/* H5 Tittle State data, as azthAlibcLinkH5Activity, azthApiLinkH5Activity read it */
package com.lorvalia.pensoar.entity.comm;

/**
 * Only native_headershow has a setter, so it is the one value callers can replace after parsing;
 * the rest are read-only.
 */
public class azthH5TittleStateBean {
    /**
     * Kept as a string rather than a boolean, so readers compare text instead of testing a flag.
     */
    private String native_headershow;
    private String top_link_image;
    private String str_link_color;
    /**
     * str_link_color and end_link_color are separate color strings; this class does not check
     * their format.
     */
    private String end_link_color;
    private String native_top_words_color;
    private String topstyle;
    private String titleName;
    /**
     * The int fields statusBarAppearance, isHideRefreshBt and isHideCloseBt read 0 unless set.
     */
    private int statusBarAppearance;
    private String progress_color;
    private int isHideRefreshBt;
    /**
     * ua and js are stored as raw strings with no escaping or validation here.
     */
    private String ua;
    private String js;
    private int isHideCloseBt;

    public String getNative_headershow() {
        return native_headershow;
    }

    public void setNative_headershow(String native_headershow) {
        this.native_headershow = native_headershow;
    }

    public String getTop_link_image() {
        return top_link_image;
    }

    public String getStr_link_color() {
        return str_link_color;
    }

    public String getEnd_link_color() {
        return end_link_color;
    }

    public String getNative_top_words_color() {
        return native_top_words_color;
    }

    public String getTopstyle() {
        return topstyle;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getStatusBarAppearance() {
        return statusBarAppearance;
    }

    public String getProgress_color() {
        return progress_color;
    }

    public int getIsHideRefreshBt() {
        return isHideRefreshBt;
    }

    public String getUa() {
        return ua;
    }

    public String getJs() {
        return js;
    }

    public int getIsHideCloseBt() {
        return isHideCloseBt;
    }
}
