/*
 * Holder of a list row for azthRecyclerViewBaseAdapter: finds the row's views by id (kept after
 * the first look-up) and sets texts and click listeners on them.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class azthViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    public Context context;

    public azthViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public azthViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public azthViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public azthViewHolder setVisible(int viewId, int visibility) {
        return setVisibility(viewId, visibility);
    }

    public azthViewHolder setItemClickListener(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public azthViewHolder setOnItemClickListener(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    /** Sets the listener on the whole row. */
    public azthViewHolder setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    /** Sets the listener on the view with the id. */
    public azthViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
