/*
 * Fills the title bar, list and refresh layout fields of azthHotRecommendListActivity from its
 * layout and clears them again on unbind. The one-argument constructor searches the whole window,
 * so the activity's content view must already be set.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthHotRecommendListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and returns without touching the activity's
   * fields.
   */
  public azthHotRecommendListActivity target;

  @UiThread
  public azthHotRecommendListActivity_ViewBinding(azthHotRecommendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthHotRecommendListActivity_ViewBinding(azthHotRecommendListActivity target,
      View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthHotRecommendListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are cleared, so from this point the binder no longer refers to the
    // activity.
    this.target = null;

    target.mytitlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
