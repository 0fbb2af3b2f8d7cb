/*
 * Tab strip of the home page's bottom goods tabs.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class azthSlidingTabLayout3 extends HorizontalScrollView {
    public azthSlidingTabLayout3(Context context) {
        this(context, null);
    }

    public azthSlidingTabLayout3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthSlidingTabLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
