/*
 * Segmented tab control, on the served original; a tap asks an azthOnTabSelectListener first
 * whether the tab may be selected.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Gradient mode hides the base indicator and paints its own over the current segment after the
 * base drawing; the kept listener lets the tap handlers be bound again whenever a listener is set
 * or the tabs are rebuilt.
 */
public class azthSegmentTabLayout extends SegmentTabLayout {
    public azthSegmentTabLayout(Context context) {
        this(context, null);
    }

    public azthSegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthSegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnTabSelectListener tabSelectListener;
    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] gradientColors;

    /** The selected segment as a left-to-right gradient of two colours (the original's is hidden). */
    public void setIndicatorColor(int startColor, int endColor) {
        // Storing two colours switches to gradient mode; the base indicator is made transparent so
        // only the gradient shows.
        gradientColors = new int[]{startColor, endColor};
        super.setIndicatorColor(Color.TRANSPARENT);
    }

    @Override
    public void setIndicatorColor(int color) {
        // A single colour turns gradient mode off again and restores the plain indicator.
        gradientColors = null;
        super.setIndicatorColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The View's onDraw runs before its child views are drawn, so the tab titles end up on top
        // of the gradient.
        super.onDraw(canvas);
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        // The tabs sit in the first child; with no container or no tab at the current index
        // nothing extra is drawn.
        View tab = tabs == null ? null : tabs.getChildAt(getCurrentTab());
        if (gradientColors == null || tab == null) {
            return;
        }
        // The tab's bounds are offset by the left padding and shrunk by the indicator margins,
        // following the base indicator's geometry.
        RectF rect = new RectF(getPaddingLeft() + tab.getLeft() + getIndicatorMarginLeft(), getIndicatorMarginTop(),
                getPaddingLeft() + tab.getRight() - getIndicatorMarginRight(), getHeight() - getIndicatorMarginBottom());
        // The gradient runs horizontally across that rectangle only, clamped at its edges, and is
        // rebuilt on each draw because the rectangle moves with the selection.
        gradientPaint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, getIndicatorCornerRadius(), getIndicatorCornerRadius(), gradientPaint);
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        super.setOnTabSelectListener(listener);
        // Kept so bindTabClicks can attach it again later.
        tabSelectListener = listener;
        bindTabClicks();
    }

    @Override
    public void notifyDataSetChanged() {
        // Runs after super so the binding applies to the tab views as they stand after the base
        // class updates them.
        super.notifyDataSetChanged();
        bindTabClicks();
    }

    private void bindTabClicks() {
        azthTabClicks.bind((ViewGroup) getChildAt(0), tabSelectListener, this::getCurrentTab, this::setCurrentTab);
    }
}
