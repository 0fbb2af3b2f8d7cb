/*
 * The page state view that screens put over their lists (loading, empty, no network, error,
 * reload); all its behaviour is in azthBaseEmptyView.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class azthEmptyView extends azthBaseEmptyView {
    public azthEmptyView(Context context) {
        this(context, null);
    }

    public azthEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
