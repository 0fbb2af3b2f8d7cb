/*
 * Fills the fragment's four view fields from its inflated layout and sets them back to null in
 * unbind.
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

public class azthNewAfterSaleFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; null once unbind has run.
     */
    public azthNewAfterSaleFragment target;

    @UiThread
    public azthNewAfterSaleFragment_ViewBinding(azthNewAfterSaleFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the id is missing from
        // source or the view has the wrong type.
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
        target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthNewAfterSaleFragment target = this.target;
        // A second unbind ends here without touching any field.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind takes the guard above.
        this.target = null;

        target.pageLoading = null;
        target.go_back_top = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
