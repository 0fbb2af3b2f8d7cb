/*
 * Hand-written ButterKnife binding of azthGroupBuyHomeFragment: finds each bound view by id under
 * the given root and stores it on the target, and gives the click targets a debounced listener
 * that calls onViewClicked. unbind clears the fields and listeners again.
 */
package com.lorvalia.pensoar.ui.groupBuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvalia.pensoar.R;

/**
 * There is only the two-argument constructor, so the caller passes the fragment's inflated root.
 * The view_* fields hold the seven click targets so that unbind can detach them after the target
 * fields are cleared.
 */
public class azthGroupBuyHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind also uses it to reject a second call.
   */
  public azthGroupBuyHomeFragment target;

  /**
   * Of the seven click targets, bar_back, tv_meituan_location and view_meituan_search are also
   * stored on the target as typed fields, and the filter views as plain View.
   */
  public View view_bar_back;
  public View view_view_filter_1;
  public View view_view_filter_2;
  public View view_view_filter_3;
  public View view_view_filter_4;
  public View view_tv_meituan_location;
  public View view_view_meituan_search;

  /**
   * source must contain every id below. Any missing id, or a view of the wrong type, throws before
   * the remaining fields are bound.
   */
  @UiThread
  public azthGroupBuyHomeFragment_ViewBinding(final azthGroupBuyHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView gets an untyped View for the listener. castView on the next line gives the
    // typed field and throws if the class differs.
    view = Utils.findRequiredView(source, R.id.view_meituan_search, "field 'view_meituan_search' and method 'onViewClicked'");
    target.view_meituan_search = Utils.castView(view, R.id.view_meituan_search, "field 'view_meituan_search'", azthRoundGradientLinearLayout2.class);
    view_view_meituan_search = view;
    // Debounced, so a quick double tap does not call onViewClicked twice. All seven click targets
    // call this one method, which must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType throws when the id is missing or the type differs. The quoted
    // description is used only in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.header_root_view1 = Utils.findRequiredViewAsType(source, R.id.header_root_view1, "field 'header_root_view1'", azthRoundGradientLinearLayout2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.group_buy_tab_type, "field 'tabLayout'", azthSlidingTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.header_root_view2 = Utils.findRequiredViewAsType(source, R.id.header_root_view2, "field 'header_root_view2'", azthRoundGradientLinearLayout2.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.header_empty_Layout, "field 'emptyLayout'", LinearLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.group_buy_viewPager, "field 'myViewPager'", azthShipViewPager.class);
    // The seckill layout and the status-bar background are bound as plain View, because no
    // subclass method is needed.
    target.layout_seckill_view = Utils.findRequiredView(source, R.id.layout_seckill_view, "field 'layout_seckill_view'");
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    // The location text is both a typed field on the target and a click target, so it follows the
    // find-then-cast route like the search bar.
    view = Utils.findRequiredView(source, R.id.tv_meituan_location, "field 'tv_meituan_location' and method 'onViewClicked'");
    target.tv_meituan_location = Utils.castView(view, R.id.tv_meituan_location, "field 'tv_meituan_location'", TextView.class);
    view_tv_meituan_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bar_back also uses find-then-cast, so the target gets an ImageView while the listener stays
    // on the same object.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back' and method 'onViewClicked'");
    target.bar_back = Utils.castView(view, R.id.bar_back, "field 'bar_back'", ImageView.class);
    view_bar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The loading view and no_permission_layout are held so the fragment can switch between the
    // loading, no-permission and content states.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.no_permission_layout = Utils.findRequiredView(source, R.id.no_permission_layout, "field 'no_permission_layout'");
    target.tab_layout_root = Utils.findRequiredView(source, R.id.tab_layout_root, "field 'tab_layout_root'");
    // For each filter the text, the clickable container and the icon are bound in turn. Only the
    // container gets a listener.
    target.tv_filter_1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_1, "field 'tv_filter_1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_1, "field 'view_filter_1' and method 'onViewClicked'");
    target.view_filter_1 = view;
    view_view_filter_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icon_filter_1 = Utils.findRequiredViewAsType(source, R.id.icon_filter_1, "field 'icon_filter_1'", ImageView.class);
    target.tv_filter_2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_2, "field 'tv_filter_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_2, "field 'view_filter_2' and method 'onViewClicked'");
    target.view_filter_2 = view;
    view_view_filter_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icon_filter_2 = Utils.findRequiredViewAsType(source, R.id.icon_filter_2, "field 'icon_filter_2'", ImageView.class);
    target.tv_filter_3 = Utils.findRequiredViewAsType(source, R.id.tv_filter_3, "field 'tv_filter_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_3, "field 'view_filter_3' and method 'onViewClicked'");
    target.view_filter_3 = view;
    view_view_filter_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icon_filter_3 = Utils.findRequiredViewAsType(source, R.id.icon_filter_3, "field 'icon_filter_3'", ImageView.class);
    target.tv_filter_4 = Utils.findRequiredViewAsType(source, R.id.tv_filter_4, "field 'tv_filter_4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_4, "field 'view_filter_4' and method 'onViewClicked'");
    target.view_filter_4 = view;
    view_view_filter_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last required lookup; if it throws, the listeners set above stay on their views.
    target.icon_filter_4 = Utils.findRequiredViewAsType(source, R.id.icon_filter_4, "field 'icon_filter_4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local, so this.target can be cleared before the fields are nulled through
    // the local.
    azthGroupBuyHomeFragment target = this.target;
    if (target == null) {
      // A second unbind throws here before touching the view_* fields, which are already null
      // after the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every typed field, including the three that are also click targets, so the fragment no
    // longer holds any bound view.
    target.view_meituan_search = null;
    target.refreshLayout = null;
    target.header_root_view1 = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.header_root_view2 = null;
    target.emptyLayout = null;
    target.myViewPager = null;
    target.layout_seckill_view = null;
    target.statusbarBg = null;
    target.tv_meituan_location = null;
    target.bar_back = null;
    target.pageLoading = null;
    target.no_permission_layout = null;
    target.tab_layout_root = null;
    target.tv_filter_1 = null;
    target.view_filter_1 = null;
    target.icon_filter_1 = null;
    target.tv_filter_2 = null;
    target.view_filter_2 = null;
    target.icon_filter_2 = null;
    target.tv_filter_3 = null;
    target.view_filter_3 = null;
    target.icon_filter_3 = null;
    target.tv_filter_4 = null;
    target.view_filter_4 = null;
    target.icon_filter_4 = null;

    // Detaches the listeners through the binding's own fields in a different order from binding.
    // Each of the seven is still cleared exactly once.
    view_bar_back.setOnClickListener(null);
    view_bar_back = null;
    view_view_filter_1.setOnClickListener(null);
    view_view_filter_1 = null;
    view_view_filter_2.setOnClickListener(null);
    view_view_filter_2 = null;
    view_view_filter_3.setOnClickListener(null);
    view_view_filter_3 = null;
    view_view_filter_4.setOnClickListener(null);
    view_view_filter_4 = null;
    view_tv_meituan_location.setOnClickListener(null);
    view_tv_meituan_location = null;
    view_view_meituan_search.setOnClickListener(null);
    view_view_meituan_search = null;
  }
}
