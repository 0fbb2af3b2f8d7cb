/*
 * Input of an SMS code as a row of boxes, one digit each, reporting when all are typed.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class azthPhoneCode extends LinearLayout {
    public azthPhoneCode(Context context) {
        this(context, null);
    }

    public azthPhoneCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthPhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
