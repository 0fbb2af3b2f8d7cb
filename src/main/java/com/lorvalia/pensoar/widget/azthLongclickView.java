/*
 * Calls a listener once a finger has stayed down for a set number of seconds. setListener stores
 * the listener and the delay; ACTION_DOWN schedules a java.util.Timer task and ACTION_UP cancels
 * it, so lifting the finger before the delay stops the callback. The listener gets a null view and
 * runs on the timer's thread.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 长按时间监听
 */

public class azthLongclickView extends View {

    OnClickListener listener;
    int seconds;//计时
    public Timer pressTimer;    // 长按计时器

    public azthLongclickView(Context context) {
        super(context, null);
    }

    public azthLongclickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void startPressTimer() {
        if (pressTimer != null) {
            pressTimer.cancel();
        }
        pressTimer = new Timer();
        // 延迟 seconds 秒执行TimerTask
        TimerTask repeatTask = new TimerTask() {
            @Override
            public void run() {
                // 定义处理 长按功能代码
                listener.onClick(null);
            }
        };
        // The delay is seconds * 1000 ms; seconds stays 0 until setListener is called, and then
        // the task runs almost at once.
        pressTimer.schedule(repeatTask, seconds * 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            // 移动
            case MotionEvent.ACTION_MOVE:
                break;
            // 按下
            case MotionEvent.ACTION_DOWN:
                startPressTimer();
                // Returning true for DOWN and UP keeps the following events coming to this view,
                // and super does not see them.
                return true;
            // 抬起
            case MotionEvent.ACTION_UP:
                if (pressTimer != null) {
                    // ACTION_UP and ACTION_CANCEL cancel the pending task; MOVE and CANCEL then
                    // fall through to super.
                    pressTimer.cancel();
                }
                return true;
            // 取消
            case MotionEvent.ACTION_CANCEL:
                if (pressTimer != null) {
                    pressTimer.cancel();
                }
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setListener(OnClickListener listener, int seconds) {
        this.listener = listener;
        this.seconds = seconds;
    }
}
