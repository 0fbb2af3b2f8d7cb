/*
 * Right-hand item of a two-stage menu; groupIndex is the left-hand group that it heads, or -1.
 * viewType 0 is a group's header row, 1 an entry with its id, name and icon.
 */
package com.belrovio.widget.directoryListView.bean;

public class azthSortItem {
    public int groupIndex = -1;
    public int viewType;
    public String id;
    public String name;
    public String icon;
}
