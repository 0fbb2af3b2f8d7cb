/*
 * View painted as a coloured area with an arc at its bottom.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class azthArcView extends View {
    public azthArcView(Context context) {
        this(context, null);
    }

    public azthArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
