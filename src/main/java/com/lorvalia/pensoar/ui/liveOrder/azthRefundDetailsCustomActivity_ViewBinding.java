/*
 * Binds the refund-details screen's views into an azthRefundDetailsCustomActivity, wires five
 * tappable views to its onViewClicked, and undoes all of it in unbind. The two-argument
 * constructor fills every target field from the source view. It also keeps its own reference to
 * each clickable view, because unbind nulls the target's fields before it removes the listeners.
 * Construction needs the activity's layout already in place. unbind should run once when the
 * screen is torn down; a second call stops at the already-cleared guard.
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

import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTimeCountDownButton2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthRefundDetailsCustomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a null value here means the bindings
   * were already released.
   */
  public azthRefundDetailsCustomActivity target;

  /**
   * Kept apart from the activity's own field because unbind clears target.goto_fill_logistics
   * before it removes this view's listener; the same holds for the other view fields below.
   */
  public View fillLogisticsView;

  public View lookRefundProgressView;

  public View cancelRefundView;

  public View submitApplyAgainView;

  public View kefuServiceView;

  @UiThread
  public azthRefundDetailsCustomActivity_ViewBinding(azthRefundDetailsCustomActivity target) {
    // Passes the window's decor view as the source for every binding, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the plain fields first. Each clickable view is then stored in three places: the typed
   * target field, this binding's own field for unbind, and as the owner of a listener that
   * forwards to target.onViewClicked.
   */
  @UiThread
  public azthRefundDetailsCustomActivity_ViewBinding(final azthRefundDetailsCustomActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_refund_state'", TextView.class);
    target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", azthTimeCountDownButton2.class);
    target.layout_seller_address = Utils.findRequiredView(source, R.id.layout_seller_address, "field 'layout_seller_address'");
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.order_refund_agreement = Utils.findRequiredViewAsType(source, R.id.order_refund_agreement, "field 'order_refund_agreement'", TextView.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'order_refund_reason'", TextView.class);
    target.order_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.order_refund_apply_time, "field 'order_refund_apply_time'", TextView.class);
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
    target.order_refund_No = Utils.findRequiredViewAsType(source, R.id.order_refund_No, "field 'order_refund_No'", TextView.class);
    target.order_refund_goods_num = Utils.findRequiredViewAsType(source, R.id.order_refund_goods_num, "field 'order_refund_goods_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goto_fill_logistics, "field 'goto_fill_logistics' and method 'onViewClicked'");
    target.goto_fill_logistics = Utils.castView(view, R.id.goto_fill_logistics, "field 'goto_fill_logistics'", TextView.class);
    fillLogisticsView = view;
    // All five clickable views share target.onViewClicked, which has to tell them apart by the
    // clicked view's id; the debouncing listener drops a second tap that arrives before the first
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess' and method 'onViewClicked'");
    target.goto_look_refund_progess = Utils.castView(view, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess'", TextView.class);
    lookRefundProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_cancel_refund, "field 'goto_cancel_refund' and method 'onViewClicked'");
    target.goto_cancel_refund = Utils.castView(view, R.id.goto_cancel_refund, "field 'goto_cancel_refund'", TextView.class);
    cancelRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again' and method 'onViewClicked'");
    target.goto_submit_apply_again = Utils.castView(view, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again'", TextView.class);
    submitApplyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // goto_request_service and layout_bottom_bt are bound as fields only; no listener is attached
    // to them, so unbind has nothing to detach for them.
    target.goto_request_service = Utils.findRequiredViewAsType(source, R.id.goto_request_service, "field 'goto_request_service'", TextView.class);
    target.layout_bottom_bt = Utils.findRequiredView(source, R.id.layout_bottom_bt, "field 'layout_bottom_bt'");
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'goto_kefu_service' and method 'onViewClicked'");
    // Stored as the untyped view, with no typed conversion step like the four buttons above.
    target.goto_kefu_service = view;
    kefuServiceView = view;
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
    azthRefundDetailsCustomActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before anything else so that a repeated call takes the early-return
    // path instead of touching the fields a second time.
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.order_refund_state = null;
    target.order_state_tip = null;
    target.layout_seller_address = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_refund_agreement = null;
    target.order_goods_recyclerView = null;
    target.order_refund_reason = null;
    target.order_refund_apply_time = null;
    target.order_refund_money = null;
    target.order_refund_No = null;
    target.order_refund_goods_num = null;
    target.goto_fill_logistics = null;
    target.goto_look_refund_progess = null;
    target.goto_cancel_refund = null;
    target.goto_submit_apply_again = null;
    target.goto_request_service = null;
    target.layout_bottom_bt = null;
    target.goto_kefu_service = null;

    // Listeners are removed because each anonymous listener captures the final target parameter;
    // left attached, they would keep the activity reachable from its own views.
    fillLogisticsView.setOnClickListener(null);
    fillLogisticsView = null;
    lookRefundProgressView.setOnClickListener(null);
    lookRefundProgressView = null;
    cancelRefundView.setOnClickListener(null);
    cancelRefundView = null;
    submitApplyAgainView.setOnClickListener(null);
    submitApplyAgainView = null;
    kefuServiceView.setOnClickListener(null);
    kefuServiceView = null;
  }
}
