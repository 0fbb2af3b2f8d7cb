/*
 * Vertical LinearLayoutManager whose computeVerticalScrollOffset is the real distance scrolled
 * in pixels, summed from the heights of the rows above the first visible one, so pages can fade
 * their title bar by the offset even with rows of differing heights.
 */
package com.belrovio;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class azthOffsetLinearLayoutManager extends LinearLayoutManager {

    private final Map<Integer, Integer> heights = new HashMap<>();

    public azthOffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            heights.put(getPosition(child), child.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int first = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(first);
        if (firstView == null) {
            return 0;
        }
        int offset = -(int) firstView.getY();
        for (int i = 0; i < first; i++) {
            Integer h = heights.get(i);
            offset += h == null ? 0 : h;
        }
        return offset;
    }
}
