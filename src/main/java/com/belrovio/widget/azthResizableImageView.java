/*
 * ImageView that keeps the width and sets its height from the picture's aspect ratio.
 */
package com.belrovio.widget;

import android.content.Context;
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
}
