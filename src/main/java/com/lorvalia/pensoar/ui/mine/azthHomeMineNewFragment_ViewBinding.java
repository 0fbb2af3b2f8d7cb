/*
 * Binds the fragment's views by resource id from the inflated source view into its fields. It also
 * wires mine_change_ui clicks to target.onViewClicked. unbind reverses every assignment and
 * detaches the click listener. The binding may be unbound only once, and the target's fields are
 * valid only between construction and unbind.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;

public class azthHomeMineNewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    public azthHomeMineNewFragment target;

    /**
     * Kept only so that unbind can remove the click listener it attached.
     */
    public View mineChangeUiView;

    @UiThread
    public azthHomeMineNewFragment_ViewBinding(final azthHomeMineNewFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from source, naming the field in the
        // message, so a layout without this view fails at bind time.
        target.view_tool_bar = Utils.findRequiredView(source, R.id.view_tool_bar, "field 'view_tool_bar'");
        target.view_head_bg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'view_head_bg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
        target.toolbar_close_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_close_bg, "field 'toolbar_close_bg'", ImageView.class);
        target.view_mine_change_ui = Utils.findRequiredView(source, R.id.view_mine_change_ui, "field 'view_mine_change_ui'");
        View view;
        // One lookup serves both the mineChangeUi field and the click handler, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.mine_change_ui, "field 'mineChangeUi' and method 'onViewClicked'");
        target.mineChangeUi = Utils.castView(view, R.id.mine_change_ui, "field 'mineChangeUi'", ImageView.class);
        mineChangeUiView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked runs once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.recycler_view_icon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recycler_view_icon'", RecyclerView.class);
        target.mine_head_photo = Utils.findRequiredViewAsType(source, R.id.mine_head_photo, "field 'mine_head_photo'", ImageView.class);
        target.mine_user_name = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mine_user_name'", TextView.class);
        target.mine_user_name_center = Utils.findRequiredViewAsType(source, R.id.mine_user_name_center, "field 'mine_user_name_center'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        azthHomeMineNewFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.view_tool_bar = null;
        target.view_head_bg = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.toolbar_close_bg = null;
        target.view_mine_change_ui = null;
        target.mineChangeUi = null;
        target.recycler_view_icon = null;
        target.mine_head_photo = null;
        target.mine_user_name = null;
        target.mine_user_name_center = null;
        // Removing the listener drops the anonymous class's reference to target, so the view no
        // longer holds the fragment.
        mineChangeUiView.setOnClickListener(null);
        mineChangeUiView = null;
    }
}
