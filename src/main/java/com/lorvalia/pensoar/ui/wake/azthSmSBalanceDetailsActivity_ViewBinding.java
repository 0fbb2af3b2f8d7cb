/*
 * Binds azthSmSBalanceDetailsActivity's title bar, list and refresh layout for ButterKnife. The
 * constructor finds each view by id under the source view and stores it in the activity's matching
 * field; unbind clears those fields. The one-argument constructor uses the activity's window decor
 * view as the source.
 */
package com.lorvalia.pensoar.ui.wake;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;

public class azthSmSBalanceDetailsActivity_ViewBinding implements Unbinder {
  public azthSmSBalanceDetailsActivity target;

  @UiThread
  public azthSmSBalanceDetailsActivity_ViewBinding(azthSmSBalanceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthSmSBalanceDetailsActivity_ViewBinding(azthSmSBalanceDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthSmSBalanceDetailsActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mytitlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
