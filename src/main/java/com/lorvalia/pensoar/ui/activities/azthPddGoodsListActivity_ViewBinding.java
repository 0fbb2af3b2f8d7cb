/*
 * Assigns the title bar, recycler view and refresh layout of azthPddGoodsListActivity from the
 * source view, and nulls them again in unbind. The one-argument constructor uses the window's
 * decor view as the source.
 */
package com.lorvalia.pensoar.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthPddGoodsListActivity_ViewBinding implements Unbinder {
  public azthPddGoodsListActivity target;

  @UiThread
  public azthPddGoodsListActivity_ViewBinding(azthPddGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthPddGoodsListActivity_ViewBinding(azthPddGoodsListActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // refreshLayout becomes non-null here. The activity's network callbacks test it for null to
    // detect that unbind has run.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthPddGoodsListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind takes the null branch above.
    this.target = null;

    target.mytitlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
