/*
 * Wires the views of an azthApplyLiveActivity layout into that activity's fields and sends clicks
 * on the floating back button and the apply button to its onViewClicked, then undoes all of it in
 * unbind. The constructor fills the target's fields from a root view and keeps its own references
 * to the two clickable views, which unbind needs to detach their listeners. unbind is meant to run
 * once; it clears target first.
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


public class azthApplyLiveActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public azthApplyLiveActivity target;

    /**
     * Kept apart from the activity's field because unbind nulls the activity fields before it
     * removes this view's listener.
     */
    public View toolbarOpenBackView;
    public View applyPermissionView;

    @UiThread
    public azthApplyLiveActivity_ViewBinding(azthApplyLiveActivity azthApplyLiveActivity) {
        // The window's decor view is the search root, so the content view must already be set or
        // the required lookups throw.
        this(azthApplyLiveActivity, azthApplyLiveActivity.getWindow().getDecorView());
    }

    @UiThread
    public azthApplyLiveActivity_ViewBinding(final azthApplyLiveActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
        // findRequiredView throws when the id is absent and puts this description in the message,
        // so a layout without the view fails at bind time.
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "field 'toolbar_open_back' and method 'onViewClicked'");
        target.toolbar_open_back = view;
        toolbarOpenBackView = view;
        // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous
        // one is released, so one double tap runs onViewClicked once.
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
        // Looked up as a plain View so the same object can be kept for listener removal, while the
        // activity gets it as a TextView.
        view = Utils.findRequiredView(source, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission' and method 'onViewClicked'");
        target.tv_apply_live_permission = Utils.castView(view, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission'", TextView.class);
        applyPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apply_result_layout = Utils.findRequiredView(source, R.id.apply_result_layout, "field 'apply_result_layout'");
        target.apply_result_pic = Utils.findRequiredViewAsType(source, R.id.apply_result_pic, "field 'apply_result_pic'", ImageView.class);
        target.apply_result_text = Utils.findRequiredViewAsType(source, R.id.apply_result_text, "field 'apply_result_text'", TextView.class);
        target.apply_result_bt = Utils.findRequiredViewAsType(source, R.id.apply_result_bt, "field 'apply_result_bt'", TextView.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthApplyLiveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second call returns early instead of touching the views
        // again.
        this.target = null;

        target.titleBar = null;
        target.toolbar_open_back = null;
        target.layout_toolbar_root = null;
        target.apply_info_scrollView = null;
        target.layout_apply_info_bg = null;
        target.apply_des_pic = null;
        target.apply_des_content = null;
        target.tv_apply_live_permission = null;
        target.apply_result_layout = null;
        target.apply_result_pic = null;
        target.apply_result_text = null;
        target.apply_result_bt = null;
        target.pageLoading = null;

        // Detaching here also releases the anonymous listeners, each of which holds the target
        // activity.
        toolbarOpenBackView.setOnClickListener(null);
        toolbarOpenBackView = null;
        applyPermissionView.setOnClickListener(null);
        applyPermissionView = null;
    }
}
