/*
 * Title bar of the web pages: back, close, title and a more/share button.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class azthWebviewTitleBar extends FrameLayout {
    public azthWebviewTitleBar(Context context) {
        this(context, null);
    }

    public azthWebviewTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthWebviewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
