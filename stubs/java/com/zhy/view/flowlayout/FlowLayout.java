/* Stand-in for the flowlayout fork (com.zhy.view.flowlayout.FlowLayout, not served): lays its
 * children out left to right in rows, wrapping to a new row when one is full. This fork can cap the
 * rows (setMaxLine); with the drop-down shown (setIsShowDropDown) the last child, the expand tag,
 * keeps its place at the end of the last row shown. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows always start at the left padding: the constructor reads no tag_gravity attribute, so
 * children are never centred or right-aligned as the public FlowLayout can do.
 */
public class FlowLayout extends ViewGroup {
    protected int mMaxLine = -1;
    protected boolean mIsShowDropDown;
    /** Row of each child, -1 when it does not fit in the rows shown. */
    private final List<Integer> mRowOf = new ArrayList<>();
    private final List<Integer> mRowHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        requestLayout();
    }

    public void setIsShowDropDown(boolean isShowDropDown) {
        mIsShowDropDown = isShowDropDown;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        View dropDown = mIsShowDropDown && count > 0 ? getChildAt(count - 1) : null;
        if (dropDown != null) {
            measureChildWithMargins(dropDown, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        mRowOf.clear();
        mRowHeights.clear();
        int row = 0, lineWidth = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                mRowOf.add(-1);
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int cw = childWidth(child), ch = childHeight(child);
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                mRowHeights.add(lineHeight);
                row++;
                lineWidth = 0;
                lineHeight = 0;
            }
            boolean lastRow = mMaxLine > 0 && row == mMaxLine - 1;
            boolean overflow = mMaxLine > 0 && row >= mMaxLine;
            if (!overflow && dropDown != null && child != dropDown && lastRow
                    && lineWidth + cw + childWidth(dropDown) > maxWidth) {
                overflow = true; // leave room for the expand tag at the end of the last row
            }
            if (overflow && child != dropDown) {
                mRowOf.add(-1);
                if (mMaxLine > 0) {
                    row = Math.min(row, mMaxLine - 1);
                }
                continue;
            }
            if (overflow) {
                row = mMaxLine - 1;
            }
            mRowOf.add(row);
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        mRowHeights.add(lineHeight);
        int height = getPaddingTop() + getPaddingBottom();
        for (int h : mRowHeights) {
            height += h;
        }
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : usedWidth + getPaddingLeft() + getPaddingRight(),
                resolveSize(height, heightMeasureSpec));
    }

    private static int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int row = -1, left = getPaddingLeft(), top = getPaddingTop();
        for (int i = 0; i < getChildCount() && i < mRowOf.size(); i++) {
            View child = getChildAt(i);
            int childRow = mRowOf.get(i);
            if (childRow < 0) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            while (row < childRow) {
                if (row >= 0) {
                    top += mRowHeights.get(row);
                }
                row++;
                left = getPaddingLeft();
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin, ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += childWidth(child);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
