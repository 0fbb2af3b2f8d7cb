/*
 * Price line chart drawn on a canvas: the entries joined by a line between the lowest and the
 * highest price, with those two prices marked at the left.
 */
package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class azthHLineChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Entry> entries = new ArrayList<>();
    private float maxPrice;
    private float minPrice;

    public azthHLineChart(Context context) {
        this(context, null);
    }

    public azthHLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthHLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#FF4D4D"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /** goodsType: the shop of the goods (kept on the view's tag by the caller); max/min: the price range. */
    public void setData(List<Entry> data, int goodsType, float maxPrice, float minPrice) {
        entries.clear();
        if (data != null) {
            entries.addAll(data);
        }
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries.isEmpty()) {
            return;
        }
        // The left margin is the width of the max price text plus 8 px, where both price labels
        // are drawn.
        float left = textPaint.measureText(String.valueOf(maxPrice)) + 8;
        // One text size is kept as a margin at the top and one at the bottom, so the price labels
        // fit at the line's extremes.
        float top = textPaint.getTextSize();
        float height = getHeight() - top * 2;
        float range = maxPrice - minPrice;
        // Points are spread evenly by index, and the entries' x values are not used. A single
        // entry gets only a moveTo, so no segment appears.
        float step = entries.size() > 1 ? (getWidth() - left) / (entries.size() - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = left + step * i;
            // maxPrice maps to the top and minPrice to top + height. For example, max 120, min 80,
            // height 200 and top 10 put price 100 at 10 + 200 × 20 / 40 = 110. With a zero or
            // negative range, every point sits at mid-height.
            float y = top + (range > 0 ? height * (maxPrice - entries.get(i).getY()) / range : height / 2);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        // The two labels' baselines are the y values of maxPrice and minPrice, so each price lines
        // up with its level on the line.
        canvas.drawText(String.valueOf(maxPrice), 0, top, textPaint);
        canvas.drawText(String.valueOf(minPrice), 0, top + height, textPaint);
    }
}
