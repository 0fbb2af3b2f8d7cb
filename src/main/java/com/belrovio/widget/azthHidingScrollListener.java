/*
 * Scroll listener of a list: once the list has scrolled down by more than the threshold (px) it
 * calls onHide, and once it has scrolled back up by as much it calls onShow.
 */
package com.belrovio.widget;

import androidx.recyclerview.widget.RecyclerView;

public abstract class azthHidingScrollListener extends RecyclerView.OnScrollListener {
    private final int threshold;
    private int scrolledDistance;
    private boolean controlsVisible = true;

    public azthHidingScrollListener(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (controlsVisible && scrolledDistance > threshold) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (!controlsVisible && scrolledDistance < -threshold) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
