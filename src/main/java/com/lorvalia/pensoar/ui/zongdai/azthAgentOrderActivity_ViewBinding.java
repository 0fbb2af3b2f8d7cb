/*
 * Connects azthAgentOrderActivity to its layout. The constructor looks up each required view by
 * id, stores eight in the activity's fields and gives six clickable views a listener that forwards
 * to onViewClicked. Those six are also kept here so unbind can detach their listeners. unbind
 * clears the activity's fields and these references, and does its cleanup once only, because it
 * nulls target first.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;


public class azthAgentOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats the bindings as cleared.
   */
  private azthAgentOrderActivity target;

  /**
   * Kept only so unbind can remove click listeners; iv_back, iv_order_search and iv_title_back2
   * have no field in the activity.
   */
  private View tvOrderSelectView;

  private View tvCancelView;

  private View ivOrderDateView;

  private View ivBackView;

  private View ivOrderSearchView;

  private View ivTitleBack2View;

  @UiThread
  public azthAgentOrderActivity_ViewBinding(azthAgentOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthAgentOrderActivity_ViewBinding(final azthAgentOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent, naming the field or method from this
    // description string; this view is both a field and a click target, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_order_select, "field 'tvOrderSelect' and method 'onViewClicked'");
    target.tvOrderSelect = Utils.castView(view, R.id.tv_order_select, "field 'tvOrderSelect'", azthRoundGradientTextView2.class);
    tvOrderSelectView = view;
    // The debounced listener sends the click to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", azthSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", azthShipViewPager.class);
    target.rlHeadTitle = Utils.findRequiredViewAsType(source, R.id.rl_head_title, "field 'rlHeadTitle'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_date, "field 'ivOrderDate' and method 'onViewClicked'");
    target.ivOrderDate = Utils.castView(view, R.id.iv_order_date, "field 'ivOrderDate'", ImageView.class);
    ivOrderDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity keeps no field for this click-only view, so only the local reference is stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_search, "method 'onViewClicked'");
    ivOrderSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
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
    azthAgentOrderActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls the activity's view fields so it no longer holds these views after unbinding.
    target.tvOrderSelect = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rlHeadTitle = null;
    target.etSearch = null;
    target.flTop2 = null;
    target.tvCancel = null;
    target.ivOrderDate = null;

    // Removes each listener before dropping the reference, so the views stop calling back into the
    // activity.
    tvOrderSelectView.setOnClickListener(null);
    tvOrderSelectView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivOrderDateView.setOnClickListener(null);
    ivOrderDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivOrderSearchView.setOnClickListener(null);
    ivOrderSearchView = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
