/*
 * Binds the @BindView fields of azthCustomShopGoodsTypeActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthCustomDropDownView;
import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

/**
 * Implements ButterKnife's Unbinder for one activity. Each instance binds once in its constructor
 * and may be unbound once; it keeps the target and the clickable views between those two calls.
 */
public class azthCustomShopGoodsTypeActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind sets it to null. A second unbind finds null
   * and throws.
   */
  private azthCustomShopGoodsTypeActivity target;

  /**
   * The clickable views are kept in fields of their own so unbind can remove their listeners. This
   * includes views such as search_back that have no field on the activity.
   */
  private View view_filter_item_zonghe;

  private View view_search_back;

  private View view_ll_filter_item_sales;

  private View view_iv_mine_shop;

  private View view_ll_filter_item_price;

  private View view_iv_mine_buy;

  private View view_filter_item_change_viewStyle;

  private View view_tv_search_cancel;

  private View view_go_back_top;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole window. The
   * activity's content view must therefore be set before this runs, or the required lookups fail.
   */
  @UiThread
  public azthCustomShopGoodsTypeActivity_ViewBinding(azthCustomShopGoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthCustomShopGoodsTypeActivity_ViewBinding(final azthCustomShopGoodsTypeActivity target, View source) {
    // The target is stored before any lookup so unbind can later clear the same activity's fields.
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. The quoted text names the field in the
    // error raised when the id is missing or has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    // filter_item_zonghe is both a field and a click target. It is found once, cast separately for
    // the field, and kept raw for its listener.
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
    target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", TextView.class);
    view_filter_item_zonghe = view;
    // ButterKnife's debouncing listener ignores a further click until the previous one has been
    // handled on the main thread, so a double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view here calls the same onViewClicked(View). That method must tell the
        // views apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.filter_item_sales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filter_item_sales'", TextView.class);
    target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", azthCustomDropDownView.class);
    target.filter_item_price = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filter_item_price'", TextView.class);
    target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", azthCustomDropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    // go_back_top is stored as a plain View, so no cast is needed for the field.
    target.go_back_top = view;
    view_go_back_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_top is bound as a plain View and has no listener.
    target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", azthEditTextWithIcon.class);
    target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
    // search_back has no field on the activity, so view_search_back is the only reference that
    // lets unbind detach its listener. The same holds for the four views after it.
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    view_search_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_item_sales, "method 'onViewClicked'");
    view_ll_filter_item_sales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "method 'onViewClicked'");
    view_iv_mine_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_item_price, "method 'onViewClicked'");
    view_ll_filter_item_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    view_iv_mine_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "method 'onViewClicked'");
    view_filter_item_change_viewStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
    view_tv_search_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, then the activity's fields, then each stored view's
   * listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthCustomShopGoodsTypeActivity target = this.target;
    // A repeated unbind reaches this check with target already null and throws instead of touching
    // views twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling before the rest means that if a later step throws, the binding already counts as
    // cleared.
    this.target = null;

    target.titleBar = null;
    target.checkbox_change_viewStyle = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.cddvItemSales = null;
    target.filter_item_price = null;
    target.cddvItemPrice = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.pageLoading = null;
    target.go_back_top = null;
    target.ll_top = null;
    target.search_et = null;
    target.keywords_recyclerView = null;

    // Each listener captures the final target, so it is set to null before the view reference is
    // dropped. Otherwise the views would keep the activity reachable.
    view_filter_item_zonghe.setOnClickListener(null);
    view_filter_item_zonghe = null;
    view_search_back.setOnClickListener(null);
    view_search_back = null;
    view_ll_filter_item_sales.setOnClickListener(null);
    view_ll_filter_item_sales = null;
    view_iv_mine_shop.setOnClickListener(null);
    view_iv_mine_shop = null;
    view_ll_filter_item_price.setOnClickListener(null);
    view_ll_filter_item_price = null;
    view_iv_mine_buy.setOnClickListener(null);
    view_iv_mine_buy = null;
    view_filter_item_change_viewStyle.setOnClickListener(null);
    view_filter_item_change_viewStyle = null;
    view_tv_search_cancel.setOnClickListener(null);
    view_tv_search_cancel = null;
    view_go_back_top.setOnClickListener(null);
    view_go_back_top = null;
  }
}
