/*
 * Hand-written ButterKnife binding of azthCommoditySearchResultFragment: finds each bound view by
 * id under the given root and stores it on the target, and gives the click targets a debounced
 * listener that calls onViewClicked. unbind clears the fields and listeners again.
 */
package com.lorvalia.pensoar.ui.homePage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;

/**
 * All binding happens in the constructor, and unbind undoes it a single time.
 */
public class azthCommoditySearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  public azthCommoditySearchResultFragment target;

  /**
   * Each view that gets a click listener is also kept here so unbind can remove that listener.
   * Some of these views, such as ll_filter_zh, reach the target only as a plain View.
   */
  public View view_ll_filter_item_sales;
  public View view_ll_filter_zh;
  public View view_ll_filter_item_price;
  public View view_ll_filter_item_filtrate;
  public View view_tv_sort_all;
  public View view_tv_sort_commission_per_high;
  public View view_tv_sort_commission_per_low;
  public View view_ll_all_sort;
  public View view_ll_filter_coupon;
  public View view_filter_item_change_viewStyle;
  public View view_tv_pdd_billion_subsidy;
  public View view_ll_filter_jd_owen;

  @UiThread
  public azthCommoditySearchResultFragment_ViewBinding(final azthCommoditySearchResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing, and also fails
    // when the view is not an instance of the given class.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", ImageView.class);
    target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", ImageView.class);
    // Views that are both a field and a click target are looked up once. The view is cast for the
    // field, kept for unbind and then given its listener, with the local view reused for each such
    // group.
    view = Utils.findRequiredView(source, R.id.tv_sort_all, "field 'tvSortAll' and method 'onViewClicked'");
    target.tvSortAll = Utils.castView(view, R.id.tv_sort_all, "field 'tvSortAll'", TextView.class);
    view_tv_sort_all = view;
    // DebouncingOnClickListener drops a tap that comes before the previous one has been handled,
    // so a quick double tap runs onViewClicked once. Every click target here calls the same
    // onViewClicked, which has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_commission_per_high, "field 'tvSortCommissionPerHigh' and method 'onViewClicked'");
    target.tvSortCommissionPerHigh = Utils.castView(view, R.id.tv_sort_commission_per_high, "field 'tvSortCommissionPerHigh'", TextView.class);
    view_tv_sort_commission_per_high = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_commission_per_low, "field 'tvSortCommissionPerLow' and method 'onViewClicked'");
    target.tvSortCommissionPerLow = Utils.castView(view, R.id.tv_sort_commission_per_low, "field 'tvSortCommissionPerLow'", TextView.class);
    view_tv_sort_commission_per_low = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener: these views are only stored on the target for the fragment
    // to update.
    target.iv_sort_zh = Utils.findRequiredViewAsType(source, R.id.iv_sort_zh, "field 'iv_sort_zh'", ImageView.class);
    target.filter_item_zonghe = Utils.findRequiredViewAsType(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", TextView.class);
    target.filter_item_sales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filter_item_sales'", TextView.class);
    target.filter_item_price = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filter_item_price'", TextView.class);
    target.filter_item_filtrate = Utils.findRequiredViewAsType(source, R.id.filter_item_filtrate, "field 'filter_item_filtrate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_coupon, "field 'll_filter_coupon' and method 'onViewClicked'");
    target.ll_filter_coupon = Utils.castView(view, R.id.ll_filter_coupon, "field 'll_filter_coupon'", LinearLayout.class);
    view_ll_filter_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_filter_coupon = Utils.findRequiredViewAsType(source, R.id.iv_filter_coupon, "field 'iv_filter_coupon'", ImageView.class);
    target.tv_filter_coupon = Utils.findRequiredViewAsType(source, R.id.tv_filter_coupon, "field 'tv_filter_coupon'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_all_sort, "field 'llAllSort' and method 'onViewClicked'");
    target.llAllSort = Utils.castView(view, R.id.ll_all_sort, "field 'llAllSort'", LinearLayout.class);
    view_ll_all_sort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No class is given, so the field takes the view as a plain View without a cast.
    target.ll_anim_sort = Utils.findRequiredView(source, R.id.ll_anim_sort, "field 'll_anim_sort'");
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "field 'filterItemChangeViewStyle' and method 'onViewClicked'");
    target.filterItemChangeViewStyle = Utils.castView(view, R.id.filter_item_change_viewStyle, "field 'filterItemChangeViewStyle'", LinearLayout.class);
    view_filter_item_change_viewStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_item_sales, "field 'llFilterItemSales' and method 'onViewClicked'");
    target.llFilterItemSales = Utils.castView(view, R.id.ll_filter_item_sales, "field 'llFilterItemSales'", LinearLayout.class);
    view_ll_filter_item_sales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_item_price, "field 'llFilterItemPrice' and method 'onViewClicked'");
    target.llFilterItemPrice = Utils.castView(view, R.id.ll_filter_item_price, "field 'llFilterItemPrice'", LinearLayout.class);
    view_ll_filter_item_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_zh, "field 'll_filter_zh' and method 'onViewClicked'");
    // Stored uncast, so the field accepts whatever view type the layout uses for this id.
    target.ll_filter_zh = view;
    view_ll_filter_zh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with no class and no listener, as a plain View field.
    target.view_ext = Utils.findRequiredView(source, R.id.view_ext, "field 'view_ext'");
    view = Utils.findRequiredView(source, R.id.ll_filter_item_filtrate, "field 'll_filter_item_filtrate' and method 'onViewClicked'");
    target.ll_filter_item_filtrate = view;
    view_ll_filter_item_filtrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the image field is bound as a plain View, while its container below gets a click
    // listener.
    target.iv_filter_jd_owen = Utils.findRequiredView(source, R.id.iv_filter_jd_owen, "field 'iv_filter_jd_owen'");
    view = Utils.findRequiredView(source, R.id.ll_filter_jd_owen, "field 'll_filter_jd_owen' and method 'onViewClicked'");
    target.ll_filter_jd_owen = view;
    view_ll_filter_jd_owen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_filter_jd_owen = Utils.findRequiredViewAsType(source, R.id.tv_filter_jd_owen, "field 'tv_filter_jd_owen'", TextView.class);
    // The field name differs from the id: the view under lv_search_result is stored as
    // myRecyclerView.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.view_pdd_billion_subsidy = Utils.findRequiredView(source, R.id.view_pdd_billion_subsidy, "field 'view_pdd_billion_subsidy'");
    target.llCommodityFilter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'llCommodityFilter'", LinearLayout.class);
    // Cast to the custom widget class; the binding fails if the layout puts a different view class
    // under this id.
    view = Utils.findRequiredView(source, R.id.tv_pdd_billion_subsidy, "field 'tvPddBillionSubsidy' and method 'onViewClicked'");
    target.tvPddBillionSubsidy = Utils.castView(view, R.id.tv_pdd_billion_subsidy, "field 'tvPddBillionSubsidy'", azthRoundGradientTextView2.class);
    view_tv_pdd_billion_subsidy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_pdd_billion_subsidy_checked = Utils.findRequiredViewAsType(source, R.id.iv_pdd_billion_subsidy_checked, "field 'iv_pdd_billion_subsidy_checked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first, so this.target can be cleared before the target's fields
    // are.
    azthCommoditySearchResultFragment target = this.target;
    if (target == null) {
      // A second unbind fails here instead of silently clearing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the view fields lets the old views be collected while the fragment object itself
    // lives on.
    target.pageLoading = null;
    target.cddvItemSales = null;
    target.cddvItemPrice = null;
    target.tvSortAll = null;
    target.tvSortCommissionPerHigh = null;
    target.tvSortCommissionPerLow = null;
    target.iv_sort_zh = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.filter_item_price = null;
    target.filter_item_filtrate = null;
    target.ll_filter_coupon = null;
    target.iv_filter_coupon = null;
    target.tv_filter_coupon = null;
    target.rl_root = null;
    target.llAllSort = null;
    target.ll_anim_sort = null;
    target.filterItemChangeViewStyle = null;
    target.checkbox_change_viewStyle = null;
    target.llFilterItemSales = null;
    target.llFilterItemPrice = null;
    target.ll_filter_zh = null;
    target.view_ext = null;
    target.ll_filter_item_filtrate = null;
    target.iv_filter_jd_owen = null;
    target.ll_filter_jd_owen = null;
    target.tv_filter_jd_owen = null;
    target.myRecyclerView = null;
    target.refreshLayout = null;
    target.view_pdd_billion_subsidy = null;
    target.llCommodityFilter = null;
    target.tvPddBillionSubsidy = null;
    target.iv_pdd_billion_subsidy_checked = null;

    // Each listener captures target, so removing it stops a late tap on a still-attached view from
    // reaching onViewClicked after its fields are null.
    view_ll_filter_item_sales.setOnClickListener(null);
    view_ll_filter_item_sales = null;
    view_ll_filter_zh.setOnClickListener(null);
    view_ll_filter_zh = null;
    view_ll_filter_item_price.setOnClickListener(null);
    view_ll_filter_item_price = null;
    view_ll_filter_item_filtrate.setOnClickListener(null);
    view_ll_filter_item_filtrate = null;
    view_tv_sort_all.setOnClickListener(null);
    view_tv_sort_all = null;
    view_tv_sort_commission_per_high.setOnClickListener(null);
    view_tv_sort_commission_per_high = null;
    view_tv_sort_commission_per_low.setOnClickListener(null);
    view_tv_sort_commission_per_low = null;
    view_ll_all_sort.setOnClickListener(null);
    view_ll_all_sort = null;
    view_ll_filter_coupon.setOnClickListener(null);
    view_ll_filter_coupon = null;
    view_filter_item_change_viewStyle.setOnClickListener(null);
    view_filter_item_change_viewStyle = null;
    view_tv_pdd_billion_subsidy.setOnClickListener(null);
    view_tv_pdd_billion_subsidy = null;
    // Last of the listener clean-ups; each kept view reference is dropped right after its listener
    // is removed.
    view_ll_filter_jd_owen.setOnClickListener(null);
    view_ll_filter_jd_owen = null;
  }
}
