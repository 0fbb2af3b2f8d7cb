/*
 * Butter Knife view binding for the refund detail activity: it finds the RecyclerView by id in the
 * activity's decor view, or in a given root view, and assigns it to the activity's field. unbind
 * clears that field and drops the reference to the activity.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;


public class azthNewRefundDetailActivity_ViewBinding implements Unbinder {
  public azthNewRefundDetailActivity target;

  @UiThread
  public azthNewRefundDetailActivity_ViewBinding(azthNewRefundDetailActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthNewRefundDetailActivity_ViewBinding(azthNewRefundDetailActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a RecyclerView.
    target.refundProgressRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'refundProgressRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthNewRefundDetailActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.refundProgressRecyclerView = null;
  }
}
