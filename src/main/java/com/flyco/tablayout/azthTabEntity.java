/*
 * A tab: title, selected and unselected icon, and for the home tabs the tab's type and page type.
 */
package com.flyco.tablayout;

import com.flyco.tablayout.listener.azthCustomTabEntity;

/**
 * Plain tab value. Its fields are public and can be changed directly, and the same values are also
 * returned through the azthCustomTabEntity getters.
 */
public class azthTabEntity implements azthCustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    public int type;
    public String pageType;

    public azthTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        // Tabs built with only a title and icons get type 0 and an empty pageType, so getPageType
        // never returns null for them.
        this(title, selectedIcon, unSelectedIcon, 0, "");
    }

    /**
     * Fields are stored exactly as passed, so a null title or pageType given here is returned
     * unchanged by the getters.
     */
    public azthTabEntity(String title, int selectedIcon, int unSelectedIcon, int type, String pageType) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.type = type;
        this.pageType = pageType;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getPageType() {
        return pageType;
    }
}
