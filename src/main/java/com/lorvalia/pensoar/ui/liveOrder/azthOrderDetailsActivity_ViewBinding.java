/*
 * Binds the @BindView fields of azthOrderDetailsActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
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

/**
 * Holds the target activity and every view that got a click listener. The constructor fills the
 * activity's fields and sets the listeners; unbind reverses both, once only.
 */
public class azthOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null target marks the bindings as already
   * cleared.
   */
  private azthOrderDetailsActivity target;

  /**
   * Each view_ field keeps a clickable view only so that unbind can remove its listener. The
   * activity does not hold one of these for every clickable view.
   */
  private View view_order_goto_pay;

  private View view_order_cancle_order;

  private View view_order_look_logistics;

  private View view_order_goto_refund;

  private View view_order_afterSale;

  private View view_order_del_order;

  private View view_order_buy_again;

  private View view_order_sure_receiving;

  private View view_goto_kefu_service;

  private View view_order_refund_state;

  private View view_order_logistics_layout;

  /**
   * This view has no activity field; it is bound only for its click.
   */
  private View view_order_copy_order_number;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public azthOrderDetailsActivity_ViewBinding(azthOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthOrderDetailsActivity_ViewBinding(final azthOrderDetailsActivity target, View source) {
    this.target = target;

    // A temporary that is reused for each view that also gets a click listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.layout_button_root = Utils.findRequiredView(source, R.id.layout_button_root, "field 'layout_button_root'");
    target.order_state_des = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_state_des'", TextView.class);
    // Looks the view up untyped first, because the same view is both cast into a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.order_refund_state, "field 'order_refund_state' and method 'onViewClicked'");
    // castView checks that the view is a TextView before the field is assigned.
    target.order_refund_state = Utils.castView(view, R.id.order_refund_state, "field 'order_refund_state'", TextView.class);
    // Kept so that unbind can detach this listener later.
    view_order_refund_state = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same onViewClicked, which tells them apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // The state tip is a countdown button that is bound as a field but has no click listener.
    target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", azthTimeCountDownButton2.class);
    view = Utils.findRequiredView(source, R.id.order_logistics_layout, "field 'order_logistics_layout' and method 'onViewClicked'");
    // The field's type is View, so no cast is needed.
    target.order_logistics_layout = view;
    view_order_logistics_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to order_button_layout are bound as fields only and have no click
    // handling.
    target.logistics_node = Utils.findRequiredViewAsType(source, R.id.logistics_node, "field 'logistics_node'", TextView.class);
    target.logistics_time = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'logistics_time'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
    target.order_freight = Utils.findRequiredViewAsType(source, R.id.order_freight, "field 'order_freight'", TextView.class);
    target.order_total_money = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'order_total_money'", TextView.class);
    target.order_need_pay_money_title = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money_title, "field 'order_need_pay_money_title'", TextView.class);
    target.order_need_pay_money = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money, "field 'order_need_pay_money'", TextView.class);
    target.order_button_layout = Utils.findRequiredView(source, R.id.order_button_layout, "field 'order_button_layout'");
    // The field name differs from the id: goto_pay is bound to order_goto_pay. The cancel,
    // logistics, receive, refund, delete and buy-again buttons below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.order_goto_pay, "field 'goto_pay' and method 'onViewClicked'");
    target.goto_pay = Utils.castView(view, R.id.order_goto_pay, "field 'goto_pay'", TextView.class);
    view_order_goto_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound the same way as the pay button: cast to TextView, stored, and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_cancle_order, "field 'cancle_order' and method 'onViewClicked'");
    target.cancle_order = Utils.castView(view, R.id.order_cancle_order, "field 'cancle_order'", TextView.class);
    view_order_cancle_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logistics button is separate from order_logistics_layout, but both clicks reach the same
    // method.
    view = Utils.findRequiredView(source, R.id.order_look_logistics, "field 'look_logistics' and method 'onViewClicked'");
    target.look_logistics = Utils.castView(view, R.id.order_look_logistics, "field 'look_logistics'", TextView.class);
    view_order_look_logistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The receive button is bound in the same way.
    view = Utils.findRequiredView(source, R.id.order_sure_receiving, "field 'sure_receiving' and method 'onViewClicked'");
    target.sure_receiving = Utils.castView(view, R.id.order_sure_receiving, "field 'sure_receiving'", TextView.class);
    view_order_sure_receiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refund button's view is stored for unbind like the others.
    view = Utils.findRequiredView(source, R.id.order_goto_refund, "field 'goto_refund' and method 'onViewClicked'");
    target.goto_refund = Utils.castView(view, R.id.order_goto_refund, "field 'goto_refund'", TextView.class);
    view_order_goto_refund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For this one the field name matches the id, order_afterSale.
    view = Utils.findRequiredView(source, R.id.order_afterSale, "field 'order_afterSale' and method 'onViewClicked'");
    target.order_afterSale = Utils.castView(view, R.id.order_afterSale, "field 'order_afterSale'", TextView.class);
    view_order_afterSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete button is bound in the same way.
    view = Utils.findRequiredView(source, R.id.order_del_order, "field 'del_order' and method 'onViewClicked'");
    target.del_order = Utils.castView(view, R.id.order_del_order, "field 'del_order'", TextView.class);
    view_order_del_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last button that gets both a field and a click listener.
    view = Utils.findRequiredView(source, R.id.order_buy_again, "field 'buy_again' and method 'onViewClicked'");
    target.buy_again = Utils.castView(view, R.id.order_buy_again, "field 'buy_again'", TextView.class);
    view_order_buy_again = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order-info text views and the two time rows are bound as fields only.
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", TextView.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_deal_No = Utils.findRequiredViewAsType(source, R.id.order_deal_No, "field 'order_deal_No'", TextView.class);
    target.order_create_time = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
    target.order_pay_time = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'order_pay_time'", TextView.class);
    target.order_shipments_time = Utils.findRequiredViewAsType(source, R.id.order_shipments_time, "field 'order_shipments_time'", TextView.class);
    // The two time rows are plain View fields, so no cast is applied.
    target.layout_order_pay_time = Utils.findRequiredView(source, R.id.layout_order_pay_time, "field 'layout_order_pay_time'");
    target.layout_order_shipments_time = Utils.findRequiredView(source, R.id.layout_order_shipments_time, "field 'layout_order_shipments_time'");
    // Bound only for its click. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "method 'onViewClicked'");
    view_goto_kefu_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The copy action is also click-only, and it is the last of the twelve listeners.
    view = Utils.findRequiredView(source, R.id.order_copy_order_number, "method 'onViewClicked'");
    view_order_copy_order_number = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field and listener that the constructor set. It may be called only once per
   * instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthOrderDetailsActivity target = this.target;
    // A second call throws instead of failing quietly.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // Nulls every field assigned in the constructor, the click-only views excepted, so the
    // activity stops holding its views.
    target.titleBar = null;
    target.refreshLayout = null;
    target.layout_button_root = null;
    target.order_state_des = null;
    target.order_refund_state = null;
    target.order_state_tip = null;
    target.order_logistics_layout = null;
    target.logistics_node = null;
    target.logistics_time = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_goods_recyclerView = null;
    target.order_goods_total_money = null;
    target.order_freight = null;
    target.order_total_money = null;
    target.order_need_pay_money_title = null;
    target.order_need_pay_money = null;
    target.order_button_layout = null;
    target.goto_pay = null;
    target.cancle_order = null;
    target.look_logistics = null;
    target.sure_receiving = null;
    target.goto_refund = null;
    target.order_afterSale = null;
    target.del_order = null;
    target.buy_again = null;
    target.order_remark = null;
    target.order_No = null;
    target.order_deal_No = null;
    target.order_create_time = null;
    target.order_pay_time = null;
    target.order_shipments_time = null;
    target.layout_order_pay_time = null;
    target.layout_order_shipments_time = null;

    // Removes the listener from each of the twelve stored views, then drops the reference. The
    // order differs from the binding order, but each view is cleared exactly once.
    view_order_goto_pay.setOnClickListener(null);
    view_order_goto_pay = null;
    view_order_cancle_order.setOnClickListener(null);
    view_order_cancle_order = null;
    view_order_look_logistics.setOnClickListener(null);
    view_order_look_logistics = null;
    view_order_goto_refund.setOnClickListener(null);
    view_order_goto_refund = null;
    view_order_afterSale.setOnClickListener(null);
    view_order_afterSale = null;
    view_order_del_order.setOnClickListener(null);
    view_order_del_order = null;
    view_order_buy_again.setOnClickListener(null);
    view_order_buy_again = null;
    view_order_sure_receiving.setOnClickListener(null);
    view_order_sure_receiving = null;
    // The click-only views have no field on the activity, so clearing them here is their only
    // cleanup.
    view_goto_kefu_service.setOnClickListener(null);
    view_goto_kefu_service = null;
    view_order_refund_state.setOnClickListener(null);
    view_order_refund_state = null;
    view_order_logistics_layout.setOnClickListener(null);
    view_order_logistics_layout = null;
    // Once this last view is cleared, the binding holds no views and no activity.
    view_order_copy_order_number.setOnClickListener(null);
    view_order_copy_order_number = null;
  }
}
