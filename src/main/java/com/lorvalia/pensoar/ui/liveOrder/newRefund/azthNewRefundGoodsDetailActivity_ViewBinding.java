/*
 * Assigns the refund-goods detail activity's nine view fields from views found by id under a root
 * view, and clears them in unbind. The one-argument constructor uses the window's decor view as
 * the root, so it works only once the activity's content view is set. Each lookup goes through
 * ButterKnife's Utils, which fails with the quoted field description if the id is missing or the
 * view has the wrong type. unbind drops the target reference before clearing the fields, so a
 * second call finds a null target and returns early.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;


public class azthNewRefundGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Null marks the binding as already cleared.
   */
  public azthNewRefundGoodsDetailActivity target;

  @UiThread
  public azthNewRefundGoodsDetailActivity_ViewBinding(azthNewRefundGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthNewRefundGoodsDetailActivity_ViewBinding(azthNewRefundGoodsDetailActivity target,
      View source) {
    this.target = target;

    // layout_seller_address is kept as a plain View, so no type check is made for it.
    target.layout_seller_address = Utils.findRequiredView(source, R.id.layout_seller_address, "field 'layout_seller_address'");
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'order_refund_reason'", TextView.class);
    target.order_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.order_refund_apply_time, "field 'order_refund_apply_time'", TextView.class);
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
    target.order_refund_No = Utils.findRequiredViewAsType(source, R.id.order_refund_No, "field 'order_refund_No'", TextView.class);
    target.order_refund_agreement = Utils.findRequiredViewAsType(source, R.id.order_refund_agreement, "field 'order_refund_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthNewRefundGoodsDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layout_seller_address = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_refund_reason = null;
    target.order_refund_apply_time = null;
    target.order_refund_money = null;
    target.order_refund_No = null;
    target.order_refund_agreement = null;
  }
}
