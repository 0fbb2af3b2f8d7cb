/*
 * Shrinks the gallery items away from the centre: the centred poster is full size, one item away
 * it is 85% as large.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;

public class azthInviteTransformer implements azthGalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(azthGalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float scale = 1 - 0.15f * Math.min(Math.abs(fraction), 1f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
