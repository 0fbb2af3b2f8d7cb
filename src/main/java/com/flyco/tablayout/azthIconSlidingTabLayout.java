/*
 * Sliding tab strip with an icon beside each title.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class azthIconSlidingTabLayout extends azthSlidingTabLayout {
    public azthIconSlidingTabLayout(Context context) {
        this(context, null);
    }

    public azthIconSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthIconSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
