/*
 * Keeps the fragment's header in step with the list's vertical scroll. Each scroll event reads the
 * list's absolute offset and stores it as totalY in the fragment. It shows or hides
 * toolbar_close_bg, then calls playAnim only for the part of the movement that falls between 0 and
 * scrollHeight. Finally it saves the offset as oldy for the next event. Scroll-state changes are
 * also posted on EventBus.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.eventbus.azthEventBusBean;

import org.greenrobot.eventbus.EventBus;

class azthMineHeaderScrollListener extends RecyclerView.OnScrollListener {

    public final azthMineHeaderScrollSetup setup;
    public final int centerTitleHeight;
    public final float scrollHeight;

    public azthMineHeaderScrollListener(azthMineHeaderScrollSetup setup, int centerTitleHeight, float scrollHeight) {
        this.setup = setup;
        this.centerTitleHeight = centerTitleHeight;
        this.scrollHeight = scrollHeight;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //通知滚动是否已停止
        EventBus.getDefault().post(new azthEventBusBean("EVENT_MINE_SCROLL_STATE", newState == RecyclerView.SCROLL_STATE_IDLE));
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The absolute offset is used, rather than a running sum of dy, so totalY always matches
        // the list's real position.
        int totalY = recyclerView.computeVerticalScrollOffset();
        azthHomeMineNewFragment.setTotalY(setup.fragment, totalY);
        if (azthHomeMineNewFragment.getOldy(setup.fragment) == 0) {
            azthHomeMineNewFragment.invokeResetHeadPhoneName(setup.fragment);
        }
        // Integer division gives the threshold; for example, centerTitleHeight 60 px gives 30, so
        // the background shows from offset 31.
        if (azthHomeMineNewFragment.getTotalY(setup.fragment) <= (centerTitleHeight / 2)) {
            setup.fragment.toolbar_close_bg.setVisibility(View.INVISIBLE);
        } else {
            setup.fragment.toolbar_close_bg.setVisibility(View.VISIBLE);
        }
        //在过渡区间内按滑动距离播放动画
        if (azthHomeMineNewFragment.getTotalY(setup.fragment) <= (scrollHeight)) {
            if (azthHomeMineNewFragment.getOldy(setup.fragment) > scrollHeight) {
                azthHomeMineNewFragment.playAnim(setup.fragment, -scrollHeight, -azthHomeMineNewFragment.getTotalY(setup.fragment));
            } else {
                azthHomeMineNewFragment.playAnim(setup.fragment, -azthHomeMineNewFragment.getOldy(setup.fragment), -azthHomeMineNewFragment.getTotalY(setup.fragment));
            }
        } else {
            if ((azthHomeMineNewFragment.getOldy(setup.fragment) < scrollHeight)) {
                azthHomeMineNewFragment.playAnim(setup.fragment, -azthHomeMineNewFragment.getOldy(setup.fragment), -scrollHeight);
            }
        }
        // oldy must be updated after playAnim, so the next event animates from where this one
        // ended.
        azthHomeMineNewFragment.setOldy(setup.fragment, azthHomeMineNewFragment.getTotalY(setup.fragment));
        if (azthHomeMineNewFragment.getOldy(setup.fragment) == 0) {
            azthHomeMineNewFragment.invokeResetHeadPhoneName(setup.fragment);
        }
    }
}
