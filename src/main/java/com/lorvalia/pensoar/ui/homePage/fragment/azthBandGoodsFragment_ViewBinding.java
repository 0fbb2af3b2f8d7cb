/*
 * Binds the three view fields of azthBandGoodsFragment from the given root view when constructed,
 * and sets them back to null in unbind. The null check on viewPager in initTab depends on this
 * clearing.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;


public class azthBandGoodsFragment_ViewBinding implements Unbinder {
  public azthBandGoodsFragment target;

  @UiThread
  public azthBandGoodsFragment_ViewBinding(azthBandGoodsFragment target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", azthSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so the fields are cleared at most once.
    azthBandGoodsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mytitlebar = null;
    target.slideTabLayout = null;
    target.viewPager = null;
  }
}
