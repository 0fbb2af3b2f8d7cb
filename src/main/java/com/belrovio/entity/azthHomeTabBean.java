/* Home Tab data, as azthAppConfigManager, azthHomeActivity read it */
package com.belrovio.entity;

/**
 * A read-only tab entry. icon and iconSelect are separate ints, while name, page, pageName and
 * extraData are text that stays null when unset.
 */
public class azthHomeTabBean {
    private String name;
    private int iconSelect;
    private int icon;
    /**
     * type is an int and reads as 0 when unset. pageType is a separate text field, and nothing
     * here keeps the two consistent.
     */
    private int type;
    private String pageType;
    private String footer_focus_color;
    private String page;
    private String pageName;
    private String extraData;

    public String getName() {
        return name;
    }

    public int getIconSelect() {
        return iconSelect;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public String getPageType() {
        return pageType;
    }

    public String getFooter_focus_color() {
        return footer_focus_color;
    }

    public String getPage() {
        return page;
    }

    public String getPageName() {
        return pageName;
    }

    public String getExtraData() {
        return extraData;
    }
}
