/*
 * Scrolling tab strip over a ViewPager, on the served original; the selected title can be bold.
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

    /** Draws the selected tab's title bold (1 is the original's "bold when selected"). */
    public void setmTextSelectBold(boolean bold) {
        setTextBold(bold ? 1 : 0);
    }
}
