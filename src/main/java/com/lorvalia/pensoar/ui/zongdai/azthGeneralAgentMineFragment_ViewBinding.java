/*
 * Binds the @BindView fields of azthGeneralAgentMineFragment and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;

/**
 * Binds nine fields and two click targets. unbind clears the fields, then the listeners.
 */
public class azthGeneralAgentMineFragment_ViewBinding implements Unbinder {
  private azthGeneralAgentMineFragment target;

  /**
   * These two hold the clicked views so unbind can remove their listeners after target's fields
   * are already nulled.
   */
  private View view_mine_head_photo;

  private View view_mine_change_ui;

  /**
   * Unlike the activity bindings, there is no constructor that takes only the target. The caller
   * must pass the root view to search.
   */
  @UiThread
  public azthGeneralAgentMineFragment_ViewBinding(final azthGeneralAgentMineFragment target, View source) {
    this.target = target;

    View view;
    // The RecyclerView with id recyclerView is stored in the field named nestedScrollView. When
    // changing the layout, search by id rather than by field name.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'nestedScrollView'", RecyclerView.class);
    target.mine_user_name = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mine_user_name'", TextView.class);
    // The head photo is both a field and a click target, found once. Its listener passes the
    // tapped view, the only way onViewClicked can tell this tap from a mine_change_ui tap, since
    // both call the same method.
    view = Utils.findRequiredView(source, R.id.mine_head_photo, "field 'mine_head_photo' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.mine_head_photo = Utils.castView(view, R.id.mine_head_photo, "field 'mine_head_photo'", ImageView.class);
    view_mine_head_photo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_head_bg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'view_head_bg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.toolbar_close_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_close_bg, "field 'toolbar_close_bg'", ImageView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.recycler_view_icon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recycler_view_icon'", RecyclerView.class);
    // Same pattern as the head photo, but the field is mineChangeUi while the id is
    // mine_change_ui.
    view = Utils.findRequiredView(source, R.id.mine_change_ui, "field 'mineChangeUi' and method 'onViewClicked'");
    target.mineChangeUi = Utils.castView(view, R.id.mine_change_ui, "field 'mineChangeUi'", ImageView.class);
    view_mine_change_ui = view;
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
    azthGeneralAgentMineFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nestedScrollView = null;
    target.mine_user_name = null;
    target.mine_head_photo = null;
    target.view_head_bg = null;
    target.refreshLayout = null;
    target.toolbar_close_bg = null;
    target.rlToolBar = null;
    target.recycler_view_icon = null;
    target.mineChangeUi = null;

    // Listeners come off through the held views, since the matching fields on target were just
    // cleared.
    view_mine_head_photo.setOnClickListener(null);
    view_mine_head_photo = null;
    view_mine_change_ui.setOnClickListener(null);
    view_mine_change_ui = null;
  }
}
