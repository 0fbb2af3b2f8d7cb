/*
 * Rolls the texts of its items up one after another (every 3 seconds, one line each) and
 * reports a tap on an item by its position.
 */
package com.belrovio.widget.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item becomes its own single-line TextView child, and the ViewFlipper shows one child at a
 * time, sliding the next one up from below as the current one leaves through the top.
 */
public class azthMarqueeView extends ViewFlipper {
    public interface OnClickMarqueeItemListener {
        void onClickItem(int position);
    }

    private int textColor = Color.parseColor("#333333");
    /**
     * Read when a tap happens, not when the views are built, so a listener set after setContent
     * still receives taps.
     */
    private OnClickMarqueeItemListener listener;

    public azthMarqueeView(Context context) {
        this(context, null);
    }

    public azthMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flipper advances every 3000 ms; each slide lasts 500 ms, so a text stays still for
        // about 2.5 s.
        setFlipInterval(3000);
        // Enters from one full view height below (Y from 1 to 0 of its own height).
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        // Leaves upward by one full view height (Y from 0 to -1).
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setmTextColor(int color) {
        // Applied only to TextViews made by later setContent calls; views already shown keep their
        // colour.
        this.textColor = color;
    }

    public void setOnClickMarqueeItemListener(OnClickMarqueeItemListener listener) {
        this.listener = listener;
    }

    /** Shows one text, not rolling. */
    public void setContent(String content) {
        azthMarqueeBean bean = new azthMarqueeBean();
        bean.setContent(content);
        List<azthMarqueeBean> list = new ArrayList<>();
        list.add(bean);
        setContent(list);
    }

    public void setContent(List<azthMarqueeBean> list) {
        // Flipping stops and old views go before the new ones are added, so repeated calls never
        // mix old and new texts.
        stopFlipping();
        removeAllViews();
        // A null list leaves the view empty.
        for (int i = 0; list != null && i < list.size(); i++) {
            // Copied into a final local so each click handler reports its own item index.
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(list.get(i).getContent());
            tv.setTextColor(textColor);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickItem(position);
                    }
                }
            });
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With zero or one child nothing rolls; one text just stays in place.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
