/*
 * Connects azthNewOrderDetailListActivity's @BindView fields to views found under a source view,
 * and routes clicks on the cancel, back, date and search views to its onViewClicked through
 * debouncing listeners. Each clickable view is also held in a field here so that unbind can detach
 * its listener later. unbind clears the activity's fields, so any code that runs after it sees
 * null views. The one-argument constructor searches the window's decor view, so it works only once
 * the layout has been set.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSegmentTabLayout;
import com.lorvalia.pensoar.R;

public class azthNewOrderDetailListActivity_ViewBinding implements Unbinder {
    public azthNewOrderDetailListActivity target;

    public View viewCancel;

    public View viewTitleBack;

    public View viewDate;

    public View viewTitleBack2;

    public View viewSearch;

    @UiThread
    public azthNewOrderDetailListActivity_ViewBinding(azthNewOrderDetailListActivity target) {
        // The decor view is the root of the whole window, so every id in the activity layout can
        // be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthNewOrderDetailListActivity_ViewBinding(final azthNewOrderDetailListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has another type, so the layout
        // must contain every bound view.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", azthSegmentTabLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // tv_cancel is both a bound field and a click target, so it is looked up once, cast, and
        // kept in viewCancel for unbind.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        // The debouncing listener ignores a rapid repeat click, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", azthShipViewPager.class);
        target.flTop1 = Utils.findRequiredViewAsType(source, R.id.fl_top1, "field 'flTop1'", RelativeLayout.class);
        target.tv_order_bar_title = Utils.findRequiredView(source, R.id.tv_order_bar_title, "field 'tv_order_bar_title'");
        // Views bound only for clicks have no activity field; their reference lives only here.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_date, "method 'onViewClicked'");
        viewDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        viewSearch = view;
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
        // Reading target first lets a second call take the guard branch and return without
        // touching any view.
        azthNewOrderDetailListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.flTop2 = null;
        target.viewPager = null;
        target.flTop1 = null;
        target.tv_order_bar_title = null;

        // Removing the listeners stops these views from holding references back to the activity.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewDate.setOnClickListener(null);
        viewDate = null;
        viewTitleBack2.setOnClickListener(null);
        viewTitleBack2 = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
