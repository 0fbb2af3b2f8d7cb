/*
 * Sliding tab strip of the home page's bottom categories: its tabs can be set from the category
 * beans, titled with their names.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.azthNewHomeBottomTabEntity;

public class azthIconSlidingTabLayout extends azthSlidingTabLayout {
    public azthIconSlidingTabLayout(Context context) {
        this(context, null);
    }

    public azthIconSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthIconSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager viewPager, azthNewHomeBottomTabEntity.DataBean[] tabs) {
        String[] titles = new String[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            titles[i] = tabs[i].getName();
        }
        setViewPager(viewPager, titles);
    }
}
