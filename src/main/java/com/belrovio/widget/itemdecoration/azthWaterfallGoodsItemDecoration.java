/*
 * Spacing between the cards of a waterfall (staggered) goods grid; the base decoration reads the
 * staggered layout's columns, this one can be made with its spaces in px.
 */
package com.belrovio.widget.itemdecoration;

import android.content.Context;

public class azthWaterfallGoodsItemDecoration extends azthGoodsItemDecoration {
    public azthWaterfallGoodsItemDecoration(Context context, int colorBetween) {
        super(context, colorBetween);
    }

    /** Spaces in px: between cards, between columns, between rows. */
    public azthWaterfallGoodsItemDecoration(Context context, int itemSpace, int horizontalSpace, int verticalSpace) {
        super(context, 0);
        setItemSpace(itemSpace);
        setHorizontalSpace(horizontalSpace);
        setVerticalSpace(verticalSpace);
    }
}
