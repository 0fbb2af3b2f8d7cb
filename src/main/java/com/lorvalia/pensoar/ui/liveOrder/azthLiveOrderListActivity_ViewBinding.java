/*
 * Connects the title bar, tab layout and pager of azthLiveOrderListActivity to its fields and
 * clears them again in unbind. The one-argument constructor searches the activity's whole window.
 * A repeat unbind finds target null and returns early.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.flyco.tablayout.azthSegmentTabLayout;
import com.lorvalia.pensoar.R;


public class azthLiveOrderListActivity_ViewBinding implements Unbinder {
  public azthLiveOrderListActivity target;

  @UiThread
  public azthLiveOrderListActivity_ViewBinding(azthLiveOrderListActivity target) {
    // The decor view holds the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLiveOrderListActivity_ViewBinding(azthLiveOrderListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", azthSegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthLiveOrderListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind take the early return.
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
