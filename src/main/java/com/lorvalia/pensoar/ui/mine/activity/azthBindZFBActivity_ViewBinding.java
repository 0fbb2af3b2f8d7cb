/*
 * Wires azthBindZFBActivity's fields to views found under a root view, and sends clicks on the
 * SMS-code and bind buttons to onViewClicked, which switches on the view id. The one-argument
 * constructor uses the window's decor view as that root. The two clickable views are also kept in
 * their own fields, so unbind can remove their listeners after clearing the target's fields.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTimeButton;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthBindZFBActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  public azthBindZFBActivity target;

  public View viewTvSmsCode;

  public View viewTvBind;

  @UiThread
  public azthBindZFBActivity_ViewBinding(azthBindZFBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthBindZFBActivity_ViewBinding(final azthBindZFBActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // This one view fills tvSmsCode, receives the click listener, and is kept in viewTvSmsCode for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_sms_code, "field 'tvSmsCode' and method 'onViewClicked'");
    target.tvSmsCode = Utils.castView(view, R.id.tv_sms_code, "field 'tvSmsCode'", azthTimeButton.class);
    viewTvSmsCode = view;
    // Debounced listener that forwards each click to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    viewTvBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZfbTitle = Utils.findRequiredViewAsType(source, R.id.tv_zfb_title, "field 'tvZfbTitle'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // The id-card row and divider are bound as plain View, because the activity only changes their
    // visibility.
    target.viewIdCardDiv = Utils.findRequiredView(source, R.id.view_id_card_div, "field 'viewIdCardDiv'");
    target.view_id_card = Utils.findRequiredView(source, R.id.view_id_card, "field 'view_id_card'");
  }

  @Override
  @CallSuper
  public void unbind() {
    azthBindZFBActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mytitlebar = null;
    target.etName = null;
    target.etAccount = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSmsCode = null;
    target.tvBind = null;
    target.tvZfbTitle = null;
    target.etIdCard = null;
    target.viewIdCardDiv = null;
    target.view_id_card = null;

    // Removing the listeners means the stored views no longer call into the released activity.
    viewTvSmsCode.setOnClickListener(null);
    viewTvSmsCode = null;
    viewTvBind.setOnClickListener(null);
    viewTvBind = null;
  }
}
