/*
 * Connects azthWakeFilterActivity's view fields and click handler to the views under a root view,
 * and later disconnects them. The constructor fills each view field for its id. For the six
 * clickable ids it also keeps the view and gives it a DebouncingOnClickListener that forwards the
 * click to target.onViewClicked. a() undoes all of this once, so the activity no longer refers to
 * the views and the views' listeners no longer refer to the activity.
 */
package com.lorvalia.pensoar.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;

public class azthWakeFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by a(); a null value marks the binding as already undone.
     */
    public azthWakeFilterActivity target;

    /**
     * These views are kept only so a() can remove their click listeners; views without a click
     * handler are not stored here.
     */
    public View viewBarBack;
    public View viewLlBtn;
    public View viewLlFilterDialog;
    public View viewLlCancel;
    public View viewLlFilter;
    public View viewLlConfirm;

    @UiThread
    public azthWakeFilterActivity_ViewBinding(azthWakeFilterActivity target) {
        // Binds against the window's decor view, the root holding the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthWakeFilterActivity_ViewBinding(final azthWakeFilterActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleFilter = Utils.findRequiredViewAsType(source, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        // ll_btn and ll_filter_dialog are both activity fields and click targets. The same view is
        // assigned to the field, stored for unbinding and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
        target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", azthRoundGradientLinearLayout2.class);
        viewLlBtn = view;
        // Every listener captures target, which is why a() must detach each one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_dialog, "field 'llFilterDialog' and method 'onViewClicked'");
        target.llFilterDialog = Utils.castView(view, R.id.ll_filter_dialog, "field 'llFilterDialog'", LinearLayout.class);
        viewLlFilterDialog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wheelViewDay = Utils.findRequiredViewAsType(source, R.id.wheel_view_day, "field 'wheelViewDay'", WheelView.class);
        target.wheelViewStatus = Utils.findRequiredViewAsType(source, R.id.wheel_view_status, "field 'wheelViewStatus'", WheelView.class);
        // bar_back, ll_filter, ll_cancel and ll_confirm are click-only: no activity field, just
        // the stored view and its listener.
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        viewBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
        viewLlFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
        viewLlCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
        viewLlConfirm = view;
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
        // Copying target to a local and nulling the field first means a second call takes the
        // early-return branch instead of clearing fields on a null target.
        azthWakeFilterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleFilter = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvDes = null;
        target.llBtn = null;
        target.llFilterDialog = null;
        target.wheelViewDay = null;
        target.wheelViewStatus = null;

        // Each listener is removed before the view reference is dropped, since the listener still
        // holds the activity.
        viewLlBtn.setOnClickListener(null);
        viewLlBtn = null;
        viewLlFilterDialog.setOnClickListener(null);
        viewLlFilterDialog = null;
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewLlFilter.setOnClickListener(null);
        viewLlFilter = null;
        viewLlCancel.setOnClickListener(null);
        viewLlCancel = null;
        viewLlConfirm.setOnClickListener(null);
        viewLlConfirm = null;
    }
}
