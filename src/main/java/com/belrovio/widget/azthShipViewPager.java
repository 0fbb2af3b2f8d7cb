/*
 * ViewPager of the app's tab pages.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class azthShipViewPager extends ViewPager {
    public azthShipViewPager(Context context) {
        super(context);
    }

    public azthShipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
