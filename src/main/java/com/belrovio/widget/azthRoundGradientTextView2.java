/*
 * TextView on a rounded background filled with one colour or a left-to-right gradient of two,
 * with an optional 1 dp border.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import androidx.appcompat.widget.AppCompatTextView;

import com.belrovio.util.azthColorUtils;

public class azthRoundGradientTextView2 extends AppCompatTextView {
    private final GradientDrawable bg = new GradientDrawable();
    private int strokeColor;
    private int strokeWidth = (int) dp(1);

    public azthRoundGradientTextView2(Context context) {
        this(context, null);
    }

    public azthRoundGradientTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthRoundGradientTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        if (getBackground() == null) {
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

    public void setGradientColor(String startColor, String endColor) {
        setGradientColor(azthColorUtils.parseColor(startColor), azthColorUtils.parseColor(endColor));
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

    /** Draws the border in the colour (1 dp wide until setStokeWidth). */
    public void setStokeColor(int color) {
        strokeColor = color;
        setStokeEnable(true);
    }

    /** Border width in px. */
    public void setStokeWidth(int px) {
        strokeWidth = px;
        setStokeEnable(true);
    }

    public void setStokeEnable(boolean enable) {
        bg.setStroke(enable ? strokeWidth : 0, strokeColor);
        apply();
    }
}
