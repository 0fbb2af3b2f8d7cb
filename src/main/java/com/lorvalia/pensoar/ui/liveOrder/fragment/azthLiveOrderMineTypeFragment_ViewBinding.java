/*
 * Wires four views from azthLiveOrderMineTypeFragment's inflated layout into its fields: the
 * loading view, the back-to-top view, the list and the refresh layout. Unbind later sets them to
 * null again. The binding holds the fragment in target until unbind, and unbind may run only once.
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

public class azthLiveOrderMineTypeFragment_ViewBinding implements Unbinder {
    public azthLiveOrderMineTypeFragment target;

    @UiThread
    public azthLiveOrderMineTypeFragment_ViewBinding(azthLiveOrderMineTypeFragment target, View source) {
        this.target = target;

        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
        target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthLiveOrderMineTypeFragment target = this.target;
        // target doubles as the "still bound" flag, so a second unbind finds it null and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any late callback in the fragment
        // that touches them has to check for null first.
        target.pageLoading = null;
        target.go_back_top = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
