/*
 * ImageView that keeps its width and takes its height from the picture's aspect ratio.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class azthResizableImageView extends AppCompatImageView {
    public azthResizableImageView(Context context) {
        this(context, null);
    }

    public azthResizableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthResizableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // With no drawable, or a non-positive intrinsic width such as a plain colour's, the normal
        // measure is used, which also avoids dividing by zero.
        if (d == null || d.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The width is the spec size whatever its mode, and the height is scaled in integer
        // arithmetic; for example, width 1080 with an 800×600 picture gives 1080·600/800 = 810.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
    }
}
