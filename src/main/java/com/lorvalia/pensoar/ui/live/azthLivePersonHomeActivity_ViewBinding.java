/*
 * Finds the activity's title bar, pager and tab layout in a root view and stores them in its
 * fields; unbind sets them back to null.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.azthTitleBar;
import com.flyco.tablayout.azthCommonTabLayout;
import com.lorvalia.pensoar.R;


public class azthLivePersonHomeActivity_ViewBinding implements Unbinder {
  public azthLivePersonHomeActivity target;

  @UiThread
  public azthLivePersonHomeActivity_ViewBinding(azthLivePersonHomeActivity target) {
    // With no root given, the window's decor view is used, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLivePersonHomeActivity_ViewBinding(azthLivePersonHomeActivity target,
      View source) {
    this.target = target;

    // Each field is looked up by its layout id, with the field name in the description string for
    // error reports.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", azthShipViewPager.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", azthCommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthLivePersonHomeActivity target = this.target;
    // A second unbind call takes this branch and leaves the fields as they are.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a repeated unbind always reaches the guard above.
    this.target = null;

    target.titleBar = null;
    target.bbsHomeViewPager = null;
    target.bbsHomeTabType = null;
  }
}
