/*
 * Bar chart drawn on a canvas.
 */
package com.belrovio.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class azthHBarChart extends View {
    public azthHBarChart(Context context) {
        this(context, null);
    }

    public azthHBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthHBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
