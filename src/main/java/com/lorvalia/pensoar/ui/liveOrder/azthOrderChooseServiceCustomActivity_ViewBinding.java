/*
 * Ties azthOrderChooseServiceCustomActivity's title bar, goods list and two refund buttons to its
 * layout. The two-argument constructor stores the views in the activity's fields and attaches
 * debounced click listeners that call onViewClicked. It keeps the button views so unbind can
 * detach them. unbind nulls the fields and listeners once. The one-argument constructor uses the
 * window's decor view as the source.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthOrderChooseServiceCustomActivity_ViewBinding implements Unbinder {
  public azthOrderChooseServiceCustomActivity target;

  /**
   * Kept so unbind can remove the listener attached in the constructor.
   */
  public View gotoRefundView;

  public View gotoRefundWithGoodsView;

  @UiThread
  public azthOrderChooseServiceCustomActivity_ViewBinding(
      azthOrderChooseServiceCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthOrderChooseServiceCustomActivity_ViewBinding(
      final azthOrderChooseServiceCustomActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    // Both refund buttons are required views, and both forward the clicked view to onViewClicked,
    // which switches on its id.
    view = Utils.findRequiredView(source, R.id.goto_refund, "method 'onViewClicked'");
    gotoRefundView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one double tap cannot reach p0
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_refund_with_goods, "method 'onViewClicked'");
    gotoRefundWithGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthOrderChooseServiceCustomActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.order_goods_recyclerView = null;

    // Listeners are detached before the references are dropped, so the buttons stop calling into
    // the released activity.
    gotoRefundView.setOnClickListener(null);
    gotoRefundView = null;
    gotoRefundWithGoodsView.setOnClickListener(null);
    gotoRefundWithGoodsView = null;
  }
}
