/*
 * Shows a list of bullet-screen entries in a 90dp-tall RecyclerView and steps through them one
 * item at a time, every two seconds. setData resets the position and installs a fresh adapter.
 * start arms timerHandler. Each message advances position, re-arms the timer through start and
 * smooth-scrolls to the new item, stopping after the last one. stop drops every pending message. A
 * touch listener stops parent containers from taking the gesture while a finger is down, so the
 * strip can be dragged inside scrolling parents.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.azthCommonUtils;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;
import com.lorvalia.pensoar.ui.douyin.adapter.azthVideoCommitListAdapter;
import com.lorvalia.pensoar.ui.douyin.azthSmoothScrollLayoutManager;

import java.util.List;

public class azthTimerRefreshListView extends FrameLayout {

    RecyclerView recyclerView;
    public azthVideoCommitListAdapter adapter;

    public static final int MAX_VISIBLE_ITEMS = 30;
    public static final int MIN_ITEM_COUNT = 3;
    /**
     * Index of the item last scrolled to; setData sets it back to 0 and each handler message adds
     * one.
     */
    public int position;

    public azthTimerRefreshListView(@NonNull Context context) {
        super(context);
        initView();
    }

    public azthTimerRefreshListView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public azthTimerRefreshListView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor, so the RecyclerView and its touch handling exist before setData
     * or start can be called.
     */
    public final void initView() {
        recyclerView = new RecyclerView(getContext());
        LayoutParams recyclerParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthCommonUtils.dpToPx(getContext(), 90.0f));
        recyclerView.setLayoutParams(recyclerParam);
        recyclerView.setLayoutManager(new azthSmoothScrollLayoutManager(getContext()));
        addView(recyclerView);
        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 禁止响应父控件事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // 禁止响应父控件事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 恢复允许父控件得到事件
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the RecyclerView to handle the event itself; the listener
                // only toggles whether the parent may intercept.
                return false;
            }
        });
    }

    /**
     * Call this before start, because start and the handler read adapter's item count.
     */
    public void setData(List<azthCommodityBulletScreenEntity.BulletScreenInfo> list) {
        position = 0;
        recyclerView.scrollToPosition(0);
        adapter = new azthVideoCommitListAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    public void start() {
        // Lists of MIN_ITEM_COUNT (3) items or fewer never scroll: 3 items returns here, while 4
        // items arms the timer.
        if (adapter.getItemCount() <= MIN_ITEM_COUNT) {
            return;
        }
        // Clearing first means repeated start calls leave exactly one pending message instead of
        // stacking several ticks.
        stop();
        timerHandler.sendEmptyMessageDelayed(1, 2000);
    }

    public void stop() {
        timerHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Traced with 5 items: messages move position to 1, 2, 3 and 4. The fifth message sets 5 >= 5
     * and returns without re-arming, so the chain ends on the last item.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int itemCount = adapter.getItemCount();
            position++;
            if (position >= itemCount) {
                return;
            }
            // Re-arming before the scroll queues the next tick 2000ms from now, and it re-checks
            // the minimum count each time.
            start();
            recyclerView.smoothScrollToPosition(position);
        }
    };
}
