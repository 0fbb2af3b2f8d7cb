/*
 * Draws a filled strip in colorAccent. For each tooth it fills the top half of the view with a
 * rectangle and hangs a half-oval bump below the midline, giving a row of rounded teeth separated
 * by gaps of toothSpacing. The paint is set up once in the constructor and reused by onDraw.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorvalia.pensoar.R;

public class azthSawtoothView extends View {

    public int toothWidth = 36;// 锯齿宽度
    public int toothSpacing = 20;//锯齿间距

    /**
     * Fill style with anti-aliasing, created once in the constructor instead of on every draw.
     */
    public Paint paint;


    public azthSawtoothView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorAccent));
        paint.setAntiAlias(true);// 抗锯齿
        paint.setStrokeWidth(0f);// 线框宽度
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight() >> 1;// 高度的一半

        // i steps by toothWidth only to count iterations. j is the tooth index, and each tooth
        // starts at (toothWidth + toothSpacing) * j, so with the defaults tooth 2 begins at 112.
        for (int i = 0; i <= getWidth(); i = i + toothWidth) {
            int j = i / toothWidth;
            Path path = new Path();
            path.moveTo((toothWidth + toothSpacing) * j, height);
            // The oval is toothWidth wide and 20 pixels tall, centred on the midline. Sweeping 0
            // to 180 degrees clockwise traces its lower half, which the fill closes into a bump 10
            // pixels deep.
            path.addArc(new RectF((toothWidth + toothSpacing) * j, (getHeight() - 20) / 2,
                    (toothWidth + toothSpacing) * j + toothWidth, (getHeight() + 20) / 2), 0, 180);
            // This rectangle spans from the tooth's left edge to the next tooth's start, and from
            // the top down to the midline.
            path.moveTo((toothWidth + toothSpacing) * j + toothWidth, height);
            path.lineTo((toothWidth + toothSpacing) * (j + 1), height);
            path.lineTo((toothWidth + toothSpacing) * (j + 1), 0);
            path.lineTo((toothWidth + toothSpacing) * j, 0);
            path.lineTo((toothWidth + toothSpacing) * j, height);
            canvas.drawPath(path, paint);
        }
        for (int i = 0; i < getHeight(); i++) {
        }

    }
}
