/*
 * A frame layout that never consumes touches itself. It takes over a gesture from its children
 * once a move is more vertical than horizontal. The position saved on ACTION_DOWN is the reference
 * for every later move.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class azthKsEmptyFrameLayout extends FrameLayout {

    /**
     * Raw screen coordinates of the last ACTION_DOWN, cut to int.
     */
    public int downX;
    public int downY;
    public azthKsEmptyFrameLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    public azthKsEmptyFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public azthKsEmptyFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 不处理触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getAction();

        switch (action){
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getRawX();
                int moveY = (int) ev.getRawY();
                // For example, down at (100,200) and a move to (110,240) give dy 40 > dx 10, so
                // the gesture is intercepted. Equal or more horizontal moves fall through to the
                // default.
                if (Math.abs(moveY - downY) > Math.abs(moveX - downX)){
                    //事件禁止向下传递
                    //列表不能滚动了
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
