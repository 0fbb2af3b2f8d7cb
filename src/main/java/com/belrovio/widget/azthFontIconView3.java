/*
 * TextView that shows an icon of the app's icon font.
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
