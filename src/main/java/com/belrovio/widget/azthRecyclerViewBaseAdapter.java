/*
 * Base of the app's list adapters: one row layout, a list of items, and a bind step that
 * subclasses override as bindData, bindItem or convert (each default hands on to the next, so
 * whichever one a subclass overrides is the one that runs).
 */
package com.belrovio.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class azthRecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<azthViewHolder> {
    public Context context;
    public Context mContext;
    public int layoutId;
    public List<T> dataList;

    public azthRecyclerViewBaseAdapter(Context context, int layoutId, List<T> dataList) {
        this.context = context;
        this.mContext = context;
        this.layoutId = layoutId;
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new azthViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(azthViewHolder holder, int position) {
        bindData(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public void bindData(azthViewHolder holder, T item) {
        bindItem(holder, item);
    }

    public void bindItem(azthViewHolder holder, T item) {
        convert(holder, item);
    }

    public void convert(azthViewHolder holder, T item) {
    }
}
