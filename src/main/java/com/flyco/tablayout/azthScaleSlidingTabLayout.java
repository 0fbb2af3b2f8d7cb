/*
 * Sliding tab strip whose selected title azthScaleTabHelper draws larger; its titles can be
 * renamed in place.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class azthScaleSlidingTabLayout extends azthSlidingTabLayout {
    public azthScaleSlidingTabLayout(Context context) {
        this(context, null);
    }

    public azthScaleSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public azthScaleSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Renames the tabs, in order, without rebuilding them. */
    public void updataTitles(ArrayList<String> titles) {
        for (int i = 0; i < titles.size() && i < getTabCount(); i++) {
            getTitleView(i).setText(titles.get(i));
        }
    }
}
