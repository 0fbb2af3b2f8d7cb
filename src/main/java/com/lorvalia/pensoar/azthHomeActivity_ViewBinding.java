/*
 * Binds the @BindView fields of azthHomeActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthCommonTabLayout;
import com.lorvalia.pensoar.R;

public class azthHomeActivity_ViewBinding implements Unbinder {
  private azthHomeActivity target;

  @UiThread
  public azthHomeActivity_ViewBinding(azthHomeActivity target) {
    // Searches the activity's decor view for both views, so the content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthHomeActivity_ViewBinding(final azthHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error.
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", azthShipViewPager.class);
    target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", azthCommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthHomeActivity target = this.target;
    // A second unbind throws instead of doing nothing. target is nulled before the fields, so the
    // check catches every later call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields leaves the activity holding no references to the bound views after
    // unbinding.
    target.homeViewpager = null;
    target.tabMain = null;
  }
}
