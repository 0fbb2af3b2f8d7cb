/*
 * Carries one menu entry for the menu group views: display text and an image URL for the item
 * cell, five route fields that are handed on when the item is tapped, and two integer fields that
 * start at 0. It holds no logic. Every field is public and also has a plain getter and setter, so
 * writing a field directly and calling its setter give the same result. The three constructors
 * fill nothing, a name with a code, or a name with an order.
 */
package com.lorvalia.pensoar.widget.menuGroupView;

public class azthMenuGroupBean {
    /**
     * Each String field stays null until it is set; nothing here checks a value or gives it a
     * default.
     */
    public String category;
    public String color;
    public String description;
    public String extraText;
    public String footer;
    public String groupCode;
    public String groupName;
    public String hint;
    public String imageUrl;
    public String itemId;
    public String label;
    public String memo;
    public String menuName;
    public String price;
    /**
     * The five route fields are read together when a tapped item has no listener. The horizontal
     * view then builds an azthRouteInfoBean from target, param, extra, source and value, in that
     * order, so swapping two of these fields changes the route that opens.
     */
    public String routeExtra;
    public String routeParam;
    public String routeSource;
    public String routeTarget;
    public String routeValue;
    public String shortName;
    public String subtitle;
    public String tag;
    public String tagLabel;
    /**
     * Both int fields start at 0. A bean made with the no-argument constructor or the
     * name-and-code constructor therefore has order 0 and count 0.
     */
    public int badgeCount = 0;
    public int sortOrder = 0;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRouteValue(String routeValue) {
        this.routeValue = routeValue;
    }

    public void setTagLabel(String tagLabel) {
        this.tagLabel = tagLabel;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setRouteExtra(String routeExtra) {
        this.routeExtra = routeExtra;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRouteParam(String routeParam) {
        this.routeParam = routeParam;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setRouteSource(String routeSource) {
        this.routeSource = routeSource;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRouteTarget(String routeTarget) {
        this.routeTarget = routeTarget;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getLabel() {
        return this.label;
    }

    public String getRouteValue() {
        return this.routeValue;
    }

    public String getTagLabel() {
        return this.tagLabel;
    }

    public String getFooter() {
        return this.footer;
    }

    public String getRouteExtra() {
        return this.routeExtra;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public int getBadgeCount() {
        return this.badgeCount;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public String getExtraText() {
        return this.extraText;
    }

    public String getPrice() {
        return this.price;
    }

    public String getRouteParam() {
        return this.routeParam;
    }

    public String getShortName() {
        return this.shortName;
    }

    public String getColor() {
        return this.color;
    }

    public String getRouteSource() {
        return this.routeSource;
    }

    public String getHint() {
        return this.hint;
    }

    public String getCategory() {
        return this.category;
    }

    public String getRouteTarget() {
        return this.routeTarget;
    }

    public String getGroupCode() {
        return this.groupCode;
    }

    public String getTag() {
        return this.tag;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Sets only the group name and code; every other field keeps its default.
     */
    public azthMenuGroupBean(String groupName, String groupCode) {
        this.groupName = groupName;
        this.groupCode = groupCode;
    }

    /**
     * Leaves all Strings null and both counts at 0, ready to be filled through the setters.
     */
    public azthMenuGroupBean() {
    }

    /**
     * Sets the group name and order; the code and all other Strings stay null.
     */
    public azthMenuGroupBean(String groupName, int sortOrder) {
        this.groupName = groupName;
        this.sortOrder = sortOrder;
    }
}
