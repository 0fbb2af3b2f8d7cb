/*
 * Adapter of azthUpDownMarqueeView: the items, the view made for each, and a tap on one.
 */
package com.belrovio.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class azthUpDownMarqueeViewAdapter<T> {
    private final List<T> data;

    public azthUpDownMarqueeViewAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View createItemView(azthUpDownMarqueeView parent, int position, T data);

    public void onItemClick(int position, View view, T data) {
    }
}
