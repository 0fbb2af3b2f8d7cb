/*
 * Smooth scroller that lines up the target item's top or left edge with the start of the
 * RecyclerView on both axes, instead of scrolling only as far as needed.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class azthTopSmoothScroller extends LinearSmoothScroller {
    public azthTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }
}
