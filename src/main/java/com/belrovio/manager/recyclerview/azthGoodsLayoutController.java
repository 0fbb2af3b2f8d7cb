/*
 * Layout of the goods lists: a two-column waterfall (StaggeredGridLayoutManager) in which some
 * rows may span the whole width, and the positions the pages read while scrolling (the first
 * visible item, and the row it is in) whatever the list's layout manager is. An instance tied
 * to one list turns full-width rows on or off for all its items.
 */
package com.belrovio.manager.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class azthGoodsLayoutController {

    private final RecyclerView recyclerView;

    public azthGoodsLayoutController(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static StaggeredGridLayoutManager createLayoutManager() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return manager;
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setItemAnimator(null);
    }

    public static void setFullSpan(View itemView, boolean fullSpan) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(fullSpan);
        }
    }

    public static int getFirstVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int first = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null)) {
                if (position != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || position < first)) {
                    first = position;
                }
            }
            return first;
        }
        return RecyclerView.NO_POSITION;
    }

    public static int getRowIndex(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int span = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount()
                : manager instanceof StaggeredGridLayoutManager ? ((StaggeredGridLayoutManager) manager).getSpanCount() : 1;
        int first = getFirstVisiblePosition(recyclerView);
        return first < 0 ? first : first / span;
    }

    public void setFullSpanEnabled(boolean fullSpan) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            setFullSpan(recyclerView.getChildAt(i), fullSpan);
        }
        recyclerView.requestLayout();
    }
}
