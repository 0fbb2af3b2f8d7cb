/*
 * Thin loading bar on top of a web page: it paints the page's progress (0-100) as a bar in its
 * colour, and hides itself when the page has loaded.
 */
package com.belrovio.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.util.azthColorUtils;

public class azthHProgressBarLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public azthHProgressBarLoading(Context context) {
        this(context, null);
    }

    public azthHProgressBarLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthHProgressBarLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FF4D4D"));
    }

    public void setmColor(String color) {
        paint.setColor(azthColorUtils.parseColor(color));
        invalidate();
    }

    public void updateProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        setVisibility(this.progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
