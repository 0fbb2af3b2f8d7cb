/*
 * Draws a white circle with an 8-pixel stroke and a 200-pixel radius, centred in the view, on top
 * of what the base View draws. The paint is rebuilt on every draw.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class azthHomeMineBgView extends View {

    Paint paint;

    public azthHomeMineBgView(Context context) {
        super(context);
    }

    public azthHomeMineBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public azthHomeMineBgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        // Integer division centres the circle; for an odd size the centre rounds down by half a
        // pixel.
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        int radius = 200;
        canvas.drawCircle(centerX, centerY, radius, paint);
    }
}
