/*
 * Ties azthOrderChooseServiceActivity's fields and buttons to its layout. The two-argument
 * constructor stores six views into the activity's fields. It attaches click listeners to the two
 * refund buttons, which both call onViewClicked, and keeps those button views. unbind nulls the
 * activity's fields, detaches both listeners and drops the button references. The one-argument
 * constructor binds against the window's decor view.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthOrderChooseServiceActivity_ViewBinding implements Unbinder {
  public azthOrderChooseServiceActivity target;

  /**
   * Kept so unbind can remove the click listener attached in the constructor.
   */
  public View gotoRefundView;

  public View gotoRefundWithGoodsView;

  @UiThread
  public azthOrderChooseServiceActivity_ViewBinding(azthOrderChooseServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthOrderChooseServiceActivity_ViewBinding(final azthOrderChooseServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
    target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
    target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
    target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
    target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
    // Both refund buttons are required views. The clicked view itself is passed to onViewClicked,
    // whose switch on its id picks the branch.
    view = Utils.findRequiredView(source, R.id.goto_refund, "method 'onViewClicked'");
    gotoRefundView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not open the
    // next page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    // The second button shares the same handler; only its id differs.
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
    azthOrderChooseServiceActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.order_goods_pic = null;
    target.order_goods_title = null;
    target.order_goods_model = null;
    target.order_goods_price = null;
    target.order_goods_num = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the released activity.
    gotoRefundView.setOnClickListener(null);
    gotoRefundView = null;
    gotoRefundWithGoodsView.setOnClickListener(null);
    gotoRefundWithGoodsView = null;
  }
}
