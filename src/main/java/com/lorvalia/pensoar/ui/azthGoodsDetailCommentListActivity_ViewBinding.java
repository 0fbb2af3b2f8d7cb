package com.lorvalia.pensoar.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;

/**
 * Binds the activity's title bar, list and refresh layout by view id, and clears them again on
 * unbind. findRequiredViewAsType looks up each id under the given root and casts the view to the
 * named type.
 */
public class azthGoodsDetailCommentListActivity_ViewBinding implements Unbinder {
  public azthGoodsDetailCommentListActivity target;

  @UiThread
  public azthGoodsDetailCommentListActivity_ViewBinding(azthGoodsDetailCommentListActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthGoodsDetailCommentListActivity_ViewBinding(azthGoodsDetailCommentListActivity target,
      View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthGoodsDetailCommentListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind takes the early return instead of
    // nulling the fields again.
    this.target = null;

    target.mytitlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
