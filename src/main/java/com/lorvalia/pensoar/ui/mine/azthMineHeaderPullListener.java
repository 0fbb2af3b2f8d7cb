/*
 * While the list sits at its top (totalY <= 0), pulling the refresh header scales view_head_bg by
 * 1 + offset/headerHeight. It also moves the photo and both name views down by the header offset,
 * measured from their stored base Y values.
 */
package com.lorvalia.pensoar.ui.mine;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

class azthMineHeaderPullListener extends SimpleMultiPurposeListener {

    public final azthMineHeaderScrollSetup setup;

    public azthMineHeaderPullListener(azthMineHeaderScrollSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
        if (azthHomeMineNewFragment.getTotalY(setup.fragment) <= 0) {
            // For example, offset 100 with headerHeight 400 gives 0.25, so the background grows to
            // 1.25x.
            float f = (float) offset / setup.headerHeight;
            if (setup.fragment.view_head_bg != null) {
                setup.fragment.view_head_bg.setScaleX(1f + f);
                setup.fragment.view_head_bg.setScaleY(1f + f);
            }
            // Only the photo is null-checked; the two name views are assumed to be bound whenever
            // it is.
            if (setup.fragment.mine_head_photo != null) {
                // Positions are set from stored base values plus offset, not added step by step,
                // so repeated callbacks never accumulate drift.
                setup.fragment.mine_head_photo.setY(azthHomeMineNewFragment.getImageY(setup.fragment) + offset);
                setup.fragment.mine_user_name.setY(azthHomeMineNewFragment.getTitleY(setup.fragment) + offset);
                setup.fragment.mine_user_name_center.setY(azthHomeMineNewFragment.getTitleCenterY(setup.fragment) + offset);
            }
        }
    }
}
