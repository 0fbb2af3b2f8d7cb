/*
 * Line chart drawn on a canvas.
 */
package com.belrovio.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class azthHLineChart extends View {
    public azthHLineChart(Context context) {
        this(context, null);
    }

    public azthHLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthHLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
