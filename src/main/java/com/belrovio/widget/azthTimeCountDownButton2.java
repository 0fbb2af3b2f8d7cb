/*
 * Text that counts down to an end time, with a text before the time.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class azthTimeCountDownButton2 extends AppCompatTextView {
    public azthTimeCountDownButton2(Context context) {
        this(context, null);
    }

    public azthTimeCountDownButton2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthTimeCountDownButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
