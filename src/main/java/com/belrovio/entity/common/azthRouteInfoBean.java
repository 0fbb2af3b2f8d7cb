/* Route of a tappable item (type, page, ext_data...) that azthPageManager opens; also the icon buttons of the more-menu */
package com.belrovio.entity.common;

import java.io.Serializable;

/**
 * Serializable so a route can be put into an Intent or Bundle. Every field is a String or an int,
 * so serialization needs nothing further.
 */
public class azthRouteInfoBean implements Serializable {
    private String image_full;
    private String type;
    private String page;
    private String ext_data;
    private String page_name;
    private String ext_array;
    private String name;
    private String sub_name;
    private String focus_color;
    private String focus_other_color;
    private String image;
    private String type_name;
    /**
     * iconId and iconWidth have no setters and are set only by the icon constructor. Routes built
     * any other way report 0 for both.
     */
    private int iconId;
    private int iconWidth;

    /**
     * Used when the route comes from parsed data, where every field is filled from its key.
     */
    public azthRouteInfoBean() {
    }

    /**
     * Builds a route in code from its five navigation fields. The display fields (name, sub_name,
     * images, colours and icon) stay null or 0.
     */
    public azthRouteInfoBean(String type, String page, String ext_data, String page_name, String ext_array) {
        this.type = type;
        this.page = page;
        this.ext_data = ext_data;
        this.page_name = page_name;
        this.ext_array = ext_array;
    }

    /**
     * Builds a menu button from a local icon. Here ext_data, page_name and ext_array stay null, so
     * nothing that opens the route may rely on them.
     */
    public azthRouteInfoBean(int iconId, int iconWidth, String type, String page, String name) {
        this.iconId = iconId;
        this.iconWidth = iconWidth;
        this.type = type;
        this.page = page;
        this.name = name;
    }

    public String getImage_full() {
        return image_full;
    }

    public String getType() {
        return type;
    }

    public String getPage() {
        return page;
    }

    /**
     * Only page, name and sub_name can be changed after construction. The other fields are fixed.
     */
    public void setPage(String page) {
        this.page = page;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getExt_array() {
        return ext_array;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getFocus_color() {
        return focus_color;
    }

    public String getFocus_other_color() {
        return focus_other_color;
    }

    public String getImage() {
        return image;
    }

    public String getType_name() {
        return type_name;
    }

    public int getIconId() {
        return iconId;
    }

    public int getIconWidth() {
        return iconWidth;
    }
}
