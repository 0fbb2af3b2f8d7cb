/*
 * ViewPager of the app's tab pages: swiping can be turned off, and tab changes can skip the
 * scroll animation.
 */
package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class azthShipViewPager extends ViewPager {
    private boolean scrollable = true;
    private boolean smoothScroll = true;

    public azthShipViewPager(Context context) {
        super(context);
    }

    public azthShipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a swipe turns the page. */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** Whether setCurrentItem(item) animates the change. */
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
