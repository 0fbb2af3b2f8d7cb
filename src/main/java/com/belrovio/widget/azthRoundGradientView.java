/*
 * View painted with a top-to-bottom gradient of two colours (the status bar and header
 * backgrounds that follow the page's theme colours).
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.util.azthColorUtils;

public class azthRoundGradientView extends View {
    public azthRoundGradientView(Context context) {
        this(context, null);
    }

    public azthRoundGradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthRoundGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMainBackGroundColor(String startColor, String endColor) {
        setMainBackGroundColor(azthColorUtils.parseColor(startColor), azthColorUtils.parseColor(endColor));
    }

    public void setMainBackGroundColor(int startColor, int endColor) {
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor}));
    }
}
