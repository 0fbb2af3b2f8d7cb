/*
 * Assigns azthLiveOrderSaleTypeFragment's loading view, back-to-top view, list and refresh layout
 * from its inflated layout. The fragment's initView and request callbacks use these fields. unbind
 * sets all four back to null, which is why that fragment's request callbacks check refreshLayout
 * and pageLoading for null. The binding keeps the fragment in target until unbind.
 */
package com.lorvalia.pensoar.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;

public class azthLiveOrderSaleTypeFragment_ViewBinding implements Unbinder {
    public azthLiveOrderSaleTypeFragment target;

    @UiThread
    public azthLiveOrderSaleTypeFragment_ViewBinding(azthLiveOrderSaleTypeFragment target, View source) {
        this.target = target;

        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
        target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthLiveOrderSaleTypeFragment target = this.target;
        // A repeated unbind finds target already null and throws, so each binding can be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, a network response that reaches the fragment sees null views and returns
        // early in onFailure or skips hiding the loading view in onSuccess.
        target.pageLoading = null;
        target.go_back_top = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
