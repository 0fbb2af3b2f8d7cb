/*
 * Butter Knife binder for the earnings screen. The constructor finds every required view in the
 * given root, stores each in the activity's fields and routes taps on the withdraw button to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener, and it drops the target, so nothing may use the binder afterwards.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthLiveEarningActivity_ViewBinding implements Unbinder {
    public azthLiveEarningActivity target;

    /**
     * Held only so unbind can detach its listener, since the activity keeps no field for this
     * view.
     */
    public View gotoWithdrawView;

    @UiThread
    public azthLiveEarningActivity_ViewBinding(azthLiveEarningActivity target) {
        // The one-argument form searches the window's decor view, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthLiveEarningActivity_ViewBinding(final azthLiveEarningActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once, naming the quoted field, if the layout lacks the id
        // or if the view has a different class than the one asked for.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.anchor_money_usable = Utils.findRequiredViewAsType(source, R.id.anchor_money_usable, "field 'anchor_money_usable'", TextView.class);
        target.anchor_money_today = Utils.findRequiredViewAsType(source, R.id.anchor_money_today, "field 'anchor_money_today'", TextView.class);
        target.anchor_money_yesterday = Utils.findRequiredViewAsType(source, R.id.anchor_money_yesterday, "field 'anchor_money_yesterday'", TextView.class);
        target.anchor_money_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_month, "field 'anchor_money_month'", TextView.class);
        target.anchor_money_last_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_last_month, "field 'anchor_money_last_month'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goto_withdraw, "method 'onViewClicked'");
        gotoWithdrawView = view;
        // Debouncing collapses a burst of rapid taps, so one burst does not open the withdraw page
        // several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        azthLiveEarningActivity target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so any later call takes the early branch above.
        this.target = null;

        target.mytitlebar = null;
        target.statusbarBg = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.anchor_money_usable = null;
        target.anchor_money_today = null;
        target.anchor_money_yesterday = null;
        target.anchor_money_month = null;
        target.anchor_money_last_month = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        gotoWithdrawView.setOnClickListener(null);
        gotoWithdrawView = null;
    }
}
