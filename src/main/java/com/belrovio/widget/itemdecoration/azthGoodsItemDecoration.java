/*
 * Spacing between the cards of a goods list or grid.
 */
package com.belrovio.widget.itemdecoration;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class azthGoodsItemDecoration extends RecyclerView.ItemDecoration {
    public azthGoodsItemDecoration(Context context, int spacingType) {
    }
}
