/*
 * EditText of an item row of azthItemButtonLayout.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Adds no behaviour to AppCompatEditText. The three constructors only chain, so it can be built in
 * code or inflated from layout XML.
 */
public class azthClickableEditText extends AppCompatEditText {
    public azthClickableEditText(Context context) {
        this(context, null);
    }

    public azthClickableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors arrive here with a null attrs or a defStyleAttr of 0.
     */
    public azthClickableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
