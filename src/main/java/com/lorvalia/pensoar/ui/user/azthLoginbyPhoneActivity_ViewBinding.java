/*
 * Connects the phone-login activity to its inflated layout. The constructor looks up each view by
 * resource id and stores it in the activity's fields. It also attaches debounced click listeners
 * that all forward to the single onViewClicked handler, which tells the views apart by their ids.
 * The five View fields keep the clickable views so that unbind can detach their listeners later.
 * unbind clears the activity's view fields and those listeners, and a second call does nothing.
 */
package com.lorvalia.pensoar.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTimeButton;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthLoginbyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  public azthLoginbyPhoneActivity target;

  public View viewGotoLogin;

  public View viewCountryCode;

  public View viewTimeBtn;

  public View viewCheckBg;

  public View viewHelp;

  @UiThread
  public azthLoginbyPhoneActivity_ViewBinding(azthLoginbyPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity layout is searched;
    // the content view therefore has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLoginbyPhoneActivity_ViewBinding(final azthLoginbyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so one lookup serves both; the description
    // names the field and the method so that a missing id reports both in ButterKnife's error.
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    viewGotoLogin = view;
    // The debouncing listener stops a rapid second tap from running the handler again before the
    // first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // titleBar, et_phone, et_smsCode and tvCheck are only fields and not click targets, so none of
    // them is kept for unbind.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'et_phone'", EditText.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_et_sms_code, "field 'et_smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'tv_countryCode' and method 'onViewClicked'");
    target.tv_countryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'tv_countryCode'", TextView.class);
    viewCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeBtn_get_sms_code, "field 'timeBtn' and method 'onViewClicked'");
    target.timeBtn = Utils.castView(view, R.id.timeBtn_get_sms_code, "field 'timeBtn'", azthTimeButton.class);
    viewTimeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
    target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
    viewCheckBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // tv_help has no field in the activity; it is looked up only to get a click listener, and
    // viewHelp keeps it so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    viewHelp = view;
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
    azthLoginbyPhoneActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so that any later call takes the early return above.
    this.target = null;

    target.tvGotoLogin = null;
    target.titleBar = null;
    target.et_phone = null;
    target.et_smsCode = null;
    target.tv_countryCode = null;
    target.timeBtn = null;
    target.iv_check_bg = null;
    target.tvCheck = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    viewGotoLogin.setOnClickListener(null);
    viewGotoLogin = null;
    viewCountryCode.setOnClickListener(null);
    viewCountryCode = null;
    viewTimeBtn.setOnClickListener(null);
    viewTimeBtn = null;
    viewCheckBg.setOnClickListener(null);
    viewCheckBg = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
