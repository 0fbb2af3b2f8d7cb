/*
 * TextView drawn with a fake bold stroke.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class azthFakeBoldTextView extends AppCompatTextView {
    public azthFakeBoldTextView(Context context) {
        this(context, null);
    }

    public azthFakeBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthFakeBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is set on the view's own paint, so the current typeface is kept and its strokes are
        // thickened when any text is drawn.
        getPaint().setFakeBoldText(true);
    }
}
