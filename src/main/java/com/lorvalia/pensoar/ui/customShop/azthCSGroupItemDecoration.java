/*
 * Spaces a two-column RecyclerView grid: every item gets a 10dp gap below it and a 4dp gap on its
 * inner side, chosen by whether its layout position is even or odd.
 */
package com.lorvalia.pensoar.ui.customShop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.azthCommonUtils;

public class azthCSGroupItemDecoration extends RecyclerView.ItemDecoration {

    public int columnSpacing;
    public int rowSpacing;

    public azthCSGroupItemDecoration(Context context) {
        // Converted to pixels once at construction, so the gaps follow the screen density of the
        // given context.
        columnSpacing = azthCommonUtils.dp2px(context, 4);
        rowSpacing = azthCommonUtils.dp2px(context, 10);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no layout position yields NO_POSITION, which is -1, and since -1 % 2 is -1
        // in Java it takes the odd branch.
        int itemPosition = parent.getChildLayoutPosition(view);

        // two columns: even items get spacing on the right, odd items on the left
        if (itemPosition % 2 == 0) {
            outRect.set(0, 0, columnSpacing, rowSpacing);
        } else {
            outRect.set(columnSpacing, 0, 0, rowSpacing);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
