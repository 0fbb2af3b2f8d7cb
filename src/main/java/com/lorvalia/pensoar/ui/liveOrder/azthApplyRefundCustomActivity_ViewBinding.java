/*
 * Binds the refund-application screen's views into the activity's fields and sends clicks from
 * five views to its onViewClicked handler. The two-argument constructor looks up each view under
 * the given root and stores it on the target. It also keeps its own reference to every view that
 * got a listener. unbind later clears the target's fields and detaches those listeners, so it
 * should be called once when the screen is torn down.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthItemButtonLayout;


public class azthApplyRefundCustomActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings; it becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  public azthApplyRefundCustomActivity target;

  /**
   * This field and the next four hold the views given click listeners, kept only so unbind can
   * detach them; each is set once by the two-argument constructor.
   */
  public View uploadVoucherView;

  public View chooseServiceView;

  public View goodsStatusSelectView;

  public View refundReasonSelectView;

  public View submitView;

  @UiThread
  public azthApplyRefundCustomActivity_ViewBinding(azthApplyRefundCustomActivity activity) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public azthApplyRefundCustomActivity_ViewBinding(final azthApplyRefundCustomActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field \'titleBar\'", azthTitleBar.class);
    View view;
    // The same view is both the publish_cover_pic field and a click target, so it is fetched once
    // and reused for the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field \'publish_cover_pic\' and method \'onViewClicked\'");
    target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field \'publish_cover_pic\'", ImageView.class);
    uploadVoucherView = view;
    // All five listeners forward to the same onViewClicked with the clicked view, so that handler
    // has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field \'order_goods_recyclerView\'", RecyclerView.class);
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field \'order_refund_money\'", EditText.class);
    // order_refund_type is bound as a plain View, with no type given and no listener attached.
    target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field \'order_refund_type\'");
    view = Utils.findRequiredView(source, R.id.order_choose_service, "field \'order_choose_service\' and method \'onViewClicked\'");
    target.order_choose_service = Utils.castView(view, R.id.order_choose_service, "field \'order_choose_service\'", azthItemButtonLayout.class);
    chooseServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_goods_status_select, "field \'order_goods_status_select\' and method \'onViewClicked\'");
    target.order_goods_status_select = Utils.castView(view, R.id.order_goods_status_select, "field \'order_goods_status_select\'", azthItemButtonLayout.class);
    goodsStatusSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_refund_reason_select, "field \'order_refund_reason_select\' and method \'onViewClicked\'");
    target.order_refund_reason_select = Utils.castView(view, R.id.order_refund_reason_select, "field \'order_refund_reason_select\'", azthItemButtonLayout.class);
    refundReasonSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_refund_remark = Utils.findRequiredViewAsType(source, R.id.et_refund_remark, "field \'et_refund_remark\'", EditText.class);
    target.layout_reject_reason = Utils.findRequiredView(source, R.id.layout_reject_reason, "field \'layout_reject_reason\'");
    target.order_reject_reason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field \'order_reject_reason\'", TextView.class);
    // The submit button has no matching field on the activity; only its click listener is wired,
    // and submitView keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.goto_submit, "method \'onViewClicked\'");
    submitView = view;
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
    // Copying target into a local before nulling the field lets the clearing below proceed while
    // any later unbind call hits the null check.
    azthApplyRefundCustomActivity target = this.target;
    if (target == null) {
      // A repeated unbind finds target null and throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.publish_cover_pic = null;
    target.order_goods_recyclerView = null;
    target.order_refund_money = null;
    target.order_refund_type = null;
    target.order_choose_service = null;
    target.order_goods_status_select = null;
    target.order_refund_reason_select = null;
    target.et_refund_remark = null;
    target.layout_reject_reason = null;
    target.order_reject_reason = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the final target activity.
    uploadVoucherView.setOnClickListener(null);
    uploadVoucherView = null;
    chooseServiceView.setOnClickListener(null);
    chooseServiceView = null;
    goodsStatusSelectView.setOnClickListener(null);
    goodsStatusSelectView = null;
    refundReasonSelectView.setOnClickListener(null);
    refundReasonSelectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
