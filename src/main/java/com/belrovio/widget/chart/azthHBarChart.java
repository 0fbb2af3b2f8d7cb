/*
 * Bar chart drawn on a canvas: one bar per entry (height by value, a gradient of two colours),
 * its value above it and its label (the entry's data) below.
 */
package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class azthHBarChart extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BarEntry> entries = new ArrayList<>();
    /**
     * These are the default bar colours, used until the three-argument setData replaces them.
     */
    private int startColor = Color.parseColor("#FF7B45");
    private int endColor = Color.parseColor("#FF3734");

    public azthHBarChart(Context context) {
        this(context, null);
    }

    public azthHBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthHBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setData(List<BarEntry> data) {
        entries.clear();
        if (data != null) {
            entries.addAll(data);
        }
        invalidate();
    }

    /** Bars fade from the start colour at the top to the end colour at the bottom. */
    public void setData(List<BarEntry> data, int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        setData(data);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries.isEmpty()) {
            return;
        }
        // The maximum starts at 0, so when no value is above 0, max stays 0 and every bar is drawn
        // with no height.
        float max = 0;
        for (BarEntry e : entries) {
            max = Math.max(max, e.getY());
        }
        // A text band of 1.5 times the text size is kept above the bars for values and below them
        // for labels. The bars get the rest of the height.
        float textHeight = textPaint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - textHeight * 2;
        // Each entry gets an equal cell of the width, with its bar a third of the cell wide and
        // centred in it.
        float cell = getWidth() / (float) entries.size();
        float barWidth = cell / 3;
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float cx = cell * i + cell / 2;
            // For example, with height 300 and text band 30, chartHeight is 240. With max 100 and
            // value 25, top = 30 + 240 × 0.75 = 210 and bottom = 270, a bar 60 px tall.
            float top = textHeight + (max > 0 ? chartHeight * (1 - e.getY() / max) : chartHeight);
            float bottom = textHeight + chartHeight;
            // A new gradient spans each bar's own top to bottom, so short and tall bars both show
            // the full fade.
            barPaint.setShader(new LinearGradient(0, top, 0, bottom, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawRect(cx - barWidth / 2, top, cx + barWidth / 2, bottom, barPaint);
            // The value's baseline is a quarter band above the bar top, and the label's is a
            // quarter band above the view bottom.
            canvas.drawText(formatValue(e.getY()), cx, top - textHeight / 4, textPaint);
            canvas.drawText(e.getData() == null ? "" : e.getData().toString(), cx, getHeight() - textHeight / 4, textPaint);
        }
    }

    private static String formatValue(float value) {
        // Whole values lose the decimal, so 12.0 shows "12" while 12.5 shows "12.5".
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
