/*
 * Binds the registration activity's title bar, phone field, country-code view and register button
 * from its layout. Clicks on the last two are routed to onViewClicked through debounced listeners.
 * The two View fields keep the clickable views so that unbind can remove their listeners after it
 * clears the activity's fields.
 */
package com.lorvalia.pensoar.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthRegisterActivity_ViewBinding implements Unbinder {
  public azthRegisterActivity target;

  public View viewCountryCode;

  public View viewGotoRegister;

  @UiThread
  public azthRegisterActivity_ViewBinding(azthRegisterActivity target) {
    // Searches the activity's whole decor view, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthRegisterActivity_ViewBinding(final azthRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'etPhone'", EditText.class);
    // This view is both a field and a click target, so one lookup serves the field assignment and
    // the listener.
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode' and method 'onViewClicked'");
    target.phoneLoginChooseCountryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'phoneLoginChooseCountryCode'", TextView.class);
    viewCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_register, "field 'tvGotoRegister' and method 'onViewClicked'");
    target.tvGotoRegister = Utils.castView(view, R.id.tv_goto_register, "field 'tvGotoRegister'", TextView.class);
    viewGotoRegister = view;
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
    azthRegisterActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.phoneLoginChooseCountryCode = null;
    target.tvGotoRegister = null;

    // Detaching the listeners removes the anonymous listeners' hold on the activity.
    viewCountryCode.setOnClickListener(null);
    viewCountryCode = null;
    viewGotoRegister.setOnClickListener(null);
    viewGotoRegister = null;
  }
}
