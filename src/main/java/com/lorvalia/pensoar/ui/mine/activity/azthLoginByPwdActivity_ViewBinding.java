/*
 * Wires the views and click handling of azthLoginByPwdActivity. Each required view is looked up
 * under the source root and cast onto its field. The four clickable views get a debounced listener
 * that forwards to onViewClicked. Those four views are also kept in fields of the binding itself,
 * so unbind can detach their listeners after it has cleared the activity's fields. unbind must be
 * called at most once per binding; a repeat call only takes the early-return branch.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthLoginByPwdActivity_ViewBinding implements Unbinder {
  public azthLoginByPwdActivity target;

  /**
   * Held only so unbind can remove the listeners, because the activity's own fields are nulled
   * before that step.
   */
  public View gotoLoginView;
  public View countryCodeView;
  public View checkView;
  public View helpView;

  @UiThread
  public azthLoginByPwdActivity_ViewBinding(azthLoginByPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLoginByPwdActivity_ViewBinding(final azthLoginByPwdActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
    target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
    gotoLoginView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, which guards the login button against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'et_phone'", EditText.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_pwd, "field 'et_smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'tv_countryCode' and method 'onViewClicked'");
    target.tv_countryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'tv_countryCode'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
    target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_check gets no click binding here; its taps are handled by the spans set in
    // setupAgreementText.
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // tv_help has no field on the activity, so only its listener is bound and kept.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthLoginByPwdActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvGotoLogin = null;
    target.titleBar = null;
    target.et_phone = null;
    target.et_smsCode = null;
    target.tv_countryCode = null;
    target.iv_check_bg = null;
    target.tvCheck = null;

    // Removing the listeners means the views no longer reference the activity through the
    // forwarding callbacks.
    gotoLoginView.setOnClickListener(null);
    gotoLoginView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
