/*
 * Segmented tab control, on the served original.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class azthSegmentTabLayout extends SegmentTabLayout {
    public azthSegmentTabLayout(Context context) {
        this(context, null);
    }

    public azthSegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthSegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
