/*
 * Left-hand group of a two-stage menu: the group's name.
 */
package com.belrovio.widget.directoryListView.bean;

public class azthSortBean {
    public String name;
}
