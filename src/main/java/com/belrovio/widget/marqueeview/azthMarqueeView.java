/*
 * Rolls the texts of its items up one after another and reports a tap on an item.
 */
package com.belrovio.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class azthMarqueeView extends ViewFlipper {
    public azthMarqueeView(Context context) {
        super(context);
    }

    public azthMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
