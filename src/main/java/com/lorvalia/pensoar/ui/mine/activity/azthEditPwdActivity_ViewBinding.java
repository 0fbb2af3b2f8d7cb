/*
 * Wires the password-editing screen's views and its two click handlers to the activity, then tears
 * them down again. The constructor fills the activity's view fields from the given root view and
 * keeps the two clickable views in its own fields so that unbind can detach their listeners.
 * Unbind clears the target first, so a second call takes the early-return branch.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.azthTimeButton;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthEditPwdActivity_ViewBinding implements Unbinder {
  public azthEditPwdActivity target;

  public View tvEditView;

  public View timeBtnView;

  @UiThread
  public azthEditPwdActivity_ViewBinding(azthEditPwdActivity target) {
    // Uses the window's decor view as the root, so every id looked up here must exist somewhere in
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthEditPwdActivity_ViewBinding(final azthEditPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdCopy = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_copy, "field 'etNewPwdCopy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", azthRoundGradientTextView.class);
    // Kept only so unbind can still remove the listener after the target's field has been nulled.
    tvEditView = view;
    // Both clickable views forward to the same target.onViewClicked, which has to tell them apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneLoginEtPhone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'phoneLoginEtPhone'", EditText.class);
    target.phoneLoginEtSmsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_et_sms_code, "field 'phoneLoginEtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode' and method 'onViewClicked'");
    target.timeBtnGetSmsCode = Utils.castView(view, R.id.timeBtn_get_sms_code, "field 'timeBtnGetSmsCode'", azthTimeButton.class);
    timeBtnView = view;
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
    azthEditPwdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target before anything else sends any later call into the guard above instead of
    // clearing the fields twice.
    this.target = null;

    target.mytitlebar = null;
    target.etNewPwd = null;
    target.etNewPwdCopy = null;
    target.tvEdit = null;
    target.phoneLoginEtPhone = null;
    target.phoneLoginEtSmsCode = null;
    target.timeBtnGetSmsCode = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
  }
}
