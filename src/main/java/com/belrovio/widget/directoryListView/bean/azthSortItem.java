/*
 * Right-hand item of a two-stage menu.
 */
package com.belrovio.widget.directoryListView.bean;

public class azthSortItem {
}
