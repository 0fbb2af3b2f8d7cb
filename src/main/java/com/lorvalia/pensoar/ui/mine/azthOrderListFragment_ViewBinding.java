/*
 * Binds azthOrderListFragment's views into its fields when constructed and routes money switch
 * taps to onViewClicked. unbind undoes both by clearing the fields and detaching the listener.
 * Fields are looked up with required-view checks, so each id must exist in the layout.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;

public class azthOrderListFragment_ViewBinding implements Unbinder {
    public azthOrderListFragment target;

    public View clickView;

    @UiThread
    public azthOrderListFragment_ViewBinding(azthOrderListFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", azthSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        // The switch view is stored both as the fragment's field and in clickView, so unbind can
        // still detach its listener after clearing the field.
        view = Utils.findRequiredView(source, R.id.iv_money_switch, "field 'ivMoneySwitch' and method 'onViewClicked'");
        target.ivMoneySwitch = Utils.castView(view, R.id.iv_money_switch, "field 'ivMoneySwitch'", ImageView.class);
        clickView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fl_tip = Utils.findRequiredView(source, R.id.fl_tip, "field 'fl_tip'");
    }

    @CallSuper
    @Override
    public void unbind() {
        azthOrderListFragment target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind take the early return.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.ivMoneySwitch = null;
        target.fl_tip = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
