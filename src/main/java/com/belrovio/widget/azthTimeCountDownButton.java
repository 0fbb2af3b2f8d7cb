/*
 * Text that counts down to an end time as days, hours, minutes and seconds.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class azthTimeCountDownButton extends AppCompatTextView {
    public azthTimeCountDownButton(Context context) {
        this(context, null);
    }

    public azthTimeCountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthTimeCountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
