/*
 * Spacing between the cards of a goods list or grid: each column shares the horizontal space
 * evenly, each row gets the vertical space above it (or below it, with the BOTTOM type), the
 * first items (headers) get none, and an optional 1 px divider is drawn under list rows.
 */
package com.belrovio.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class azthGoodsItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint dividerPaint = new Paint();
    private boolean enabled = true;
    private int itemSpace;
    private int verticalSpace = -1;
    private int horizontalSpace = -1;
    private int headCount;
    private boolean headerEnabled = true;
    private boolean topEnabled = true;
    private boolean singleSpan;
    private int spanCount;
    private boolean gridMode = true;
    private boolean showDivider;
    private azthItemDecorationTBType tbType = azthItemDecorationTBType.TOP;

    public azthGoodsItemDecoration(Context context) {
        this(context, 0);
    }

    /** colorBetween: the colour drawn between the cards, 0 for the default grey (setItemSpace sets the space, in px). */
    public azthGoodsItemDecoration(Context context, int colorBetween) {
        dividerPaint.setColor(colorBetween != 0 ? colorBetween : Color.parseColor("#EEEEEE"));
    }

    public void setItemSpace(int px) {
        itemSpace = px;
    }

    /** Space between rows in px; -1 uses the item space. */
    public void setVerticalSpace(int px) {
        verticalSpace = px;
    }

    /** Space between columns in px; -1 uses the item space. */
    public void setHorizontalSpace(int px) {
        horizontalSpace = px;
    }

    public void setHeadCount(int count) {
        headCount = count;
    }

    public void setHeaderCount(int count) {
        headCount = count;
    }

    public void setHeaderEnabled(boolean enabled) {
        headerEnabled = enabled;
    }

    /** Whether the first row also gets the space above it. */
    public void setTopEnabled(boolean enabled) {
        topEnabled = enabled;
    }

    /** Lays every card out as a single column. */
    public void setSingleSpan(boolean single) {
        singleSpan = single;
    }

    public void setSingleLine(boolean single) {
        singleSpan = single;
    }

    /** Number of columns, instead of the layout manager's. */
    public void setSpanCount(int count) {
        spanCount = count;
    }

    /** Grid mode uses the columns; list mode treats every card as a full-width row. */
    public void setGridMode(boolean grid) {
        gridMode = grid;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDecorationEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
    }

    public void setTBType(azthItemDecorationTBType type) {
        tbType = type;
    }

    public void setDecorationType(azthItemDecorationTBType type) {
        tbType = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (!enabled || position == RecyclerView.NO_POSITION || (headerEnabled && position < headCount)) {
            return;
        }
        int columns = 1;
        int spanIndex = 0;
        boolean fullSpan = false;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            columns = ((GridLayoutManager) lm).getSpanCount();
            spanIndex = lp.getSpanIndex();
            fullSpan = lp.getSpanSize() == columns;
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            columns = ((StaggeredGridLayoutManager) lm).getSpanCount();
            spanIndex = lp.getSpanIndex();
            fullSpan = lp.isFullSpan();
        }
        if (spanCount > 0) {
            columns = spanCount;
        }
        if (singleSpan || fullSpan || !gridMode || columns <= 1) {
            columns = 1;
            spanIndex = 0;
        }
        int h = horizontalSpace >= 0 ? horizontalSpace : itemSpace;
        int v = verticalSpace >= 0 ? verticalSpace : itemSpace;
        outRect.left = h - spanIndex * h / columns;
        outRect.right = (spanIndex + 1) * h / columns;
        if (tbType == azthItemDecorationTBType.BOTTOM) {
            outRect.bottom = v;
        } else if (topEnabled || position - headCount >= columns) {
            outRect.top = v;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!showDivider) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, dividerPaint);
        }
    }
}
