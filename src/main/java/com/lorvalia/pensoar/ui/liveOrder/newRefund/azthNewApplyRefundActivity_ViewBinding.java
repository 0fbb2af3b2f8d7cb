/*
 * Binds the @BindView fields of azthNewApplyRefundActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthItemButtonLayout;

/**
 * Connects azthNewApplyRefundActivity's view fields to the views of its layout by id, and sends
 * the clicks of the order_choose_service, order_goods_status_select, order_refund_reason_select,
 * order_upload_voucher_pic and goto_submit views to the activity's single onViewClicked(View). A
 * constructor must run after the activity's content is set, because every lookup is required and
 * throws when an id is missing or its view has another class. unbind then nulls every field and
 * removes the five listeners, and it may run only once per binding.
 */
public class azthNewApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also marks whether the bindings are still
   * live; a second unbind finds null here and throws.
   */
  private azthNewApplyRefundActivity target;

  /**
   * Each view_ field keeps a clicked view apart from the activity's own field, so unbind can still
   * reach the view and remove its listener after the activity's fields have been nulled.
   */
  private View view_order_choose_service;

  private View view_order_goods_status_select;

  private View view_order_refund_reason_select;

  /**
   * Holds the order_upload_voucher_pic view, which the activity sees under the field name
   * publish_cover_pic.
   */
  private View view_order_upload_voucher_pic;

  private View view_goto_submit;

  /**
   * Searches the whole window through its decor view, so every id below must be in the activity's
   * current content.
   */
  @UiThread
  public azthNewApplyRefundActivity_ViewBinding(azthNewApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthNewApplyRefundActivity_ViewBinding(final azthNewApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception thrown when the id is missing or the
    // view is not an instance of the given class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
    target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
    target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
    target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
    target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
    // The lookup and the cast are split so that the same untyped view can both fill the activity's
    // field and be kept in view_order_choose_service for the listener.
    view = Utils.findRequiredView(source, R.id.order_choose_service, "field 'order_choose_service' and method 'onViewClicked'");
    target.order_choose_service = Utils.castView(view, R.id.order_choose_service, "field 'order_choose_service'", azthItemButtonLayout.class);
    view_order_choose_service = view;
    // A DebouncingOnClickListener drops further clicks, on this and on every other debouncing
    // view, until the re-enable step it posts after a click has run; a quick double tap on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity has to
        // tell the views apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_goods_status_select, "field 'order_goods_status_select' and method 'onViewClicked'");
    target.order_goods_status_select = Utils.castView(view, R.id.order_goods_status_select, "field 'order_goods_status_select'", azthItemButtonLayout.class);
    view_order_goods_status_select = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_refund_reason_select, "field 'order_refund_reason_select' and method 'onViewClicked'");
    target.order_refund_reason_select = Utils.castView(view, R.id.order_refund_reason_select, "field 'order_refund_reason_select'", azthItemButtonLayout.class);
    view_order_refund_reason_select = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", EditText.class);
    target.et_refund_remark = Utils.findRequiredViewAsType(source, R.id.et_refund_remark, "field 'et_refund_remark'", EditText.class);
    // The lookup uses the order_upload_voucher_pic id, while the error text names
    // publish_cover_pic, the activity's field.
    view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
    target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
    view_order_upload_voucher_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_submit, "field 'gotoSubmit' and method 'onViewClicked'");
    target.gotoSubmit = Utils.castView(view, R.id.goto_submit, "field 'gotoSubmit'", azthRoundGradientTextView2.class);
    view_goto_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderRejectReason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'orderRejectReason'", TextView.class);
    target.layoutRejectReason = Utils.findRequiredViewAsType(source, R.id.layout_reject_reason, "field 'layoutRejectReason'", LinearLayout.class);
    // order_refund_type and view_freight are bound as plain View, so the activity can use only
    // View members on them, such as setVisibility, without a cast.
    target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field 'order_refund_type'");
    target.cb_tv_freight = Utils.findRequiredViewAsType(source, R.id.cb_tv_freight, "field 'cb_tv_freight'", CheckBox.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.view_freight = Utils.findRequiredView(source, R.id.view_freight, "field 'view_freight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    azthNewApplyRefundActivity target = this.target;
    // Checked before anything is nulled, so a repeated call throws without touching the activity.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this block any read of these activity fields gets null, so code that runs after unbind
    // must not use them.
    target.titleBar = null;
    target.order_goods_pic = null;
    target.order_goods_title = null;
    target.order_goods_model = null;
    target.order_goods_price = null;
    target.order_goods_num = null;
    target.order_choose_service = null;
    target.order_goods_status_select = null;
    target.order_refund_reason_select = null;
    target.order_refund_money = null;
    target.et_refund_remark = null;
    target.publish_cover_pic = null;
    target.gotoSubmit = null;
    target.orderRejectReason = null;
    target.layoutRejectReason = null;
    target.order_refund_type = null;
    target.cb_tv_freight = null;
    target.tv_freight = null;
    target.view_freight = null;

    // Removing each listener also drops its hold on the activity, which the anonymous listener
    // captured as target.
    view_order_choose_service.setOnClickListener(null);
    view_order_choose_service = null;
    view_order_goods_status_select.setOnClickListener(null);
    view_order_goods_status_select = null;
    view_order_refund_reason_select.setOnClickListener(null);
    view_order_refund_reason_select = null;
    view_order_upload_voucher_pic.setOnClickListener(null);
    view_order_upload_voucher_pic = null;
    view_goto_submit.setOnClickListener(null);
    view_goto_submit = null;
  }
}
