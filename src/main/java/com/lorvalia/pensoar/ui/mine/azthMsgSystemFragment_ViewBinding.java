/*
 * Looks up recycleView and refreshLayout in the source view and assigns them to the fragment.
 * unbind clears both fields and marks the binding as spent.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;

public class azthMsgSystemFragment_ViewBinding implements Unbinder {
    public azthMsgSystemFragment target;

    @UiThread
    public azthMsgSystemFragment_ViewBinding(azthMsgSystemFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // mismatched layout fails at bind time.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthMsgSystemFragment target = this.target;
        // A null target means unbind already ran; calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycleView = null;
        target.refreshLayout = null;
    }
}
