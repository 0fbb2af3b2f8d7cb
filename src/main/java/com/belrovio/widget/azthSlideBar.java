/*
 * Letter index bar: touching a letter reports it.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class azthSlideBar extends View {
    public azthSlideBar(Context context) {
        this(context, null);
    }

    public azthSlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
