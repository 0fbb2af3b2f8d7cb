/*
 * Bubble over the goods' share button that shows the commission lines ("title value", one per
 * line); setAnchor centres it over the button.
 */
package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.entity.azthCommissionDisplayBean;

import java.util.List;

public class azthCommissionBubbleLayout extends LinearLayout {
    private View anchor;

    public azthCommissionBubbleLayout(Context context) {
        this(context, null);
    }

    public azthCommissionBubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthCommissionBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Padding and corner radius are raw pixels, not dp, so they look smaller on denser
        // screens.
        setPadding(16, 8, 16, 8);
        GradientDrawable bg = new GradientDrawable();
        // ARGB colour: dark grey with alpha E6, mostly opaque.
        bg.setColor(Color.parseColor("#E6333333"));
        bg.setCornerRadius(12);
        setBackground(bg);
    }

    public void setCommissionDisplay(List<azthCommissionDisplayBean> list) {
        // Each call rebuilds the lines from scratch. A null or empty list leaves only the padded
        // background.
        removeAllViews();
        for (int i = 0; list != null && i < list.size(); i++) {
            TextView line = new TextView(getContext());
            line.setTextColor(Color.WHITE);
            line.setTextSize(11);
            // Title and value are joined by one space, e.g. "Self 1.20". A null part prints as
            // "null".
            line.setText(list.get(i).getTitle() + " " + list.get(i).getValue());
            addView(line);
        }
    }

    /** Centres the bubble horizontally over the view (both in the same parent coordinates). */
    public void setAnchor(View anchor) {
        this.anchor = anchor;
        // Requesting layout makes onLayout run again, and onLayout computes the offset to the
        // anchor.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A zero width means the anchor is not laid out yet. The bubble then keeps the position
        // its parent gave it.
        if (anchor != null && anchor.getWidth() > 0) {
            int[] anchorPos = new int[2];
            int[] parentPos = new int[2];
            anchor.getLocationInWindow(anchorPos);
            ((View) getParent()).getLocationInWindow(parentPos);
            // Offset = anchor left relative to the parent + half anchor width − half bubble width
            // − own left. Example: parent at x 0, anchor at 300 with width 100, bubble width 120
            // at left 0. That gives 300 + 50 − 60 − 0 = 290, so the bubble's centre lands on 350,
            // the anchor's centre.
            setTranslationX(anchorPos[0] - parentPos[0] + anchor.getWidth() / 2f - getWidth() / 2f - getLeft());
        }
    }
}
