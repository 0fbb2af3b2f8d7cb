/*
 * Binds the activity's annotated view fields to views in its layout and clears them on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup fails if the id is
 * missing or the view has the wrong type.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;

public class azthNewFansDetailActivity_ViewBinding implements Unbinder {
    public azthNewFansDetailActivity target;

    @UiThread
    public azthNewFansDetailActivity_ViewBinding(azthNewFansDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthNewFansDetailActivity_ViewBinding(azthNewFansDetailActivity target, View source) {
        this.target = target;

        // The field name string is used in the failure message when the view is missing or
        // mistyped.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
        target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
    }

    @Override
    @CallSuper
    public void unbind() {
        azthNewFansDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind call hits the IllegalStateException
        // above instead of touching the activity again.
        this.target = null;

        target.mytitlebar = null;
        target.etCenterSearch = null;
        target.tvCancel = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutSearch = null;
    }
}
