/*
 * Connects azthPddShopDetailsActivity's annotated fields to views found under a root view, and
 * routes clicks on the back-to-top view to the activity's onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root, and the two-argument one fills
 * each field by id. unbind reverses this: it drops the target, nulls every bound field and removes
 * the click listener, so the bound fields must not be used after it.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;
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
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthShopScoreTextView;


public class azthPddShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private azthPddShopDetailsActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's own
   * go_back_top field has been nulled.
   */
  private View viewGoBackTop;

  @UiThread
  public azthPddShopDetailsActivity_ViewBinding(azthPddShopDetailsActivity target) {
    // Delegates with the activity's decor view as the root, so lookups cover the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthPddShopDetailsActivity_ViewBinding(final azthPddShopDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    // This view is both a field and a click source, so it is stored in viewGoBackTop as well as in
    // target.go_back_top.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    viewGoBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each click is handed to the activity together with the clicked view, which its switch
        // matches by id.
        target.onViewClicked(v);
      }
    });
    target.pdd_shop_info_view = Utils.findRequiredViewAsType(source, R.id.pdd_shop_info_view, "field 'pdd_shop_info_view'", LinearLayout.class);
    target.iv_shop_photo = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'iv_shop_photo'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_type = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tv_shop_type'", TextView.class);
    target.tv_shop_type2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_type2, "field 'tv_shop_type2'", TextView.class);
    target.tv_shop_sales = Utils.findRequiredViewAsType(source, R.id.tv_shop_sales, "field 'tv_shop_sales'", TextView.class);
    target.tv_shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_1, "field 'tv_shop_evaluate_1'", azthShopScoreTextView.class);
    target.tv_shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_2, "field 'tv_shop_evaluate_2'", azthShopScoreTextView.class);
    target.tv_shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_3, "field 'tv_shop_evaluate_3'", azthShopScoreTextView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.pdd_recyclerView, "field 'myRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthPddShopDetailsActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.pageLoading = null;
    target.appBarLayout = null;
    target.refreshLayout = null;
    target.go_back_top = null;
    target.pdd_shop_info_view = null;
    target.iv_shop_photo = null;
    target.tv_shop_name = null;
    target.tv_shop_type = null;
    target.tv_shop_type2 = null;
    target.tv_shop_sales = null;
    target.tv_shop_evaluate_1 = null;
    target.tv_shop_evaluate_2 = null;
    target.tv_shop_evaluate_3 = null;
    target.myRecyclerView = null;

    // Removing the listener means the view no longer holds the anonymous listener, which refers to
    // the activity.
    viewGoBackTop.setOnClickListener(null);
    viewGoBackTop = null;
  }
}
