/*
 * Binds the order menu activity's title bar, list, refresh layout and bottom container from a
 * source view. Clicks on ll_find_order are routed through a debouncing listener to the activity's
 * no-argument onViewClicked. unbind nulls those fields, which the activity's success callback
 * detects through refreshLayout, and detaches the click listener.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthNewOrderMainActivity_ViewBinding implements Unbinder {
    public azthNewOrderMainActivity target;

    public View viewFindOrder;

    @UiThread
    public azthNewOrderMainActivity_ViewBinding(azthNewOrderMainActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthNewOrderMainActivity_ViewBinding(final azthNewOrderMainActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
        target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
        // The clicked view is not forwarded because onViewClicked takes no arguments; the
        // reference is kept only so that unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.ll_find_order, "method 'onViewClicked'");
        viewFindOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        azthNewOrderMainActivity target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mytitlebar = null;
        target.recycler_view = null;
        target.refreshLayout = null;
        target.flBottom = null;

        viewFindOrder.setOnClickListener(null);
        viewFindOrder = null;
    }
}
