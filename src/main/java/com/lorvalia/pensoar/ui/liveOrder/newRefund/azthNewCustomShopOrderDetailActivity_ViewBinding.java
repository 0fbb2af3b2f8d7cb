/*
 * Binds the @BindView fields of azthNewCustomShopOrderDetailActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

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
 * Connects azthNewCustomShopOrderDetailActivity's fields to the views of its order detail layout
 * by id, and routes the clicks of nine views (tvChangeAddress, order_store_name,
 * order_cancle_order, order_goto_pay, order_sure_receiving, order_del_order, order_buy_again,
 * goto_kefu_service and order_copy_order_number) to the activity's one onViewClicked(View). Every
 * lookup is required, so a constructor throws if an id is missing from the content or its view has
 * another class, and it must run after the content is set. unbind nulls every field, removes the
 * nine listeners through the view_ fields, and throws when run a second time.
 */
public class azthNewCustomShopOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so it doubles as the flag that makes a second unbind throw.
   */
  private azthNewCustomShopOrderDetailActivity target;

  /**
   * One view_ field per clicked view; unbind detaches them in this declaration order rather than
   * in binding order, which has no effect because each view is handled on its own.
   */
  private View view_order_sure_receiving;

  private View view_order_cancle_order;

  private View view_order_goto_pay;

  private View view_order_del_order;

  private View view_order_buy_again;

  private View view_goto_kefu_service;

  /**
   * The only clicked view with no activity field, so this reference is the one way unbind can
   * reach it to remove its listener.
   */
  private View view_order_copy_order_number;

  private View view_order_store_name;

  private View view_tvChangeAddress;

  /**
   * Looks ids up in the window's decor view, so the activity's content has to be in place before
   * this runs.
   */
  @UiThread
  public azthNewCustomShopOrderDetailActivity_ViewBinding(azthNewCustomShopOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthNewCustomShopOrderDetailActivity_ViewBinding(final azthNewCustomShopOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split so that the one untyped view both fills tvChangeAddress
    // and keeps the listener reference in view_tvChangeAddress.
    view = Utils.findRequiredView(source, R.id.tvChangeAddress, "field 'tvChangeAddress' and method 'onViewClicked'");
    target.tvChangeAddress = Utils.castView(view, R.id.tvChangeAddress, "field 'tvChangeAddress'", TextView.class);
    view_tvChangeAddress = view;
    // The debouncing listeners share one state: after a click, clicks on any of the nine views are
    // dropped until the re-enable step posted by that click runs, so a double tap on cancel or pay
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same method, so the activity has to branch
        // on which view it got, for example by id.
        target.onViewClicked(p0);
      }
    });
    // The quoted text only names the field in the exception thrown when the id is missing or the
    // view is not an instance of the given class.
    target.tvChangeAddressTip = Utils.findRequiredViewAsType(source, R.id.tvChangeAddressTip, "field 'tvChangeAddressTip'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    // The layout's order_state_tip must be an azthTimeCountDownButton2; the class given here is
    // checked, and any other class throws.
    target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", azthTimeCountDownButton2.class);
    target.order_state_des = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_state_des'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
    target.order_freight = Utils.findRequiredViewAsType(source, R.id.order_freight, "field 'order_freight'", TextView.class);
    target.order_total_money = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'order_total_money'", TextView.class);
    target.order_need_pay_money = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money, "field 'order_need_pay_money'", TextView.class);
    target.order_need_pay_money_title = Utils.findRequiredViewAsType(source, R.id.order_need_pay_money_title, "field 'order_need_pay_money_title'", TextView.class);
    target.order_use_balance_money = Utils.findRequiredViewAsType(source, R.id.order_use_balance_money, "field 'order_use_balance_money'", TextView.class);
    target.order_use_coupon_money = Utils.findRequiredViewAsType(source, R.id.order_use_coupon_money, "field 'order_use_coupon_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_store_name, "field 'order_store_name' and method 'onViewClicked'");
    target.order_store_name = Utils.castView(view, R.id.order_store_name, "field 'order_store_name'", TextView.class);
    view_order_store_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", TextView.class);
    target.order_No = Utils.findRequiredViewAsType(source, R.id.order_No, "field 'order_No'", TextView.class);
    target.order_deal_No = Utils.findRequiredViewAsType(source, R.id.order_deal_No, "field 'order_deal_No'", TextView.class);
    target.order_create_time = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
    // The layout_ rows are bound as plain View, so the activity can use only View members on them,
    // such as setVisibility, without a cast.
    target.layout_order_pay_time = Utils.findRequiredView(source, R.id.layout_order_pay_time, "field 'layout_order_pay_time'");
    target.order_pay_time = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'order_pay_time'", TextView.class);
    target.layout_order_shipments_time = Utils.findRequiredView(source, R.id.layout_order_shipments_time, "field 'layout_order_shipments_time'");
    target.order_shipments_time = Utils.findRequiredViewAsType(source, R.id.order_shipments_time, "field 'order_shipments_time'", TextView.class);
    target.layout_button_root = Utils.findRequiredView(source, R.id.layout_button_root, "field 'layout_button_root'");
    // The id is order_cancle_order, while the field and the error text use cancle_order, the
    // activity's name for it.
    view = Utils.findRequiredView(source, R.id.order_cancle_order, "field 'cancle_order' and method 'onViewClicked'");
    target.cancle_order = Utils.castView(view, R.id.order_cancle_order, "field 'cancle_order'", TextView.class);
    view_order_cancle_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_goto_pay, "field 'goto_pay' and method 'onViewClicked'");
    target.goto_pay = Utils.castView(view, R.id.order_goto_pay, "field 'goto_pay'", TextView.class);
    view_order_goto_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sure_receiving, "field 'sure_receiving' and method 'onViewClicked'");
    target.sure_receiving = Utils.castView(view, R.id.order_sure_receiving, "field 'sure_receiving'", TextView.class);
    view_order_sure_receiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_del_order, "field 'del_order' and method 'onViewClicked'");
    target.del_order = Utils.castView(view, R.id.order_del_order, "field 'del_order'", TextView.class);
    view_order_del_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_buy_again, "field 'buy_again' and method 'onViewClicked'");
    target.buy_again = Utils.castView(view, R.id.order_buy_again, "field 'buy_again'", TextView.class);
    view_order_buy_again = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goto_kefu_service is a plain View field, so the view is stored without castView.
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'goto_kefu_service' and method 'onViewClicked'");
    target.goto_kefu_service = view;
    view_goto_kefu_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_coupon = Utils.findRequiredView(source, R.id.view_coupon, "field 'view_coupon'");
    target.view_score = Utils.findRequiredView(source, R.id.view_score, "field 'view_score'");
    target.tv_order_score_deduction = Utils.findRequiredViewAsType(source, R.id.tv_order_score_deduction, "field 'tv_order_score_deduction'", TextView.class);
    target.tvOrderScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_score_title, "field 'tvOrderScoreTitle'", TextView.class);
    // The error text names only the method because no field takes this view; the lookup is still
    // required, so the layout must contain the id.
    view = Utils.findRequiredView(source, R.id.order_copy_order_number, "method 'onViewClicked'");
    view_order_copy_order_number = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthNewCustomShopOrderDetailActivity target = this.target;
    // Checked before anything is nulled, so a repeated call throws and leaves the activity
    // untouched.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this block any read of these activity fields gets null, so code running after unbind
    // must not use them.
    target.tvChangeAddress = null;
    target.tvChangeAddressTip = null;
    target.titleBar = null;
    target.refreshLayout = null;
    target.order_state_tip = null;
    target.order_state_des = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_info = null;
    target.order_goods_recyclerView = null;
    target.order_goods_total_money = null;
    target.order_freight = null;
    target.order_total_money = null;
    target.order_need_pay_money = null;
    target.order_need_pay_money_title = null;
    target.order_use_balance_money = null;
    target.order_use_coupon_money = null;
    target.order_store_name = null;
    target.order_remark = null;
    target.order_No = null;
    target.order_deal_No = null;
    target.order_create_time = null;
    target.layout_order_pay_time = null;
    target.order_pay_time = null;
    target.layout_order_shipments_time = null;
    target.order_shipments_time = null;
    target.layout_button_root = null;
    target.cancle_order = null;
    target.goto_pay = null;
    target.sure_receiving = null;
    target.del_order = null;
    target.buy_again = null;
    target.goto_kefu_service = null;
    target.view_coupon = null;
    target.view_score = null;
    target.tv_order_score_deduction = null;
    target.tvOrderScoreTitle = null;

    // The listeners are reached through the view_ fields because the activity's fields were
    // already nulled above; removing them drops each listener's hold on the activity.
    view_order_sure_receiving.setOnClickListener(null);
    view_order_sure_receiving = null;
    view_order_cancle_order.setOnClickListener(null);
    view_order_cancle_order = null;
    view_order_goto_pay.setOnClickListener(null);
    view_order_goto_pay = null;
    view_order_del_order.setOnClickListener(null);
    view_order_del_order = null;
    view_order_buy_again.setOnClickListener(null);
    view_order_buy_again = null;
    view_goto_kefu_service.setOnClickListener(null);
    view_goto_kefu_service = null;
    // This view has no activity field, so this is the only place its listener is removed.
    view_order_copy_order_number.setOnClickListener(null);
    view_order_copy_order_number = null;
    view_order_store_name.setOnClickListener(null);
    view_order_store_name = null;
    view_tvChangeAddress.setOnClickListener(null);
    view_tvChangeAddress = null;
  }
}
