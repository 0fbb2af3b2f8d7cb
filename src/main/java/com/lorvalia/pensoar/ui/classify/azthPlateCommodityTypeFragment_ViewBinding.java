/*
 * Hand-written ButterKnife binding of azthPlateCommodityTypeFragment: finds each bound view by id
 * under the given root and stores it on the target, and gives the click targets a debounced
 * listener that calls onViewClicked. unbind clears the fields and listeners again.
 */
package com.lorvalia.pensoar.ui.classify;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthFilterView;
import com.belrovio.widget.azthShipImageViewPager;
import com.belrovio.widget.azthShipRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupPageView;

/**
 * Holds the fragment and each click-wired view from the constructor until unbind. A null target
 * means unbind has already run. Its fields are public, so any code that has a binding instance can
 * reach the bound fragment and its views through it.
 */
public class azthPlateCommodityTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and cleared first in unbind, which reads it to tell whether the
   * bindings still exist.
   */
  public azthPlateCommodityTypeFragment target;

  /**
   * These five fields keep the views that got a click listener, apart from the fragment's own
   * fields. unbind can therefore still reach each view to remove its listener after the fragment
   * field has been set to null.
   */
  public View view_filter_item_zonghe;
  public View view_filter_item_sales;
  public View view_filter_item_price;
  public View view_filter_item_change_viewStyle;
  public View view_go_back_top;

  /**
   * Takes the fragment and the root to search, so it must run after that root has been inflated;
   * every lookup below searches only under source. Unlike an activity binding, there is no
   * one-argument form that falls back to a window.
   */
  @UiThread
  public azthPlateCommodityTypeFragment_ViewBinding(final azthPlateCommodityTypeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent under source or the
    // view has another class, and the message quotes the description string. A layout that drops
    // or retypes one of these ids therefore fails here rather than with a later
    // NullPointerException.
    target.iv_bottom_share = Utils.findRequiredViewAsType(source, R.id.iv_bottom_share, "field 'iv_bottom_share'", ImageView.class);
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barActionImgShare = Utils.findRequiredViewAsType(source, R.id.bar_action_img_share, "field 'barActionImgShare'", ImageView.class);
    target.barActionImg = Utils.findRequiredViewAsType(source, R.id.bar_action_img, "field 'barActionImg'", ImageView.class);
    // Bound as a plain View with no type check, so any widget type under this id is accepted.
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    // The description names both a field and a method, so the error for a missing go_back_top says
    // that the field and the click handler both needed it.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    view_go_back_top = view;
    // The listener captures the constructor's final target, not this.target, so it keeps calling
    // the fragment's onViewClicked until unbind removes it. The debouncing base shares one switch
    // with every other DebouncingOnClickListener, so a second click on any such view is dropped
    // until the re-enable it posts has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.plate_commodity_type_ads, "field 'myAdsVp'", azthShipImageViewPager.class);
    target.ll_page_bg = Utils.findRequiredView(source, R.id.ll_page_bg, "field 'll_page_bg'");
    target.ll_commodity_filter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'll_commodity_filter'", LinearLayout.class);
    // Splitting the lookup into findRequiredView and castView keeps the untyped view for
    // view_filter_item_zonghe while the fragment gets an azthFilterView. A widget of another type
    // under this id passes the lookup and then throws at castView.
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
    target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", azthFilterView.class);
    view_filter_item_zonghe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All four filter controls and go_back_top pass the clicked view to the same onViewClicked, so
    // the fragment must tell them apart from that view. Adding a click target here means handling
    // its view there as well.
    view = Utils.findRequiredView(source, R.id.filter_item_sales, "field 'filter_item_sales' and method 'onViewClicked'");
    target.filter_item_sales = Utils.castView(view, R.id.filter_item_sales, "field 'filter_item_sales'", azthFilterView.class);
    view_filter_item_sales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'filter_item_price' and method 'onViewClicked'");
    target.filter_item_price = Utils.castView(view, R.id.filter_item_price, "field 'filter_item_price'", azthFilterView.class);
    view_filter_item_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "field 'filter_item_change_viewStyle' and method 'onViewClicked'");
    // The cast needs a LinearLayout, or a subclass, under filter_item_change_viewStyle. The
    // checkbox bound next becomes a field only and gets no listener from this binding.
    target.filter_item_change_viewStyle = Utils.castView(view, R.id.filter_item_change_viewStyle, "field 'filter_item_change_viewStyle'", LinearLayout.class);
    view_filter_item_change_viewStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    target.ll_layout_type_commodity = Utils.findRequiredView(source, R.id.ll_layout_type_commodity, "field 'll_layout_type_commodity'");
    target.mg_type_commodity = Utils.findRequiredViewAsType(source, R.id.mg_type_commodity, "field 'mg_type_commodity'", azthMenuGroupPageView.class);
  }

  /**
   * Clears in two stages: first the fragment's view fields, then each stored view's listener. The
   * null check makes a repeat call throw IllegalStateException with "Bindings already cleared.";
   * for example, bind, unbind, unbind throws on the last step.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthPlateCommodityTypeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before any clearing, so from here on the binding counts as released and any repeat
    // call fails the check above.
    this.target = null;

    // Sets every fragment field the constructor assigned back to null. After unbind the fragment
    // must not use them, because a read gives null.
    target.iv_bottom_share = null;
    target.barBack = null;
    target.barTitle = null;
    target.barActionImgShare = null;
    target.barActionImg = null;
    target.statusbarBg = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.app_bar_layout = null;
    target.go_back_top = null;
    target.pageLoading = null;
    target.myAdsVp = null;
    target.ll_page_bg = null;
    target.ll_commodity_filter = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.filter_item_price = null;
    target.filter_item_change_viewStyle = null;
    target.checkbox_change_viewStyle = null;
    target.ll_layout_type_commodity = null;
    target.mg_type_commodity = null;

    // Removing each listener releases the anonymous class that holds the fragment, so the view no
    // longer routes clicks to it. The stored reference is dropped right after its listener is
    // removed.
    view_filter_item_zonghe.setOnClickListener(null);
    view_filter_item_zonghe = null;
    view_filter_item_sales.setOnClickListener(null);
    view_filter_item_sales = null;
    view_filter_item_price.setOnClickListener(null);
    view_filter_item_price = null;
    view_filter_item_change_viewStyle.setOnClickListener(null);
    view_filter_item_change_viewStyle = null;
    view_go_back_top.setOnClickListener(null);
    view_go_back_top = null;
  }
}
