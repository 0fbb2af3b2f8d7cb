/*
 * Bubble that shows the letter touched on the index bar.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class azthSlideBarBubble extends AppCompatTextView {
    public azthSlideBarBubble(Context context) {
        this(context, null);
    }

    public azthSlideBarBubble(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthSlideBarBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
