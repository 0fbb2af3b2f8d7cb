/*
 * Search input with a clear icon on the right that empties the text.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class azthEditTextWithIcon extends AppCompatEditText {
    public azthEditTextWithIcon(Context context) {
        this(context, null);
    }

    public azthEditTextWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
