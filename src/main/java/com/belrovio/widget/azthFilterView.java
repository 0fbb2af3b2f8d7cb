/*
 * Filter item of a goods list: a title with an arrow showing the sort direction.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class azthFilterView extends LinearLayout {
    public azthFilterView(Context context) {
        this(context, null);
    }

    public azthFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
