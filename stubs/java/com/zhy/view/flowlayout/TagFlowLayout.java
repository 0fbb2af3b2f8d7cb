/* Stand-in for the flowlayout fork (com.zhy.view.flowlayout.TagFlowLayout, not served): a
 * FlowLayout filled from a TagAdapter whose tags are checked and unchecked by a click, up to
 * setMaxSelectCount (with 1, a click moves the check); getSelectedList gives the checked ones. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds its children from the adapter on each setAdapter or data change, checking preselected
 * positions, and a click toggles a tag. With a positive limit, clicks beyond it are ignored,
 * except that a limit of 1 moves the check.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            addView(tagView);
            if (preChecked.contains(i)) {
                mSelectedView.add(i);
                tagView.setSelected(true);
                mTagAdapter.onSelected(i, tagView);
            }
            final int position = i;
            tagView.setOnClickListener(v -> doSelect(v, position));
        }
    }

    @SuppressWarnings("unchecked")
    private void doSelect(View child, int position) {
        if (!mSelectedView.contains(position)) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                int pre = mSelectedView.iterator().next();
                mSelectedView.remove(pre);
                getChildAt(pre).setSelected(false);
                mTagAdapter.unSelected(pre, getChildAt(pre));
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            mSelectedView.add(position);
            child.setSelected(true);
            mTagAdapter.onSelected(position, child);
        } else {
            mSelectedView.remove(position);
            child.setSelected(false);
            mTagAdapter.unSelected(position, child);
        }
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }
}
