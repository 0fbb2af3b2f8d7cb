/*
 * Grid of pictures in rows of three (square cells, a small gap): it shows the small pictures,
 * all of them or at most nine, and a tap opens the originals in PhotoPreview at that picture.
 */
package com.belrovio.widget.showpic;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * Each setter ends in rebuild, which replaces every child ImageView; onMeasure then sizes all
 * cells from the width, and onLayout places child i at row i / 3, column i % 3.
 */
public class azthGoodsNineGridLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    /**
     * 4 dp, used both between columns and between rows.
     */
    private final int gap;
    private List<String> smallUrls = new ArrayList<>();
    private List<String> originUrls = new ArrayList<>();
    private boolean showAll;

    public azthGoodsNineGridLayout(Context context) {
        this(context, null);
    }

    public azthGoodsNineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthGoodsNineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    /** Shows every picture instead of at most nine. */
    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
        // Rebuilding at once makes the new limit show without setting the URLs again.
        rebuild();
    }

    public void setUrlList(List<String> smallUrls, List<String> originUrls) {
        this.smallUrls = smallUrls == null ? new ArrayList<String>() : smallUrls;
        // When no originals are given the preview opens the small URLs, because both fields refer
        // to the same list.
        this.originUrls = originUrls == null ? this.smallUrls : originUrls;
        // An empty list hides the whole grid.
        setVisibility(this.smallUrls.isEmpty() ? GONE : VISIBLE);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        // With 11 URLs this makes 9 cells (three full rows), or all 11 in four rows when showAll
        // is set.
        int count = showAll ? smallUrls.size() : Math.min(9, smallUrls.size());
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide loads through the application context, so the load is not bound to the hosting
            // Activity's lifecycle.
            Glide.with(getContext().getApplicationContext()).load(smallUrls.get(i)).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview is opened only when the view's context is an Activity; otherwise
                    // the tap does nothing.
                    if (getContext() instanceof Activity) {
                        // The originals are copied into a new list, and the preview opens at the
                        // tapped index.
                        PhotoPreview.builder().setPhotos(new ArrayList<>(originUrls)).setCurrentItem(index)
                                .setShowDeleteButton(false).start((Activity) getContext());
                    }
                }
            });
            addView(imageView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are square: at 360 px wide with no padding and a 12 px gap, each is (360 - 24) / 3
        // = 112 px.
        int cell = (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
        // Rows round up: 5 pictures need (5 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // That example is 2 * 112 + 12 = 236 px tall; with no children only the padding remains.
        setMeasuredDimension(width, getPaddingTop() + getPaddingBottom() + rows * cell + Math.max(0, rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            // Child 4 lands in column 1, row 1, at left = top = 112 + 12 = 124 px inside the
            // padding.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
