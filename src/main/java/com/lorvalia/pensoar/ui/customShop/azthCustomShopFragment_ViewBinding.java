/*
 * Binds the shop fragment's views and click handlers from its layout and undoes both on unbind.
 * Five view fields are looked up by id. The cart and my-shop buttons get debounced listeners that
 * forward to onViewClicked, and those two views are kept in fields so unbind can detach the
 * listeners. A repeated unbind returns early because target is cleared first.
 */
package com.lorvalia.pensoar.ui.customShop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.lorvalia.pensoar.R;


public class azthCustomShopFragment_ViewBinding implements Unbinder {
  public azthCustomShopFragment target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  public View buyClickView;

  public View shopClickView;

  @UiThread
  public azthCustomShopFragment_ViewBinding(final azthCustomShopFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.classify_goto_search = Utils.findRequiredView(source, R.id.classify_goto_search, "field 'classify_goto_search'");
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.bbs_home_tab_type, "field 'bbsHomeTabType'", azthScaleSlidingTabLayout.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", azthShipViewPager.class);
    // The description string names the bound method, for the error raised if the view is missing.
    View view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    buyClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens a page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthCustomShopFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.classify_goto_search = null;
    target.statusbarBg = null;
    target.bbsHomeTabType = null;
    target.bbsHomeViewPager = null;

    // Removing the listeners breaks the views' references to target, whose callbacks would
    // otherwise reach a fragment whose bindings are cleared.
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    shopClickView.setOnClickListener(null);
    shopClickView = null;
  }
}
