/*
 * Coupon label (its texts come from the layout) on a rounded background with a left-to-right
 * gradient of two colours: setCfg picks the colours, reInit paints them.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.belrovio.util.azthColorUtils;

public class azthDiscountCouponView extends LinearLayout {
    /**
     * Default colours that reInit paints when setCfg has not been called first.
     */
    private String startColor = "#FFFF7B45";
    private String endColor = "#FFFF3734";

    public azthDiscountCouponView(Context context) {
        this(context, null);
    }

    public azthDiscountCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthDiscountCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the two colours, so nothing on screen changes until reInit is called afterwards.
     */
    public void setCfg(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void reInit() {
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{azthColorUtils.parseColor(startColor), azthColorUtils.parseColor(endColor)});
        // The 2 dp radius is converted to pixels by screen density; for example, density 3 gives a
        // 6 px corner.
        bg.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        // Each call builds a new drawable, which replaces any background the layout gave.
        setBackground(bg);
    }
}
