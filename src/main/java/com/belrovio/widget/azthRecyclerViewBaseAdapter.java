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
    /** The items (the list given, not a copy); mDataList and mData name the same list. */
    public List<T> dataList;
    public List<T> mDataList;
    public List<T> mData;

    public azthRecyclerViewBaseAdapter(Context context, int layoutId, List<T> dataList) {
        this.context = context;
        this.mContext = context;
        this.layoutId = layoutId;
        useList(dataList);
    }

    private void useList(List<T> list) {
        this.dataList = this.mDataList = this.mData = list == null ? new ArrayList<T>() : list;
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

    public List<T> getData() {
        return dataList;
    }

    /** Replaces the items. */
    public void setDataList(List<T> list) {
        useList(list);
        notifyDataSetChanged();
    }

    public void setNewData(List<T> list) {
        setDataList(list);
    }

    public void setData(List<T> list) {
        setDataList(list);
    }

    public void replaceData(List<T> list) {
        setDataList(list);
    }

    /** Adds the items after the ones shown. */
    public void addData(List<T> list) {
        if (list != null && !list.isEmpty()) {
            int start = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void appendData(List<T> list) {
        addData(list);
    }

    public void addData(T item) {
        dataList.add(item);
        notifyItemInserted(dataList.size() - 1);
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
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
