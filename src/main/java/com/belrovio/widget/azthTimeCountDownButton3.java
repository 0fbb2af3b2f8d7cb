/*
 * Text that counts down a number of seconds as hh:mm:ss and reports the end.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class azthTimeCountDownButton3 extends AppCompatTextView {
    public azthTimeCountDownButton3(Context context) {
        this(context, null);
    }

    public azthTimeCountDownButton3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthTimeCountDownButton3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
