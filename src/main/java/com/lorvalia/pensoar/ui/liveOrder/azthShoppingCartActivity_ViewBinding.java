/*
 * Binds the @BindView fields of azthShoppingCartActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

/**
 * Binds the shopping cart screen's views into the activity's fields and sends clicks on four of
 * them (shopping_cart_all_check, shopping_cart_all_check_tv, shopping_cart_sure_pay and
 * shopping_cart_del) to the activity's onViewClicked(View). The views ending in _0 and _1 are only
 * stored, and this binding gives them no listeners. unbind nulls every field and removes the four
 * listeners, using references the binding keeps for itself.
 */
public class azthShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to reject a second call.
   */
  private azthShoppingCartActivity target;

  /**
   * The four view_* fields are the binding's own references to the clickable views; unbind uses
   * them after the activity's fields have been nulled.
   */
  private View view_shopping_cart_del;

  private View view_shopping_cart_sure_pay;

  private View view_shopping_cart_all_check;

  private View view_shopping_cart_all_check_tv;

  /**
   * Looks up ids in the window's decor view, so the activity's content view must be set before
   * this constructor runs.
   */
  @UiThread
  public azthShoppingCartActivity_ViewBinding(azthShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist in source with the requested type, or binding throws IllegalStateException
   * with the field named in the message.
   */
  @UiThread
  public azthShoppingCartActivity_ViewBinding(final azthShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Must be an ExpandableListView in the layout; changing that widget's type means changing the
    // class passed here as well.
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", ExpandableListView.class);
    // The image and the text view under shopping_cart_all_check and shopping_cart_all_check_tv
    // each get their own listener, so onViewClicked is called with whichever of the two was tapped
    // and has to handle both.
    view = Utils.findRequiredView(source, R.id.shopping_cart_all_check, "field 'shopping_cart_all_check' and method 'onViewClicked'");
    target.shopping_cart_all_check = Utils.castView(view, R.id.shopping_cart_all_check, "field 'shopping_cart_all_check'", ImageView.class);
    view_shopping_cart_all_check = view;
    // Debounced: after one click, further clicks on any debounced view are ignored until a step
    // posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_all_check_tv, "field 'shopping_cart_all_check_tv' and method 'onViewClicked'");
    target.shopping_cart_all_check_tv = Utils.castView(view, R.id.shopping_cart_all_check_tv, "field 'shopping_cart_all_check_tv'", TextView.class);
    view_shopping_cart_all_check_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_sure_pay, "field 'shopping_cart_sure_pay' and method 'onViewClicked'");
    target.shopping_cart_sure_pay = Utils.castView(view, R.id.shopping_cart_sure_pay, "field 'shopping_cart_sure_pay'", TextView.class);
    view_shopping_cart_sure_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    // In this activity the title bar field is called mytitlebar, after its id, but it is read from
    // the same R.id.mytitlebar id.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.layout_total_money_view = Utils.findRequiredView(source, R.id.layout_total_money_view, "field 'layout_total_money_view'");
    view = Utils.findRequiredView(source, R.id.shopping_cart_del, "field 'shopping_cart_del' and method 'onViewClicked'");
    // Stored untyped, so any widget under shopping_cart_del is accepted.
    target.shopping_cart_del = view;
    view_shopping_cart_del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    // These views are looked up and stored only; clicks on goto_settlement_0 or goto_settlement_1
    // are not routed through this binding.
    target.layout_settlement = Utils.findRequiredView(source, R.id.layout_settlement, "field 'layout_settlement'");
    target.close_settlement_layout = Utils.findRequiredView(source, R.id.close_settlement_layout, "field 'close_settlement_layout'");
    target.settlement_layout_0 = Utils.findRequiredView(source, R.id.settlement_layout_0, "field 'settlement_layout_0'");
    target.tv_settlement_title_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_title_0, "field 'tv_settlement_title_0'", TextView.class);
    target.tv_settlement_num_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num_0, "field 'tv_settlement_num_0'", TextView.class);
    target.tv_settlement_total_price_0 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_total_price_0, "field 'tv_settlement_total_price_0'", TextView.class);
    target.goto_settlement_0 = Utils.findRequiredViewAsType(source, R.id.goto_settlement_0, "field 'goto_settlement_0'", TextView.class);
    target.settlement_layout_1 = Utils.findRequiredView(source, R.id.settlement_layout_1, "field 'settlement_layout_1'");
    target.tv_settlement_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_title_1, "field 'tv_settlement_title_1'", TextView.class);
    target.tv_settlement_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num_1, "field 'tv_settlement_num_1'", TextView.class);
    target.tv_settlement_total_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_settlement_total_price_1, "field 'tv_settlement_total_price_1'", TextView.class);
    target.goto_settlement_1 = Utils.findRequiredViewAsType(source, R.id.goto_settlement_1, "field 'goto_settlement_1'", TextView.class);
  }

  /**
   * Allowed once per binding, and a subclass override must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthShoppingCartActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls all fields the constructor set, so reading them after unbind gives null.
    target.recycler_commodity = null;
    target.shopping_cart_all_check = null;
    target.shopping_cart_all_check_tv = null;
    target.shopping_cart_sure_pay = null;
    target.tv_total_price = null;
    target.mytitlebar = null;
    target.layout_total_money_view = null;
    target.shopping_cart_del = null;
    target.refreshLayout = null;
    target.pageLoading = null;
    target.layout_settlement = null;
    target.close_settlement_layout = null;
    target.settlement_layout_0 = null;
    target.tv_settlement_title_0 = null;
    target.tv_settlement_num_0 = null;
    target.tv_settlement_total_price_0 = null;
    target.goto_settlement_0 = null;
    target.settlement_layout_1 = null;
    target.tv_settlement_title_1 = null;
    target.tv_settlement_num_1 = null;
    target.tv_settlement_total_price_1 = null;
    target.goto_settlement_1 = null;

    // The listeners capture target, so they are removed before the references are dropped;
    // otherwise these views would keep the activity reachable and keep sending it clicks.
    view_shopping_cart_del.setOnClickListener(null);
    view_shopping_cart_del = null;
    view_shopping_cart_sure_pay.setOnClickListener(null);
    view_shopping_cart_sure_pay = null;
    view_shopping_cart_all_check.setOnClickListener(null);
    view_shopping_cart_all_check = null;
    view_shopping_cart_all_check_tv.setOnClickListener(null);
    view_shopping_cart_all_check_tv = null;
  }
}
