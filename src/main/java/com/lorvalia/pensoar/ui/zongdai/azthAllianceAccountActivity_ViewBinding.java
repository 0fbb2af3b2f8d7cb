/*
 * Binds the @BindView fields of azthAllianceAccountActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;

/**
 * Binds three fields and one click target. unbind must run once, after the view is no longer
 * needed, and never twice.
 */
public class azthAllianceAccountActivity_ViewBinding implements Unbinder {
  private azthAllianceAccountActivity target;

  /**
   * Held so unbind can remove its listener.
   */
  private View view_ll_add_alliance;

  @UiThread
  public azthAllianceAccountActivity_ViewBinding(azthAllianceAccountActivity target) {
    // The decor view lets the lookups search the whole window once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthAllianceAccountActivity_ViewBinding(final azthAllianceAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is absent or its view has another
    // class.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", azthSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", azthShipViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_add_alliance, "method 'onViewClicked'");
    view_ll_add_alliance = view;
    // onViewClicked gets no view argument here, so that method serves this add-alliance row alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthAllianceAccountActivity target = this.target;
    // target doubles as the bound flag: it is non-null from the constructor until the first
    // unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.barBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener comes off after the fields are cleared. The local target keeps the activity
    // only for this call.
    view_ll_add_alliance.setOnClickListener(null);
    view_ll_add_alliance = null;
  }
}
