/*
 * Connects azthApplyVideoActivity to its layout: the constructor looks up each bound id under a
 * root view, stores the view in the activity's matching field, and attaches debounced click
 * listeners on the floating back button and the apply button that call onViewClicked. It keeps its
 * own references to those two clickable views because unbind nulls the activity's fields before
 * removing the listeners. unbind is meant to run once, and the target reference doubles as the
 * bound flag.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthApplyVideoActivity_ViewBinding implements Unbinder {
    public azthApplyVideoActivity target;

    public View toolbarOpenBackView;
    public View applyPermissionView;

    @UiThread
    public azthApplyVideoActivity_ViewBinding(azthApplyVideoActivity azthApplyVideoActivity) {
        // The decor view is the root, so setContentView must have run first or the required
        // lookups throw.
        this(azthApplyVideoActivity, azthApplyVideoActivity.getWindow().getDecorView());
    }

    @UiThread
    public azthApplyVideoActivity_ViewBinding(final azthApplyVideoActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
        // findRequiredView throws if the id is not under source, and the description string goes
        // into that error to name the field and method affected.
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "field 'toolbar_open_back' and method 'onViewClicked'");
        target.toolbar_open_back = view;
        toolbarOpenBackView = view;
        // Clicks pass through ButterKnife's debouncing, which drops a repeat tap that arrives
        // before the previous one is released, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layout_toolbar_root = Utils.findRequiredView(source, R.id.layout_toolbar_root, "field 'layout_toolbar_root'");
        target.apply_info_scrollView = Utils.findRequiredViewAsType(source, R.id.apply_info_scrollView, "field 'apply_info_scrollView'", NestedScrollView.class);
        target.layout_apply_info_bg = Utils.findRequiredView(source, R.id.layout_apply_info_bg, "field 'layout_apply_info_bg'");
        target.apply_des_pic = Utils.findRequiredViewAsType(source, R.id.apply_des_pic, "field 'apply_des_pic'", ImageView.class);
        target.apply_des_content = Utils.findRequiredViewAsType(source, R.id.apply_des_content, "field 'apply_des_content'", TextView.class);
        target.apply_result_layout = Utils.findRequiredView(source, R.id.apply_result_layout, "field 'apply_result_layout'");
        target.apply_result_pic = Utils.findRequiredViewAsType(source, R.id.apply_result_pic, "field 'apply_result_pic'", ImageView.class);
        target.apply_result_text = Utils.findRequiredViewAsType(source, R.id.apply_result_text, "field 'apply_result_text'", TextView.class);
        target.apply_result_bt = Utils.findRequiredViewAsType(source, R.id.apply_result_bt, "field 'apply_result_bt'", TextView.class);
        // Looked up as a plain View first so the same object can be stored for listener removal in
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission' and method 'onViewClicked'");
        target.tv_apply_live_permission = Utils.castView(view, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission'", TextView.class);
        applyPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthApplyVideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any second call hits the early-return branch.
        this.target = null;

        target.titleBar = null;
        target.toolbar_open_back = null;
        target.layout_toolbar_root = null;
        target.apply_info_scrollView = null;
        target.layout_apply_info_bg = null;
        target.apply_des_pic = null;
        target.apply_des_content = null;
        target.apply_result_layout = null;
        target.apply_result_pic = null;
        target.apply_result_text = null;
        target.apply_result_bt = null;
        target.tv_apply_live_permission = null;
        target.pageLoading = null;

        // Detaching through the binder's own references also releases the anonymous listeners,
        // each of which holds the target activity.
        toolbarOpenBackView.setOnClickListener(null);
        toolbarOpenBackView = null;
        applyPermissionView.setOnClickListener(null);
        applyPermissionView = null;
    }
}
