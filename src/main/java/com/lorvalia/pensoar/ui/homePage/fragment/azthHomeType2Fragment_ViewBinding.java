/*
 * Hand-written ButterKnife binding of azthHomeType2Fragment: finds each bound view by id under the
 * given root and stores it on the target, and gives the click targets a debounced listener that
 * calls onViewClicked. unbind clears the fields and listeners again.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthFilterView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;

/**
 * Built with the fragment and its root view; unbind undoes everything the constructor set up and
 * may be called only once.
 */
public class azthHomeType2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, which uses it to detect a second call.
   */
  public azthHomeType2Fragment target;

  /**
   * The four clickable views are kept here so that unbind can still remove their listeners after
   * the target's fields have been set to null.
   */
  public View view_go_back_top;
  public View view_filter_item_price;
  public View view_filter_item_sales;
  public View view_filter_item_zonghe;

  @UiThread
  public azthHomeType2Fragment_ViewBinding(final azthHomeType2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field description, when the id is absent or
    // the view has another type.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    // The raw view is kept for the listener and for unbind, while castView gives the typed field;
    // both calls reuse the same description text for errors.
    view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
    target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", azthFilterView.class);
    view_filter_item_zonghe = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    // findRequiredView already returns a View, so this field is assigned without a cast.
    target.go_back_top = view;
    view_go_back_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get a field only and no listener; ll_top is bound from the id ll_top_f.
    target.viewEmptyTop = Utils.findRequiredView(source, R.id.view_empty_top, "field 'viewEmptyTop'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.ll_top = Utils.findRequiredView(source, R.id.ll_top_f, "field 'll_top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    azthHomeType2Fragment target = this.target;
    // A second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call sees null and throws.
    this.target = null;

    target.pageLoading = null;
    target.recycler_commodity = null;
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.filter_item_price = null;
    target.go_back_top = null;
    target.viewEmptyTop = null;
    target.refreshLayout = null;
    target.ll_top = null;

    // The listeners are removed through the kept references, because the target's fields are null
    // by now.
    view_go_back_top.setOnClickListener(null);
    view_go_back_top = null;
    view_filter_item_price.setOnClickListener(null);
    view_filter_item_price = null;
    view_filter_item_sales.setOnClickListener(null);
    view_filter_item_sales = null;
    view_filter_item_zonghe.setOnClickListener(null);
    view_filter_item_zonghe = null;
  }
}
