/*
 * Connects azthRefundProgessActivity's title bar, three text fields and list to the views under a
 * source root, and forwards taps on order_cancle_refund to the activity's onViewClicked. unbind
 * nulls the activity fields and then detaches that listener. It is meant to run once, after the
 * activity is done with its views.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthRefundProgessActivity_ViewBinding implements Unbinder {
  public azthRefundProgessActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity has no field for this view.
   */
  public View cancelRefundView;

  @UiThread
  public azthRefundProgessActivity_ViewBinding(azthRefundProgessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthRefundProgessActivity_ViewBinding(final azthRefundProgessActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_refund_state, "field 'order_refund_state'", TextView.class);
    target.order_refund_details = Utils.findRequiredViewAsType(source, R.id.order_refund_details, "field 'order_refund_details'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This view gets a listener but no target field, matching the activity, which declares no
    // binding for order_cancle_refund.
    view = Utils.findRequiredView(source, R.id.order_cancle_refund, "method 'onViewClicked'");
    cancelRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthRefundProgessActivity target = this.target;
    // A repeated unbind stops here, because the first call nulls target before clearing anything
    // else.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.order_No = null;
    target.order_refund_state = null;
    target.order_refund_details = null;
    target.recyclerView = null;

    cancelRefundView.setOnClickListener(null);
    cancelRefundView = null;
  }
}
