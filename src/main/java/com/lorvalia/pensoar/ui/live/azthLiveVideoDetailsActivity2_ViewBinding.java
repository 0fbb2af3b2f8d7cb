/*
 * Finds the activity's pager, loading view and refresh layout in a root view and stores them in
 * its fields; unbind clears them again.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthLiveVideoDetailsActivity2_ViewBinding implements Unbinder {
  public azthLiveVideoDetailsActivity2 target;

  @UiThread
  public azthLiveVideoDetailsActivity2_ViewBinding(azthLiveVideoDetailsActivity2 target) {
    // With no root given, the window's decor view is used, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLiveVideoDetailsActivity2_ViewBinding(azthLiveVideoDetailsActivity2 target,
      View source) {
    this.target = target;

    // Each field is looked up by layout id, with the field name in the description for error
    // reports.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthLiveVideoDetailsActivity2 target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later call reaches the guard above.
    this.target = null;

    target.viewPager2 = null;
    target.pageLoading = null;
    target.refreshLayout = null;
  }
}
