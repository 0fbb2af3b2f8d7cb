/*
 * Scrolling tab strip over a ViewPager, on the served original; the selected title can be bold,
 * and a tap asks an azthOnTabSelectListener first whether the tab may be selected.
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
 * Extends SlidingTabLayout in two ways: an optional two-colour gradient indicator is drawn on top
 * of what the parent draws, and tab taps go through azthTabClicks so an azthOnTabSelectListener
 * can keep a tap from selecting.
 */
public class azthSlidingTabLayout extends SlidingTabLayout {
    public azthSlidingTabLayout(Context context) {
        this(context, null);
    }

    public azthSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draws the selected tab's title bold (1 is the original's "bold when selected"). */
    public void setmTextSelectBold(boolean bold) {
        setTextBold(bold ? 1 : 0);
    }

    /**
     * Kept here because bindTabClicks reads this field instead of taking a parameter, so
     * notifyDataSetChanged can bind the same listener again.
     */
    private OnTabSelectListener tabSelectListener;
    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null means no gradient: onDraw adds nothing and the parent's own indicator colour shows.
     * Otherwise it holds exactly two entries, the start colour and the end colour.
     */
    private int[] gradientColors;
    /**
     * Position and offset from the last onPageScrolled call; onDraw places the gradient between
     * the tab at scrollPosition and the tab after it.
     */
    private int scrollPosition;
    private float scrollOffset;

    /** The indicator as a left-to-right gradient of two colours (drawn here; the original's is hidden). */
    public void setIndicatorColor(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        // The parent's own indicator is made transparent so only the gradient bar is seen, while
        // its height, width and margin settings still size that bar.
        super.setIndicatorColor(Color.TRANSPARENT);
    }

    @Override
    public void setIndicatorColor(int color) {
        // Clearing the gradient before delegating lets a later single-colour call undo a
        // two-colour one.
        gradientColors = null;
        super.setIndicatorColor(color);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        // The values are stored before super runs, so any redraw the parent starts already sees
        // the new position.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn after super so the gradient lies over the tabs and over the parent's transparent
        // indicator.
        super.onDraw(canvas);
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        View tab = tabs == null ? null : tabs.getChildAt(scrollPosition);
        // Skips drawing when no gradient is set, when no tab exists at scrollPosition (no tabs
        // yet, or the position is past the last tab) or when the indicator has no height.
        if (gradientColors == null || tab == null || getIndicatorHeight() <= 0) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabs.getChildAt(scrollPosition + 1);
        // Moves both edges part of the way toward the next tab. Example: tab 2 spans 0..100, tab 3
        // spans 100..220 and the offset is 0.5, giving left 50 and right 160.
        if (next != null && scrollOffset > 0) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        // A fixed width keeps the interpolated centre. Example: with 50..160 and width 40, the
        // centre is 105, so the bar spans 85..125.
        if (getIndicatorWidth() > 0) {
            float center = (left + right) / 2;
            left = center - getIndicatorWidth() / 2;
            right = center + getIndicatorWidth() / 2;
        }
        // Tab bounds are relative to the tab container, so the layout's left padding is added.
        left += getPaddingLeft();
        right += getPaddingLeft();
        float bottom = getHeight() - getIndicatorMarginBottom();
        RectF rect = new RectF(left, bottom - getIndicatorHeight(), right, bottom);
        // A new shader is built on every frame, spanning the bar's current left and right, so the
        // full colour range runs across the bar wherever it sits. CLAMP holds the end colours
        // beyond it.
        gradientPaint.setShader(new LinearGradient(left, 0, right, 0, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, getIndicatorCornerRadius(), getIndicatorCornerRadius(), gradientPaint);
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        super.setOnTabSelectListener(listener);
        tabSelectListener = listener;
        // Binds after both super and the field are set, so the click handlers use this listener.
        bindTabClicks();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Click handlers are set again on whatever tab views the container holds after the parent
        // has handled the change.
        bindTabClicks();
    }

    private void bindTabClicks() {
        // Passing true makes a tap that the listener refuses still reach onTabSelect. A listener
        // that is not an azthOnTabSelectListener leaves the tab views untouched.
        azthTabClicks.bind((ViewGroup) getChildAt(0), tabSelectListener, this::getCurrentTab, this::setCurrentTab, true);
    }
}
