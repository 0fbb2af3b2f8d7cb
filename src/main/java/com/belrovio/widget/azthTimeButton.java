/*
 * Button that sends an SMS code and then counts down the seconds before it can send again.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class azthTimeButton extends AppCompatTextView {
    public azthTimeButton(Context context) {
        this(context, null);
    }

    public azthTimeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthTimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
