/*
 * Binds the @BindView fields of azthSureOrderCustomActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

/**
 * Binds the order confirmation screen's views into the activity's fields and sends clicks on nine
 * views to the activity's single onViewClicked(View). Among those nine are both address layouts,
 * the coupon and reduce rows, iv_check_bg, the submit view, both balance texts and
 * bt_goto_change_address. Because onViewClicked receives the clicked view, it must tell those nine
 * views apart itself. unbind nulls every field and removes the nine listeners, using the view_*
 * references kept here. bt_goto_change_address has no field in the activity, so the binding's
 * reference is the only one kept for it.
 */
public class azthSureOrderCustomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a second unbind finds it null and throws.
   */
  private azthSureOrderCustomActivity target;

  /**
   * Each view_* field keeps one clickable view, so its listener can be removed in unbind after the
   * activity's fields are gone.
   */
  private View view_bt_goto_change_address;

  private View view_layout_default_address;

  private View view_layout_none_address;

  private View view_bt_submit_order;

  private View view_iv_check_bg;

  private View view_layout_order_choose_coupon;

  private View view_layout_order_choose_reduce;

  private View view_tv_balance_money;

  private View view_tv_balance_money2;

  /**
   * Searches ids in the whole window through the decor view, which needs the content view already
   * set.
   */
  @UiThread
  public azthSureOrderCustomActivity_ViewBinding(azthSureOrderCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails fast: a missing id, or a view whose class differs from the one requested, throws
   * IllegalStateException during construction and names the field or method in the message.
   */
  @UiThread
  public azthSureOrderCustomActivity_ViewBinding(final azthSureOrderCustomActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into the activity's field and its
    // listener.
    View view;
    // The field is titleBar but the id is mytitlebar, and tvOrderScore and radioButtonScore below
    // also differ from their ids; renaming an id means editing it here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    target.tv_balance_des = Utils.findRequiredViewAsType(source, R.id.tv_balance_des, "field 'tv_balance_des'", TextView.class);
    // Both layout_none_address and layout_default_address are clickable and share the one handler,
    // so onViewClicked sees whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.layout_none_address, "field 'layout_none_address' and method 'onViewClicked'");
    target.layout_none_address = view;
    view_layout_none_address = view;
    // Debounced: after one click, clicks on any debounced view are ignored until a step posted to
    // the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_default_address, "field 'layout_default_address' and method 'onViewClicked'");
    target.layout_default_address = view;
    view_layout_default_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address_tag = Utils.findRequiredViewAsType(source, R.id.address_tag, "field 'address_tag'", TextView.class);
    target.address_area = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'address_area'", TextView.class);
    target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_is_default = Utils.findRequiredViewAsType(source, R.id.address_is_default, "field 'address_is_default'", TextView.class);
    target.order_store_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_store_goods_recyclerView, "field 'order_store_goods_recyclerView'", RecyclerView.class);
    target.tvOrderScore = Utils.findRequiredViewAsType(source, R.id.tv_order_score, "field 'tvOrderScore'", TextView.class);
    target.layout_order_score = Utils.findRequiredViewAsType(source, R.id.layout_order_score, "field 'layout_order_score'", LinearLayout.class);
    // Must be a Switch in the layout, as must checkbox_use_balance below; findRequiredViewAsType
    // throws if the widget is anything else.
    target.radioButtonScore = Utils.findRequiredViewAsType(source, R.id.radioButton_score, "field 'radioButtonScore'", Switch.class);
    target.tv_reduce_view = Utils.findRequiredViewAsType(source, R.id.tv_reduce_view, "field 'tv_reduce_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_choose_reduce, "field 'layout_order_choose_reduce' and method 'onViewClicked'");
    target.layout_order_choose_reduce = view;
    view_layout_order_choose_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_coupon_money = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'order_coupon_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_choose_coupon, "field 'layout_order_choose_coupon' and method 'onViewClicked'");
    target.layout_order_choose_coupon = view;
    view_layout_order_choose_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_zfb_tip = Utils.findRequiredViewAsType(source, R.id.view_zfb_tip, "field 'view_zfb_tip'", TextView.class);
    target.mIvPayWx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'mIvPayWx'", ImageView.class);
    target.mIvPayZfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_zfb, "field 'mIvPayZfb'", ImageView.class);
    target.iv_pay_zuan = Utils.findRequiredViewAsType(source, R.id.iv_pay_zuan, "field 'iv_pay_zuan'", ImageView.class);
    target.tv_zuan_title = Utils.findRequiredViewAsType(source, R.id.tv_zuan_title, "field 'tv_zuan_title'", TextView.class);
    target.tv_money_zuan = Utils.findRequiredViewAsType(source, R.id.tv_money_zuan, "field 'tv_money_zuan'", TextView.class);
    // The layout must hold a LinearLayout under radioButton_zuan, or binding throws.
    target.radioButton_zuan = Utils.findRequiredViewAsType(source, R.id.radioButton_zuan, "field 'radioButton_zuan'", LinearLayout.class);
    target.viewZuanLine = Utils.findRequiredView(source, R.id.viewZuanLine, "field 'viewZuanLine'");
    // These are stored as untyped Views, so only the ids have to exist.
    target.radioButton_wx = Utils.findRequiredView(source, R.id.radioButton_wx, "field 'radioButton_wx'");
    target.radioButton_zfb = Utils.findRequiredView(source, R.id.radioButton_zfb, "field 'radioButton_zfb'");
    target.radio_line = Utils.findRequiredView(source, R.id.radio_line, "field 'radio_line'");
    target.layout_order_balance = Utils.findRequiredView(source, R.id.layout_order_balance, "field 'layout_order_balance'");
    target.view_yue_line = Utils.findRequiredView(source, R.id.view_yue_line, "field 'view_yue_line'");
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
    // iv_check_bg is cast to ImageView, while its listener is attached to the untyped view found
    // just above.
    target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
    view_iv_check_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_order, "field 'bt_submit_order' and method 'onViewClicked'");
    target.bt_submit_order = view;
    view_bt_submit_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox_use_balance = Utils.findRequiredViewAsType(source, R.id.checkbox_use_balance, "field 'checkbox_use_balance'", Switch.class);
    target.order_goods_total_money = Utils.findRequiredViewAsType(source, R.id.order_goods_total_money, "field 'order_goods_total_money'", TextView.class);
    target.order_pay_total_money = Utils.findRequiredViewAsType(source, R.id.order_pay_total_money, "field 'order_pay_total_money'", TextView.class);
    // tv_balance_money and tv_balance_money2 each get a listener, and both call the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_balance_money, "field 'tv_balance_money' and method 'onViewClicked'");
    target.tv_balance_money = Utils.castView(view, R.id.tv_balance_money, "field 'tv_balance_money'", TextView.class);
    view_tv_balance_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_money2, "field 'tv_balance_money2' and method 'onViewClicked'");
    target.tv_balance_money2 = Utils.castView(view, R.id.tv_balance_money2, "field 'tv_balance_money2'", TextView.class);
    view_tv_balance_money2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom_service = Utils.findRequiredView(source, R.id.ll_bottom_service, "field 'll_bottom_service'");
    // Bound for its click only; the description names just the method, because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.bt_goto_change_address, "method 'onViewClicked'");
    view_bt_goto_change_address = view;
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
    azthSureOrderCustomActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped first, so the binding no longer refers to the activity and a repeated call fails the
    // null check.
    this.target = null;

    // Clears every field that the constructor filled, so the activity stops holding these views
    // and later reads return null.
    target.titleBar = null;
    target.pageLoading = null;
    target.tv_balance_des = null;
    target.layout_none_address = null;
    target.layout_default_address = null;
    target.address_tag = null;
    target.address_area = null;
    target.address_info = null;
    target.address_name = null;
    target.address_phone = null;
    target.address_is_default = null;
    target.order_store_goods_recyclerView = null;
    target.tvOrderScore = null;
    target.layout_order_score = null;
    target.radioButtonScore = null;
    target.tv_reduce_view = null;
    target.layout_order_choose_reduce = null;
    target.order_coupon_money = null;
    target.layout_order_choose_coupon = null;
    target.view_zfb_tip = null;
    target.mIvPayWx = null;
    target.mIvPayZfb = null;
    target.iv_pay_zuan = null;
    target.tv_zuan_title = null;
    target.tv_money_zuan = null;
    target.radioButton_zuan = null;
    target.viewZuanLine = null;
    target.radioButton_wx = null;
    target.radioButton_zfb = null;
    target.radio_line = null;
    target.layout_order_balance = null;
    target.view_yue_line = null;
    target.tv_check = null;
    target.iv_check_bg = null;
    target.bt_submit_order = null;
    target.checkbox_use_balance = null;
    target.order_goods_total_money = null;
    target.order_pay_total_money = null;
    target.tv_balance_money = null;
    target.tv_balance_money2 = null;
    target.ll_bottom_service = null;

    // Each listener holds target, so it is removed from its view before the binding drops that
    // view; otherwise the views would keep the activity reachable and still forward clicks to it.
    view_bt_goto_change_address.setOnClickListener(null);
    view_bt_goto_change_address = null;
    view_layout_default_address.setOnClickListener(null);
    view_layout_default_address = null;
    view_layout_none_address.setOnClickListener(null);
    view_layout_none_address = null;
    view_bt_submit_order.setOnClickListener(null);
    view_bt_submit_order = null;
    view_iv_check_bg.setOnClickListener(null);
    view_iv_check_bg = null;
    view_layout_order_choose_coupon.setOnClickListener(null);
    view_layout_order_choose_coupon = null;
    view_layout_order_choose_reduce.setOnClickListener(null);
    view_layout_order_choose_reduce = null;
    view_tv_balance_money.setOnClickListener(null);
    view_tv_balance_money = null;
    view_tv_balance_money2.setOnClickListener(null);
    view_tv_balance_money2 = null;
  }
}
