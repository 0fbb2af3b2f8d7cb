/*
 * A price range slider from 0 to 1000 with two thumbs: the left one sets the lowest price, the
 * right one the highest. The thumb nearer to the touch follows the finger, the thumbs never cross,
 * and each move tells the listener the range.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrovio.util.azthCommonUtils;

public class azthDoubleSlideSeekBar2 extends View {

    public interface onRangeListener {
        void onRange(float mminValue, float mmaxValue);
    }

    /**
     * Both thumbs stay within 0 to this value.
     */
    private static final float MAX_VALUE = 1000f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Also the inset at both ends of the track, so a thumb at 0 or 1000 is drawn whole.
     */
    private final float thumbRadius;
    private float minValue = 0f;
    private float maxValue = MAX_VALUE;
    /**
     * Chosen on ACTION_DOWN and kept for the rest of that gesture.
     */
    private boolean draggingMin;
    private onRangeListener rangeListener;

    public azthDoubleSlideSeekBar2(Context context) {
        this(context, null);
    }

    public azthDoubleSlideSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = azthCommonUtils.dip2px(context, 10.0f);
        linePaint.setColor(Color.parseColor("#FF4242"));
        linePaint.setStrokeWidth(azthCommonUtils.dip2px(context, 3.0f));
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(4f, 0f, 1f, Color.GRAY);
    }

    public void setOnRangeListener(onRangeListener listener) {
        this.rangeListener = listener;
    }

    /** Places the thumbs at the given prices, kept within 0..1000 and in order. */
    public void setDefaultVlue(float min, float max) {
        minValue = clamp(min);
        // The highest price never falls below the lowest.
        maxValue = Math.max(minValue, clamp(max));
        invalidate();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(MAX_VALUE, value));
    }

    private float trackWidth() {
        // Width minus both insets, at least 1, so a touch before layout (width 0) does not divide
        // by zero.
        return Math.max(1f, getWidth() - 2 * thumbRadius);
    }

    private float xOf(float value) {
        // With a width of 520px and a radius of 10px the track is 500px, so the value 500 is drawn
        // at 10 + 250 = 260px.
        return thumbRadius + trackWidth() * value / MAX_VALUE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, linePaint);
        canvas.drawCircle(xOf(minValue), y, thumbRadius, thumbPaint);
        canvas.drawCircle(xOf(maxValue), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The inverse of xOf, clamped, so a touch past either end gives 0 or 1000.
        float value = clamp((event.getX() - thumbRadius) / trackWidth() * MAX_VALUE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch the same distance from both thumbs takes the left one.
            draggingMin = Math.abs(value - minValue) <= Math.abs(value - maxValue);
            // Stops a parent container from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (draggingMin) {
            // Each thumb is held at the other thumb's value, so they cannot cross.
            minValue = Math.min(value, maxValue);
        } else {
            maxValue = Math.max(value, minValue);
        }
        invalidate();
        if (rangeListener != null) {
            rangeListener.onRange(minValue, maxValue);
        }
        // Consuming every event keeps the move events of the gesture coming here.
        return true;
    }
}
