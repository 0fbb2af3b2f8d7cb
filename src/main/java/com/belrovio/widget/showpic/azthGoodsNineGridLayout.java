/*
 * Grid of up to nine pictures in rows of three.
 */
package com.belrovio.widget.showpic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class azthGoodsNineGridLayout extends ViewGroup {
    public azthGoodsNineGridLayout(Context context) {
        this(context, null);
    }

    public azthGoodsNineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthGoodsNineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
