/* Stand-in for the flowlayout fork (com.zhy.view.flowlayout.TagAdapter, not served): the tags of a
 * TagFlowLayout, each made by getView; onSelected/unSelected are called as a tag is (un)checked,
 * setSelectedList preselects tags. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the tag list, treating a null list as empty, and a set of preselected positions;
 * setSelectedList replaces that set and tells the one registered listener.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : Collections.<T>emptyList();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public void setSelectedList(int... poses) {
        mCheckedPosList.clear();
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
