/*
 * Connects azthEditPhoneActivity's annotated fields to views in its layout and forwards clicks on
 * the submit text, country label and SMS button to onViewClicked; a() reverses all of it.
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
import com.lorvalia.pensoar.R;


public class azthEditPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until a() runs; a null value marks the bindings as already cleared.
   */
  public azthEditPhoneActivity target;

  /**
   * The three clickable views are kept apart from the target's fields so that a() can remove their
   * listeners after those fields are set to null.
   */
  public View tvEditView;
  public View countryCodeView;
  public View smsButtonView;

  @UiThread
  public azthEditPhoneActivity_ViewBinding(azthEditPhoneActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthEditPhoneActivity_ViewBinding(final azthEditPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // Each click passes the clicked view to onViewClicked, which tells the three sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode' and method 'onViewClicked'");
    target.phoneLoginChooseCountryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text fields get no listener, so this class does not store them.
    target.phoneLoginEtPhone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'phoneLoginEtPhone'", EditText.class);
    target.phoneLoginEtSmsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_et_sms_code, "field 'phoneLoginEtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode' and method 'onViewClicked'");
    target.timeBtnGetSmsCode = Utils.castView(view, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode'", azthTimeButton.class);
    smsButtonView = view;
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
    azthEditPhoneActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvEdit = null;
    target.phoneLoginChooseCountryCode = null;
    target.phoneLoginEtPhone = null;
    target.phoneLoginEtSmsCode = null;
    target.timeBtnGetSmsCode = null;

    // Listeners are removed after the target's fields are cleared; the views stored here still
    // hold the references needed for this.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    smsButtonView.setOnClickListener(null);
    smsButtonView = null;
  }
}
