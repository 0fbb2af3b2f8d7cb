/*
 * Scrolling tab strip over a ViewPager, on the served original.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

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
}
