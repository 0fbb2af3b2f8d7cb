/*
 * Tab bar of fixed tabs with icons and titles (the home screen's bottom bar), on the served original.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class azthCommonTabLayout extends CommonTabLayout {
    public azthCommonTabLayout(Context context) {
        this(context, null);
    }

    public azthCommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
