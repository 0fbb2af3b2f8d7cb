/*
 * Bubble over the goods' buy button that shows the commission.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class azthCommissionBubbleLayout extends LinearLayout {
    public azthCommissionBubbleLayout(Context context) {
        this(context, null);
    }

    public azthCommissionBubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthCommissionBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
