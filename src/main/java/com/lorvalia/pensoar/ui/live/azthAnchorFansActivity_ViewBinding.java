/*
 * Binds the activity's title bar, pager and tab strip fields by view id from a source view. The
 * one-argument constructor uses the window's decor view as that source. unbind nulls the three
 * fields and drops the target.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.azthTitleBar;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.lorvalia.pensoar.R;

public class azthAnchorFansActivity_ViewBinding implements Unbinder {
  public azthAnchorFansActivity target;

  @UiThread
  public azthAnchorFansActivity_ViewBinding(azthAnchorFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthAnchorFansActivity_ViewBinding(azthAnchorFansActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", azthShipViewPager.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", azthScaleSlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthAnchorFansActivity target = this.target;
    // Because target is nulled on the first call, a second unbind always throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bbsHomeViewPager = null;
    target.bbsHomeTabType = null;
  }
}
