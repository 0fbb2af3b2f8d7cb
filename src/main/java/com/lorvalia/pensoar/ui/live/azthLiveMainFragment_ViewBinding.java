/*
 * Finds the fragment's views under a given root view, stores them in its fields, and routes
 * bar_action clicks to onViewClicked through a debouncing listener; unbind then clears all of
 * this.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthCommonTabLayout;
import com.lorvalia.pensoar.R;


public class azthLiveMainFragment_ViewBinding implements Unbinder {
  public azthLiveMainFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  public View barActionView;

  @UiThread
  public azthLiveMainFragment_ViewBinding(final azthLiveMainFragment target, View source) {
    this.target = target;

    View view;
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", azthShipViewPager.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", azthCommonTabLayout.class);
    target.bar_back = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back'");
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    // The description names the target method, so a failed lookup reports which binding broke.
    view = Utils.findRequiredView(source, R.id.bar_action, "method 'onViewClicked'");
    barActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthLiveMainFragment target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.bbsHomeViewPager = null;
    target.bbsHomeTabType = null;
    target.bar_back = null;
    target.statusbarBg = null;

    barActionView.setOnClickListener(null);
    barActionView = null;
  }
}
