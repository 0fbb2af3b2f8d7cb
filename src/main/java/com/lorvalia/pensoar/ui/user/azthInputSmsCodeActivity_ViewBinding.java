/*
 * Binds five views of the SMS activity to its fields and routes clicks on the time button and the
 * next button to onViewClicked, which switches on the clicked view's id. The title bar, code view
 * and phone text are looked up by id. The two clickable views are found as required views, cast to
 * their field types, and kept in this object so unbind can detach their listeners. unbind clears
 * the target first, so a second call throws, then nulls every field and listener.
 */
package com.lorvalia.pensoar.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthPhoneCode;
import com.belrovio.widget.azthTimeButton;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthInputSmsCodeActivity_ViewBinding implements Unbinder {
  public azthInputSmsCodeActivity target;

  public View timeButtonView;

  public View goToNestView;

  @UiThread
  public azthInputSmsCodeActivity_ViewBinding(azthInputSmsCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthInputSmsCodeActivity_ViewBinding(final azthInputSmsCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.sms_codeView, "field 'codeView'", azthPhoneCode.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Butter Knife's findRequiredView fails when the id is missing from the layout, so the layout
    // must contain this view.
    View timeButton = Utils.findRequiredView(source, R.id.timeButton, "field 'timeButton' and method 'onViewClicked'");
    target.timeButton = Utils.castView(timeButton, R.id.timeButton, "field 'timeButton'", azthTimeButton.class);
    // Kept here because unbind has to remove the listener after the target's field has been
    // nulled.
    timeButtonView = timeButton;
    // Butter Knife's debouncing listener drops a further click that arrives before the main thread
    // has moved past the previous one.
    timeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View goToNest = Utils.findRequiredView(source, R.id.input_sms_goto_nest, "field 'inputSmsGotoNest' and method 'onViewClicked'");
    target.inputSmsGotoNest = Utils.castView(goToNest, R.id.input_sms_goto_nest, "field 'inputSmsGotoNest'", TextView.class);
    goToNestView = goToNest;
    goToNest.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthInputSmsCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.codeView = null;
    target.tvPhone = null;
    target.timeButton = null;
    target.inputSmsGotoNest = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // click listeners.
    timeButtonView.setOnClickListener(null);
    timeButtonView = null;
    goToNestView.setOnClickListener(null);
    goToNestView = null;
  }
}
