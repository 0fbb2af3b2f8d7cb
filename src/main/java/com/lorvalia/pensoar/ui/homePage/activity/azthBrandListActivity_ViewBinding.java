/*
 * ButterKnife binding for azthBrandListActivity. The constructor fills the title bar, sliding tab
 * layout and pager fields from the source view by view id. unbind nulls them and the stored
 * target; a repeated call hits the already-cleared branch and returns.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;


public class azthBrandListActivity_ViewBinding implements Unbinder {
  public azthBrandListActivity target;

  @UiThread
  public azthBrandListActivity_ViewBinding(azthBrandListActivity target) {
    // The window's decor view is the source, so the three ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthBrandListActivity_ViewBinding(azthBrandListActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", azthSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthBrandListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a second unbind return early instead of touching the
    // activity again.
    this.target = null;

    // After this the activity no longer references the bound views.
    target.mytitlebar = null;
    target.slideTabLayout = null;
    target.viewPager = null;
  }
}
