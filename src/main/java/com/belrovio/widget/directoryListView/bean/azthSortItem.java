/*
 * Right-hand item of a two-stage menu; groupIndex is the left-hand group that it heads, or -1.
 */
package com.belrovio.widget.directoryListView.bean;

public class azthSortItem {
    public int groupIndex = -1;
}
