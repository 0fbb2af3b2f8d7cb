/*
 * Filter item of a goods list: a title with an arrow that shows the sort direction (up, down or none).
 * The title is the android:text of the layout; the sorted states show it selected.
 */
package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class azthFilterView extends LinearLayout {
    private final TextView titleView;
    private final TextView arrowView;

    public azthFilterView(Context context) {
        this(context, null);
    }

    public azthFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
        addView(titleView);
        arrowView = new TextView(context);
        arrowView.setPadding(4, 0, 0, 0);
        addView(arrowView);
        setStateNormal();
    }

    private void show(String arrow, boolean selected) {
        arrowView.setText(arrow);
        int color = Color.parseColor(selected ? "#FF4D4D" : "#333333");
        titleView.setTextColor(color);
        arrowView.setTextColor(color);
        setSelected(selected);
    }

    public void setStateNormal() {
        show("↕", false);
    }

    public void setStateUp() {
        show("↑", true);
    }

    public void setStateDown() {
        show("↓", true);
    }
}
