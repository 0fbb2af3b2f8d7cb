/*
 * Sliding tab strip whose selected title is drawn larger.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class azthScaleSlidingTabLayout extends azthSlidingTabLayout {
    public azthScaleSlidingTabLayout(Context context) {
        this(context, null);
    }

    public azthScaleSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthScaleSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
