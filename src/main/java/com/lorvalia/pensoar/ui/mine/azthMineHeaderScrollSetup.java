/*
 * Converts fixed dp sizes to pixels and stores per-pixel ratios on the fragment, each one a
 * distance divided by scrollHeight. It then installs the scroll listener and the refresh-header
 * listener, which share this object's fragment and headerHeight. The ratios must be stored before
 * the listeners are installed, because scroll callbacks read them when they call into the
 * fragment.
 */
package com.lorvalia.pensoar.ui.mine;

import com.belrovio.util.azthCommonUtils;

class azthMineHeaderScrollSetup implements Runnable {

    public final azthHomeMineNewFragment fragment;
    public final int headerHeight;

    public azthMineHeaderScrollSetup(azthHomeMineNewFragment fragment, int headerHeight) {
        this.fragment = fragment;
        this.headerHeight = headerHeight;
    }

    @Override
    public void run() {
        //中间标题高度为20
        int centerTitleHeight = azthCommonUtils.dip2px(fragment.mContext, 20);
        //recyclerview要多滑动的距离
        float scrollHeight = azthCommonUtils.dip2px(fragment.mContext, 40);
        /**
         * 中间标题初始位置
         */
        float startTransitionTitleTopMargin = azthHomeMineNewFragment.getIvHeadPhotoDy(fragment) + azthCommonUtils.dip2px(fragment.mContext, 6) - azthCommonUtils.dip2px(fragment.mContext, 24) / 2f;
        float startTransitionTitleCenterMargin = azthHomeMineNewFragment.getIvHeadPhotoDy(fragment) + azthCommonUtils.dip2px(fragment.mContext, 16) - azthCommonUtils.dip2px(fragment.mContext, 24) / 2f;

        // With scrollHeight 40 dp at density 3 (120 px), a start offset of 90 px gives a ratio of
        // 0.75 per scrolled pixel.
        float ratioTitleTopMargin = startTransitionTitleTopMargin / scrollHeight;
        float ratioTitleCenterMargin = startTransitionTitleCenterMargin / scrollHeight;

        azthHomeMineNewFragment.setRatioTextY(fragment, ratioTitleTopMargin);
        azthHomeMineNewFragment.setRatioTextCenterY(fragment, ratioTitleCenterMargin);

        azthHomeMineNewFragment.setRatioTextX(fragment, azthCommonUtils.dip2px(fragment.mContext, 30) / scrollHeight);

        // 1/scrollHeight reaches exactly 1 when multiplied by the full scrollHeight.
        azthHomeMineNewFragment.setRatioInviteAlpha(fragment, 1 / scrollHeight);

        /**
         * 头像
         */
        float avatarStartY = azthHomeMineNewFragment.getIvHeadPhotoDy(fragment) + azthCommonUtils.dip2px(fragment.mContext, 4) / 2f;

        float avatarDx = azthCommonUtils.dip2px(fragment.mContext, 15);

        // avatarDx feeds the X ratio and avatarStartY feeds the Y ratio.
        azthHomeMineNewFragment.setRatioAvatarX(fragment, avatarDx / scrollHeight);
        azthHomeMineNewFragment.setRatioAvatarY(fragment, avatarStartY / scrollHeight);

        // Multiplied by the full scrollHeight, this gives a scale change of 0.5.
        azthHomeMineNewFragment.setRatioAvatarScale(fragment, 0.5f / scrollHeight);
        if (fragment.recyclerView != null) {
            // Clears previously added scroll listeners, so running this again does not stack a
            // second listener.
            fragment.recyclerView.clearOnScrollListeners();
            fragment.recyclerView.setOnScrollListener(new azthMineHeaderScrollListener(this, centerTitleHeight, scrollHeight));
        }
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.setOnMultiPurposeListener(new azthMineHeaderPullListener(this));
        }
    }
}
