/*
 * LinearLayout of a rounded, gradient-filled button; its look comes from the layout.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class azthRoundGradientLinearLayout extends LinearLayout {
    public azthRoundGradientLinearLayout(Context context) {
        this(context, null);
    }

    public azthRoundGradientLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthRoundGradientLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
