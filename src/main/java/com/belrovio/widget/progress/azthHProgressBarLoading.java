/*
 * Thin horizontal loading bar on top of a web page that grows with the page's progress.
 */
package com.belrovio.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class azthHProgressBarLoading extends View {
    public azthHProgressBarLoading(Context context) {
        this(context, null);
    }

    public azthHProgressBarLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthHProgressBarLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
