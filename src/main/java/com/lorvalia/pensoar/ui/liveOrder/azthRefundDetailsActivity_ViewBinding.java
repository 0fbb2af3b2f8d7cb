/*
 * Connects azthRefundDetailsActivity's fields to the views of its layout and routes button clicks
 * to its onViewClicked. The constructor looks up each view by id under a root view and writes it
 * into the activity's field. Each clickable view is also kept in a field of this class and given a
 * debounced listener. unbind reverses this: it clears the activity's fields and removes every
 * listener, after which the activity must not touch those views.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTimeCountDownButton2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthRefundDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    public azthRefundDetailsActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the activity's
     * fields are cleared; kefuServiceView has no matching field in the activity.
     */
    public View fillLogisticsView;
    public View lookRefundProgressView;
    public View cancelRefundView;
    public View submitApplyAgainView;
    public View requestServiceView;
    public View kefuServiceView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public azthRefundDetailsActivity_ViewBinding(azthRefundDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public azthRefundDetailsActivity_ViewBinding(final azthRefundDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
        target.order_refund_state = Utils.findRequiredViewAsType(source, R.id.order_state_des, "field 'order_refund_state'", TextView.class);
        target.order_state_tip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'order_state_tip'", azthTimeCountDownButton2.class);
        // Looked up as a plain View because only its visibility is ever changed.
        target.layout_seller_address = Utils.findRequiredView(source, R.id.layout_seller_address, "field 'layout_seller_address'");
        target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
        target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
        target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
        target.order_refund_agreement = Utils.findRequiredViewAsType(source, R.id.order_refund_agreement, "field 'order_refund_agreement'", TextView.class);
        target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
        target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
        target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
        target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
        target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
        target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'order_refund_reason'", TextView.class);
        target.order_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.order_refund_apply_time, "field 'order_refund_apply_time'", TextView.class);
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
        target.order_refund_No = Utils.findRequiredViewAsType(source, R.id.order_refund_No, "field 'order_refund_No'", TextView.class);
        target.order_refund_goods_num = Utils.findRequiredViewAsType(source, R.id.order_refund_goods_num, "field 'order_refund_goods_num'", TextView.class);
        // Each clickable view is found once, cast into the activity's field, kept in this class's
        // own field and given a listener; the same pattern repeats for every button.
        view = Utils.findRequiredView(source, R.id.goto_fill_logistics, "field 'goto_fill_logistics' and method 'onViewClicked'");
        target.goto_fill_logistics = Utils.castView(view, R.id.goto_fill_logistics, "field 'goto_fill_logistics'", TextView.class);
        fillLogisticsView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess' and method 'onViewClicked'");
        target.goto_look_refund_progess = Utils.castView(view, R.id.goto_look_refund_progess, "field 'goto_look_refund_progess'", TextView.class);
        lookRefundProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_cancel_refund, "field 'goto_cancel_refund' and method 'onViewClicked'");
        target.goto_cancel_refund = Utils.castView(view, R.id.goto_cancel_refund, "field 'goto_cancel_refund'", TextView.class);
        cancelRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again' and method 'onViewClicked'");
        target.goto_submit_apply_again = Utils.castView(view, R.id.goto_submit_apply_again, "field 'goto_submit_apply_again'", TextView.class);
        submitApplyAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_request_service, "field 'goto_request_service' and method 'onViewClicked'");
        target.goto_request_service = Utils.castView(view, R.id.goto_request_service, "field 'goto_request_service'", TextView.class);
        requestServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain View with no listener; only its visibility is changed by the activity.
        target.layout_bottom_bt = Utils.findRequiredView(source, R.id.layout_bottom_bt, "field 'layout_bottom_bt'");
        // Bound only for the click: the description names a method but no field, and nothing is
        // written into the activity.
        view = Utils.findRequiredView(source, R.id.goto_kefu_service, "method 'onViewClicked'");
        kefuServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears target first so that a repeated unbind takes the early branch. It then nulls the
     * activity's fields and detaches and drops each stored clickable view.
     */
    @Override
    @CallSuper
    public void unbind() {
        azthRefundDetailsActivity target = this.target;
        if (target == null) {
            // A repeated unbind finds target null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.order_refund_state = null;
        target.order_state_tip = null;
        target.layout_seller_address = null;
        target.address_name = null;
        target.address_phone = null;
        target.address_info = null;
        target.order_refund_agreement = null;
        target.order_goods_pic = null;
        target.order_goods_title = null;
        target.order_goods_model = null;
        target.order_goods_price = null;
        target.order_goods_num = null;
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

        // Listeners are removed through the stored views because the activity's fields have just
        // been nulled and goto_kefu_service never had a field.
        fillLogisticsView.setOnClickListener(null);
        fillLogisticsView = null;
        lookRefundProgressView.setOnClickListener(null);
        lookRefundProgressView = null;
        cancelRefundView.setOnClickListener(null);
        cancelRefundView = null;
        submitApplyAgainView.setOnClickListener(null);
        submitApplyAgainView = null;
        requestServiceView.setOnClickListener(null);
        requestServiceView = null;
        kefuServiceView.setOnClickListener(null);
        kefuServiceView = null;
    }
}
