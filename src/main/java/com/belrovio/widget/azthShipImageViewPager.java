/*
 * Banner that pages through images on a timer with dots below and reports clicks.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class azthShipImageViewPager extends FrameLayout {
    public azthShipImageViewPager(Context context) {
        this(context, null);
    }

    public azthShipImageViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthShipImageViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
