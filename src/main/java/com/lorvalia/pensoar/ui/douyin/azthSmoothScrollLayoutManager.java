/*
 * Linear layout manager whose smoothScrollToPosition runs a slower smooth scroll to the given
 * adapter position.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class azthSmoothScrollLayoutManager extends LinearLayoutManager {
    public azthSmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Returns milliseconds per pixel, 1000 ms per inch divided by density: at 480 dpi each
            // pixel takes about 2.08 ms, so a 960-pixel scroll lasts about 2 seconds.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                /*此值越大速度越平缓*/
                return 1000f / displayMetrics.densityDpi;
            }

        };
        // Only position is used; the state argument is ignored, and the RecyclerView only supplies
        // the context.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
