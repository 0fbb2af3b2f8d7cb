/*
 * Pie chart drawn on a canvas.
 */
package com.belrovio.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class azthHPieChart extends View {
    public azthHPieChart(Context context) {
        this(context, null);
    }

    public azthHPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthHPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
