/*
 * TextView that shows an icon character (the arrow beside a web page's title); the layout gives
 * the text.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class azthFontIconView3 extends AppCompatTextView {
    public azthFontIconView3(Context context) {
        this(context, null);
    }

    public azthFontIconView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthFontIconView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
