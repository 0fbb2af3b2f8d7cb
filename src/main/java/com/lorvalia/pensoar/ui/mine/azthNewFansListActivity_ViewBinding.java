/*
 * Binds azthNewFansListActivity's view fields to the views in its layout and routes clicks on both
 * back icons, the filter and search icons and the cancel/search text to the activity's single
 * onViewClicked, which branches on view id. The constructor must run on the UI thread once the
 * layout is set, and unbind reverses every binding exactly once.
 */
package com.lorvalia.pensoar.ui.mine;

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

import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;

public class azthNewFansListActivity_ViewBinding implements Unbinder {
  public azthNewFansListActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners after the activity's
   * own fields have been cleared.
   */
  public View ivBackView;

  public View ivFilterView;

  public View ivSearchView;

  public View ivBack2View;

  public View tvCancelView;

  @UiThread
  public azthNewFansListActivity_ViewBinding(azthNewFansListActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthNewFansListActivity_ViewBinding(final azthNewFansListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a removed or renamed view
    // fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive immediately after one it has just
    // handled, guarding actions such as finish against rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'tabLayout'", azthSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", azthShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthNewFansListActivity target = this.target;
    // A second call throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.barTitle = null;
    target.ivFilter = null;
    target.ivSearch = null;
    target.llTop1 = null;
    target.ivBack2 = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.llTop2 = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous listeners' references to the activity so it is
    // not kept reachable through these views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
