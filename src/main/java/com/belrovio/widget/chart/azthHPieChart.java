/*
 * Ring chart drawn on a canvas: one coloured arc per entry, the total and a description in the
 * middle, and below the ring a legend line per entry (with its percentage when asked).
 */
package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each draw works from the entries list alone: onDraw sums the values, sizes the ring to fit above
 * the legend, then draws arcs, centre text and legend rows from the same total, so every setter
 * only stores its value and calls invalidate to trigger a redraw.
 */
public class azthHPieChart extends View {
    /**
     * Eight colours used in entry order; entry i takes COLORS[i % 8], so a ninth entry reuses the
     * first colour, and the legend dot of each row matches its arc.
     */
    private static final int[] COLORS = {0xFFFF5A5F, 0xFFFFA53C, 0xFF4A90E2, 0xFF50C878, 0xFF9B59B6, 0xFF34C3C9, 0xFFF5D547, 0xFF999999};
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PieEntry> entries = new ArrayList<>();
    private String centerDes = "";
    private boolean showPer;

    public azthHPieChart(Context context) {
        this(context, null);
    }

    public azthHPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthHPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setCenterDes(String centerDes) {
        // A null description becomes empty so drawText in onDraw never receives null.
        this.centerDes = centerDes == null ? "" : centerDes;
        invalidate();
    }

    /** Whether the legend shows each entry's share of the total. */
    public void setShowPer(boolean showPer) {
        this.showPer = showPer;
        invalidate();
    }

    public void setData(List<PieEntry> data) {
        // The list is cleared before copying, so a null argument leaves the chart empty, and later
        // changes to the caller's list do not show until setData is called again.
        entries.clear();
        if (data != null) {
            entries.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        // One legend row is 1.4 times the text size; with 30 px text that is 42 px, and three
        // entries reserve 126 px of height.
        float line = textPaint.getTextSize() * 1.4f;
        float legendHeight = line * entries.size();
        // The ring square is 80% of the smaller of the width and the height left over after the
        // legend: in a 400 x 500 view with that 126 px legend it is min(400, 374) * 0.8 = 299.2
        // px.
        float size = Math.min(getWidth(), getHeight() - legendHeight) * 0.8f;
        // When the legend leaves no room, nothing at all is drawn, not even the legend.
        if (size <= 0) {
            return;
        }
        float stroke = size / 6;
        arcPaint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = size / 2 + stroke / 2;
        // The oval is inset by half the stroke because the stroke is centred on the arc path, so
        // the ring's outer edge stays inside the square.
        RectF oval = new RectF(cx - size / 2 + stroke / 2, cy - size / 2 + stroke / 2, cx + size / 2 - stroke / 2, cy + size / 2 - stroke / 2);
        float start = -90;
        for (int i = 0; i < entries.size(); i++) {
            // With a zero total every sweep is 0, which avoids dividing by zero; otherwise a value
            // of 50 out of 200 sweeps 90 degrees, starting at -90 (twelve o'clock) and running
            // clockwise.
            float sweep = total > 0 ? 360 * entries.get(i).getValue() / total : 0;
            arcPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            start += sweep;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The total is drawn on the ring's centre line and the description one row below it.
        canvas.drawText(formatValue(total), cx, cy, textPaint);
        canvas.drawText(centerDes, cx, cy + line, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The first legend baseline sits one row below the bottom of the ring square.
        float y = cy + size / 2 + line;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            arcPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawCircle(getPaddingLeft() + line / 2, y - line / 3, line / 4, arcPaint);
            String text = e.getLabel() + "  " + formatValue(e.getValue())
                    + (showPer && total > 0 ? String.format(Locale.getDefault(), "  %.1f%%", 100 * e.getValue() / total) : "");
            canvas.drawText(text, getPaddingLeft() + line, y, textPaint);
            y += line;
        }
    }

    private static String formatValue(float value) {
        // Whole values drop the fraction (12.0 gives "12"); others keep it (12.5 gives "12.5").
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
