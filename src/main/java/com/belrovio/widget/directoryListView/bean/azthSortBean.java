/*
 * Left-hand group of a two-stage menu.
 */
package com.belrovio.widget.directoryListView.bean;

public class azthSortBean {
}
