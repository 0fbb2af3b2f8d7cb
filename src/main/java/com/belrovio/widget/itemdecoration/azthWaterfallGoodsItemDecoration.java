/*
 * Spacing between the cards of a waterfall (staggered) goods grid.
 */
package com.belrovio.widget.itemdecoration;

import android.content.Context;

public class azthWaterfallGoodsItemDecoration extends azthGoodsItemDecoration {
    public azthWaterfallGoodsItemDecoration(Context context, int spacingType) {
        super(context, spacingType);
    }
}
