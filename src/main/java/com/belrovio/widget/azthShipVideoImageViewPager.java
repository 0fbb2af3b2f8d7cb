/*
 * Goods banner that pages through a video cover and images and reports clicks.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class azthShipVideoImageViewPager extends FrameLayout {
    public azthShipVideoImageViewPager(Context context) {
        this(context, null);
    }

    public azthShipVideoImageViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthShipVideoImageViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
