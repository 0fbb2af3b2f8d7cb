/*
 * Binds the fragment's recycler view and refresh layout from an inflated source view into the
 * target's fields, and unbind nulls them again. Each binding can be cleared only once.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;

public class azthHomePageSubFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so null here means the bindings are already
     * cleared.
     */
    public azthHomePageSubFragment target;

    @UiThread
    public azthHomePageSubFragment_ViewBinding(azthHomePageSubFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthHomePageSubFragment target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
