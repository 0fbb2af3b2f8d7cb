/*
 * Lays a RecyclerView's items out in one row (or column) with the selected item snapped to the
 * centre, like a gallery. attach puts it on the list and selects a start item; while the list
 * scrolls each visible item goes through the item transformer with its distance from the centre
 * (0 at the centre, 1 one item away), and when the list settles the listener hears which item is
 * in the centre.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class azthGalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        void transformItem(azthGalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedPosition = -1;

    public azthGalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attach(final RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        this.selectedPosition = selectedPosition;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                transformChildren();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySelected();
                }
            }
        });
        // The first selected item is brought to the centre once the items have been measured.
        recyclerView.post(() -> {
            View child = findViewByPosition(azthGalleryLayoutManager.this.selectedPosition);
            int[] distance = child == null ? null : snapHelper.calculateDistanceToFinalSnap(this, child);
            if (distance != null) {
                recyclerView.scrollBy(distance[0], distance[1]);
            }
            transformChildren();
        });
        scrollToPosition(selectedPosition);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    private void transformChildren() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float centre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            if (size == 0) {
                continue;
            }
            float childCentre = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            itemTransformer.transformItem(this, child, (childCentre - centre) / size);
        }
    }

    private void notifySelected() {
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, snapView, position);
            }
        }
    }
}
