/*
 * Connects the refund progress activity to its layout by assigning each of the activity's view
 * fields from a root view and a resource id, and by sending clicks on the cancel and re-apply
 * refund views to the activity's onViewClicked. The binding also keeps those two clickable views
 * itself, so that unbind can remove their listeners after it has nulled the activity's fields.
 * Construction runs on the UI thread. unbind takes effect once; any later call returns early.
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


public class azthRefundProgessCustomActivity_ViewBinding implements Unbinder {
  public azthRefundProgessCustomActivity target;

  /**
   * Held here as well as on the activity, so unbind can still reach the view to drop its listener
   * after the activity's field is set to null.
   */
  public View cancelRefundView;

  public View againRefundView;

  @UiThread
  public azthRefundProgessCustomActivity_ViewBinding(azthRefundProgessCustomActivity target) {
    // Uses the activity window's decor view as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthRefundProgessCustomActivity_ViewBinding(final azthRefundProgessCustomActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_refund_state, "field 'order_refund_state'", TextView.class);
    target.order_refund_details = Utils.findRequiredViewAsType(source, R.id.order_refund_details, "field 'order_refund_details'", TextView.class);
    target.layout_order_refund_details = Utils.findRequiredView(source, R.id.layout_order_refund_details, "field 'layout_order_refund_details'");
    View view;
    view = Utils.findRequiredView(source, R.id.order_cancle_refund, "field 'order_cancle_refund' and method 'onViewClicked'");
    target.order_cancle_refund = view;
    cancelRefundView = view;
    // Both views share one handler, so onViewClicked must tell them apart by the view it receives.
    // DebouncingOnClickListener drops a click that comes too soon after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_again_refund, "field 'order_again_refund' and method 'onViewClicked'");
    target.order_again_refund = view;
    againRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_reject_reason = Utils.findRequiredView(source, R.id.layout_reject_reason, "field 'layout_reject_reason'");
    target.order_reject_reason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'order_reject_reason'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_button_root = Utils.findRequiredView(source, R.id.layout_button_root, "field 'layout_button_root'");
    target.order_third_in = Utils.findRequiredViewAsType(source, R.id.order_third_in, "field 'order_third_in'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthRefundProgessCustomActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.order_No = null;
    target.order_refund_state = null;
    target.order_refund_details = null;
    target.layout_order_refund_details = null;
    target.order_cancle_refund = null;
    target.order_again_refund = null;
    target.layout_reject_reason = null;
    target.order_reject_reason = null;
    target.recyclerView = null;
    target.layout_button_root = null;
    target.order_third_in = null;

    // The binding's own references are used here because the activity's fields were just nulled.
    // The listeners capture target, so leaving them attached would keep the activity reachable
    // from these views.
    cancelRefundView.setOnClickListener(null);
    cancelRefundView = null;
    againRefundView.setOnClickListener(null);
    againRefundView = null;
  }
}
