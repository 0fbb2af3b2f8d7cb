/*
 * Binds the activity's views by id and sends clicks on the recharge text and the send button to
 * onViewClicked. unbind reverses this by clearing the fields and removing the listeners. Binding
 * must run after the layout has been set, because every lookup is required.
 */
package com.lorvalia.pensoar.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthWakeMemberActivity_ViewBinding implements Unbinder {
  public azthWakeMemberActivity target;

  public View rechargeView;

  public View llBtnView;

  @UiThread
  public azthWakeMemberActivity_ViewBinding(azthWakeMemberActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthWakeMemberActivity_ViewBinding(final azthWakeMemberActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if the id is missing or has the wrong type; the quoted text names the
    // field in that failure.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.tvSmsCount = Utils.findRequiredViewAsType(source, R.id.tv_sms_count, "field 'tvSmsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    // The raw views are kept only so unbind can remove their listeners.
    rechargeView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.listSms = Utils.findRequiredViewAsType(source, R.id.list_sms, "field 'listSms'", RecyclerView.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    target.tvSmsPrice = Utils.findRequiredViewAsType(source, R.id.tv_sms_price, "field 'tvSmsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", azthRoundGradientLinearLayout2.class);
    llBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthWakeMemberActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first sends any later call into the early-return branch.
    this.target = null;

    target.mytitlebar = null;
    target.tvSmsCount = null;
    target.tvRecharge = null;
    target.tvDes = null;
    target.listSms = null;
    target.llDot = null;
    target.tvSmsPrice = null;
    target.llBtn = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
    llBtnView.setOnClickListener(null);
    llBtnView = null;
  }
}
