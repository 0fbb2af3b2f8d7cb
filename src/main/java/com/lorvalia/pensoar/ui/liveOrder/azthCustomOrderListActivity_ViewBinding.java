/*
 * Binds the order-list screen's title bar, segment tab layout and view pager into the activity's
 * fields, and clears them again on unbind. No click listeners are attached here, so unbind only
 * nulls the fields.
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


public class azthCustomOrderListActivity_ViewBinding implements Unbinder {
  public azthCustomOrderListActivity target;

  @UiThread
  public azthCustomOrderListActivity_ViewBinding(azthCustomOrderListActivity activity) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public azthCustomOrderListActivity_ViewBinding(azthCustomOrderListActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field \'titleBar\'", azthTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field \'tabLayout\'", azthSegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field \'viewPager\'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthCustomOrderListActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
