/*
 * Binds the fans-list fragment's views by id and wires the back-to-top click to onViewClicked. It
 * keeps the clicked view so unbind can detach the listener. unbind nulls every bound field and is
 * meant to run once.
 */
package com.lorvalia.pensoar.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthFansListFragment_ViewBinding implements Unbinder {
    public azthFansListFragment target;

    public View goBackTopView;

    @UiThread
    public azthFansListFragment_ViewBinding(azthFansListFragment target, View source) {
        this.target = target;

        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
        View view;
        // Throws if the layout lacks go_back_top, and likewise for the other required views.
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthFansListFragment target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pageLoading = null;
        target.go_back_top = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Clearing the listener releases the anonymous class, which still captured the target.
        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
    }
}
