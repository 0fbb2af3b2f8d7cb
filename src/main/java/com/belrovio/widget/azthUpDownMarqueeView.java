/*
 * Rolls the items of its adapter up one after another.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class azthUpDownMarqueeView extends ViewFlipper {
    public azthUpDownMarqueeView(Context context) {
        super(context);
    }

    public azthUpDownMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
