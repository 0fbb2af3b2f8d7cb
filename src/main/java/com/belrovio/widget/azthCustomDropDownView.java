/*
 * Sort item with a title and an up/down arrow that switches between ascending and descending.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class azthCustomDropDownView extends LinearLayout {
    public azthCustomDropDownView(Context context) {
        this(context, null);
    }

    public azthCustomDropDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthCustomDropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
