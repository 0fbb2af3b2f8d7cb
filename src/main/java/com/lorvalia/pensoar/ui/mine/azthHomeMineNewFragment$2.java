/*
 * Converts fixed dp sizes to pixels and stores per-pixel ratios on the fragment, each one a
 * distance divided by scrollHeight. It then installs the scroll listener and the refresh-header
 * listener, which share this object's fragment and headerHeight. The ratios must be stored before
 * the listeners are installed, because scroll callbacks read them when they call into the
 * fragment.
 */
package com.lorvalia.pensoar.ui.mine;

import com.belrovio.util.azthCommonUtils;

class azthHomeMineNewFragment$2 implements Runnable {

    public final azthHomeMineNewFragment me;
    public final int headerHeight;

    public azthHomeMineNewFragment$2(azthHomeMineNewFragment fragment, int headerHeight) {
        me = fragment;
        this.headerHeight = headerHeight;
    }

    @Override
    public void run() {
        //中间标题高度为20
        int centerTitleHeight = azthCommonUtils.dip2px(me.mContext, 20);
        //recyclerview要多滑动的距离
        float scrollHeight = azthCommonUtils.dip2px(me.mContext, 40);
        /**
         * 中间标题初始位置
         */
        float startTransitionTitleTopMargin = azthHomeMineNewFragment.getIvHeadPhotoDy(me) + azthCommonUtils.dip2px(me.mContext, 6) - azthCommonUtils.dip2px(me.mContext, 24) / 2f;
        float startTransitionTitleCenterMargin = azthHomeMineNewFragment.getIvHeadPhotoDy(me) + azthCommonUtils.dip2px(me.mContext, 16) - azthCommonUtils.dip2px(me.mContext, 24) / 2f;

        // With scrollHeight 40 dp at density 3 (120 px), a start offset of 90 px gives a ratio of
        // 0.75 per scrolled pixel.
        float ratioTitleTopMargin = startTransitionTitleTopMargin / scrollHeight;
        float ratioTitleCenterMargin = startTransitionTitleCenterMargin / scrollHeight;

        azthHomeMineNewFragment.setRatioTextY(me, ratioTitleTopMargin);
        azthHomeMineNewFragment.setRatioTextCenterY(me, ratioTitleCenterMargin);

        azthHomeMineNewFragment.setRatioTextX(me, azthCommonUtils.dip2px(me.mContext, 30) / scrollHeight);

        // 1/scrollHeight reaches exactly 1 when multiplied by the full scrollHeight.
        azthHomeMineNewFragment.setRatioInviteAlpha(me, 1 / scrollHeight);

        /**
         * 头像
         */
        float startX = azthHomeMineNewFragment.getIvHeadPhotoDy(me) + azthCommonUtils.dip2px(me.mContext, 4) / 2f;

        float dy = azthCommonUtils.dip2px(me.mContext, 15);

        // dy feeds the X ratio and startX feeds the Y ratio.
        azthHomeMineNewFragment.setRatioAvatarX(me, dy / scrollHeight);
        azthHomeMineNewFragment.setRatioAvatarY(me, startX / scrollHeight);

        // Multiplied by the full scrollHeight, this gives a scale change of 0.5.
        azthHomeMineNewFragment.setRatioAvatarScale(me, 0.5f / scrollHeight);
        if (me.recyclerView != null) {
            // Clears previously added scroll listeners, so running this again does not stack a
            // second listener.
            me.recyclerView.clearOnScrollListeners();
            me.recyclerView.setOnScrollListener(new azthHomeMineNewFragment$2$1(this, centerTitleHeight, scrollHeight));
        }
        if (me.refreshLayout != null) {
            me.refreshLayout.setOnMultiPurposeListener(new azthHomeMineNewFragment$2$2(this));
        }
    }
}
