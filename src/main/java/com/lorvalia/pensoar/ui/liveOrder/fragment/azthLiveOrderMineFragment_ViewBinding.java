/*
 * Connects azthLiveOrderMineFragment's tab bar and pager fields to the views in its layout and
 * clears both fields in unbind. The fragment needs both views set before its initView runs.
 */
package com.lorvalia.pensoar.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;

public class azthLiveOrderMineFragment_ViewBinding implements Unbinder {
    public azthLiveOrderMineFragment target;

    @UiThread
    public azthLiveOrderMineFragment_ViewBinding(azthLiveOrderMineFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", azthSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthLiveOrderMineFragment target = this.target;
        // target serves as the cleared flag, so it is copied to a local before being nulled, and a
        // repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
