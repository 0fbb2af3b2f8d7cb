/*
 * LinearLayout on a rounded background filled with one colour or a left-to-right gradient of
 * two, with an optional 1 dp border.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.belrovio.util.azthColorUtils;

public class azthRoundGradientLinearLayout2 extends LinearLayout {
    private final GradientDrawable bg = new GradientDrawable();

    public azthRoundGradientLinearLayout2(Context context) {
        this(context, null);
    }

    public azthRoundGradientLinearLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthRoundGradientLinearLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // a plain colour that the layout gives is the fill that the setters then round
        if (getBackground() instanceof ColorDrawable) {
            bg.setColor(((ColorDrawable) getBackground()).getColor());
        }
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            setBackground(bg);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void apply() {
        setBackground(bg);
        invalidate();
    }

    /** Fills the background with one colour. */
    public void setGradientColor(int color) {
        setGradientColor(color, color);
    }

    public void setGradientColor(String color) {
        setGradientColor(azthColorUtils.parseColor(color));
    }

    /** Fills the background with a gradient from the start colour on the left to the end colour. */
    public void setGradientColor(int startColor, int endColor) {
        bg.setColors(new int[]{startColor, endColor});
        apply();
    }

    /** Rounds all four corners by the radius in dp. */
    public void setRadius(float radius) {
        bg.setCornerRadius(dp(radius));
        apply();
    }

    /** Rounds the corners by radii in dp: top left, top right, bottom right, bottom left. */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float tl = dp(topLeft), tr = dp(topRight), br = dp(bottomRight), bl = dp(bottomLeft);
        bg.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        apply();
    }

    /** Draws a 1 dp border in the colour. */
    public void setStokeColor(int color) {
        bg.setStroke((int) dp(1), color);
        apply();
    }
}
