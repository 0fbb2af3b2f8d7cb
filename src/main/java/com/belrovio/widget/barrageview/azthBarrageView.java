/*
 * Barrage: rolls short messages with avatars up over the screen one after another.
 */
package com.belrovio.widget.barrageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class azthBarrageView extends FrameLayout {
    public azthBarrageView(Context context) {
        this(context, null);
    }

    public azthBarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthBarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
