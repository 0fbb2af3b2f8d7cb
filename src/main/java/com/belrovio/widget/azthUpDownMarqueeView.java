/*
 * Rolls the item views of its adapter up one after another, every 3 seconds; a tap goes to the
 * adapter's onItemClick.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class azthUpDownMarqueeView extends ViewFlipper {
    public azthUpDownMarqueeView(Context context) {
        this(context, null);
    }

    public azthUpDownMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each item stays for 3000 ms, and the 500 ms slides below run inside that time.
        setFlipInterval(3000);
        // The incoming item starts one own height below (Y from 1 to 0, relative to itself). The
        // outgoing one moves from 0 to -1, so items roll upward.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public <T> void setViewAdapter(final azthUpDownMarqueeViewAdapter<T> adapter) {
        // Stopping and clearing first means a second adapter replaces the items instead of adding
        // to them.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            final View view = adapter.createItemView(this, i, adapter.getItem(i));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read again from the adapter at tap time, by the copied position.
                    adapter.onItemClick(position, view, adapter.getItem(position));
                }
            });
            addView(view);
        }
        // Flipping starts only with two or more items. With one item or none, nothing moves.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
