/*
 * Header background painted as a coloured area whose bottom edge curves down in an arc.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class azthArcView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public azthArcView(Context context) {
        this(context, null);
    }

    public azthArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The fill colour is fixed here; no attribute or setter changes it.
        paint.setColor(Color.parseColor("#FF4D4D"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shape for h = 100: the top edge spans the full width, the right side runs down to y 70,
        // and a quadratic curve returns to the left side at y 70. The control point sits at the
        // centre, y 130, so the curve's lowest point is 0.25·70 + 0.5·130 + 0.25·70 = 100, just
        // touching the bottom edge.
        int w = getWidth();
        int h = getHeight();
        // The path object is reused on every draw, so reset clears the previous outline first.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h * 0.7f);
        path.quadTo(w / 2f, h * 1.3f, 0, h * 0.7f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
