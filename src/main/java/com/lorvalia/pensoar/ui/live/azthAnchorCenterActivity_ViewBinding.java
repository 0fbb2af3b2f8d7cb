/*
 * Connects azthAnchorCenterActivity to its inflated layout. The main constructor assigns each
 * annotated view field of the activity from the source view. Each clickable row gets a
 * DebouncingOnClickListener that forwards the tapped view to target.onViewClicked. The clickable
 * views are also kept in this object's own fields, so unbind can later null the activity's fields,
 * detach every listener it set and drop all references. Construction must happen after the layout
 * exists, and unbind undoes the binding once; later calls return early.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


/**
 * Holds the target and each view it put a listener on, so unbind detaches exactly those listeners
 * and no others.
 */
public class azthAnchorCenterActivity_ViewBinding implements Unbinder {
  public azthAnchorCenterActivity target;

  /**
   * Most rows have no field on the activity, so these fields are the only reference to them that
   * unbind can use.
   */
  public View authStateView;

  public View earningThisMonthView;

  public View earningLastMonthView;

  public View earningMoneyView;

  public View myOrderNoPayView;

  public View myOrderNoSendView;

  public View myOrderNoReceivedView;

  public View myOrderServiceView;

  public View myLikeView;

  public View myFansView;

  public View myGoodsStoreView;

  public View liveStartView;

  @UiThread
  public azthAnchorCenterActivity_ViewBinding(azthAnchorCenterActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set. Otherwise the required lookups fail on views that are not there yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthAnchorCenterActivity_ViewBinding(final azthAnchorCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // This view is both an activity field and a click target, so one lookup serves both. The view
    // is stored on the target and also kept in authStateView for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_anchor_auth_state, "field 'tv_anchor_auth_state' and method 'onViewClicked'");
    target.tv_anchor_auth_state = Utils.castView(view, R.id.tv_anchor_auth_state, "field 'tv_anchor_auth_state'", TextView.class);
    authStateView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
    // open the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View field only, with no listener attached here.
    target.iv_anchor_auth_success = Utils.findRequiredView(source, R.id.iv_anchor_auth_success, "field 'iv_anchor_auth_success'");
    target.anchor_money_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_month, "field 'anchor_money_month'", TextView.class);
    target.anchor_money_last_month = Utils.findRequiredViewAsType(source, R.id.anchor_money_last_month, "field 'anchor_money_last_month'", TextView.class);
    target.anchor_money_usable = Utils.findRequiredViewAsType(source, R.id.anchor_money_usable, "field 'anchor_money_usable'", TextView.class);
    target.anchor_attention_num = Utils.findRequiredViewAsType(source, R.id.anchor_attention_num, "field 'anchor_attention_num'", TextView.class);
    target.anchor_fans_num = Utils.findRequiredViewAsType(source, R.id.anchor_fans_num, "field 'anchor_fans_num'", TextView.class);
    target.my_order_no_pay_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_pay_num, "field 'my_order_no_pay_num'", TextView.class);
    target.my_order_no_send_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_send_num, "field 'my_order_no_send_num'", TextView.class);
    target.my_order_no_received_num = Utils.findRequiredViewAsType(source, R.id.my_order_no_received_num, "field 'my_order_no_received_num'", TextView.class);
    target.my_order_service_num = Utils.findRequiredViewAsType(source, R.id.my_order_service_num, "field 'my_order_service_num'", TextView.class);
    // From here on, the rows have no activity field; they are looked up only to attach the click
    // forwarder.
    view = Utils.findRequiredView(source, R.id.ll_earning_this_month, "method 'onViewClicked'");
    earningThisMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earning_last_month, "method 'onViewClicked'");
    earningLastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earning_money, "method 'onViewClicked'");
    earningMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order_no_pay, "method 'onViewClicked'");
    myOrderNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order_no_send, "method 'onViewClicked'");
    myOrderNoSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order_no_received, "method 'onViewClicked'");
    myOrderNoReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order_service, "method 'onViewClicked'");
    myOrderServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_like, "method 'onViewClicked'");
    myLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fans, "method 'onViewClicked'");
    myFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_goods_store, "method 'onViewClicked'");
    myGoodsStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_start, "method 'onViewClicked'");
    liveStartView = view;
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
    // this.target is copied to a local and nulled before any clearing. A second call therefore
    // sees null and returns early instead of touching fields that are already cleared.
    azthAnchorCenterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing these fields is what the refreshLayout null checks in the activity's network
    // callbacks rely on once the binding is gone.
    target.mytitlebar = null;
    target.refreshLayout = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvId = null;
    target.tv_anchor_auth_state = null;
    target.iv_anchor_auth_success = null;
    target.anchor_money_month = null;
    target.anchor_money_last_month = null;
    target.anchor_money_usable = null;
    target.anchor_attention_num = null;
    target.anchor_fans_num = null;
    target.my_order_no_pay_num = null;
    target.my_order_no_send_num = null;
    target.my_order_no_received_num = null;
    target.my_order_service_num = null;

    // Each listener is removed before its reference is dropped, so views that outlive the binding
    // no longer carry a callback into the activity.
    authStateView.setOnClickListener(null);
    authStateView = null;
    earningThisMonthView.setOnClickListener(null);
    earningThisMonthView = null;
    earningLastMonthView.setOnClickListener(null);
    earningLastMonthView = null;
    earningMoneyView.setOnClickListener(null);
    earningMoneyView = null;
    myOrderNoPayView.setOnClickListener(null);
    myOrderNoPayView = null;
    myOrderNoSendView.setOnClickListener(null);
    myOrderNoSendView = null;
    myOrderNoReceivedView.setOnClickListener(null);
    myOrderNoReceivedView = null;
    myOrderServiceView.setOnClickListener(null);
    myOrderServiceView = null;
    myLikeView.setOnClickListener(null);
    myLikeView = null;
    myFansView.setOnClickListener(null);
    myFansView = null;
    myGoodsStoreView.setOnClickListener(null);
    myGoodsStoreView = null;
    liveStartView.setOnClickListener(null);
    liveStartView = null;
  }
}
