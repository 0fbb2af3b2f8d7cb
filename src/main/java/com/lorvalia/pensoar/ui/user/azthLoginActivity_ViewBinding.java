/*
 * Looks up views in the login activity's layout, stores them in the activity's fields and sends
 * clicks on six of them to the activity's onViewClicked. The constructor does all lookups and
 * listener wiring at once; unbind later clears the activity's fields, detaches every listener and
 * drops the held views. The binding must be built on the UI thread after the layout exists, and
 * unbind is meant to run once when the activity goes away.
 */
package com.lorvalia.pensoar.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;


public class azthLoginActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, so a second unbind finds null and stops
   * early.
   */
  public azthLoginActivity target;

  /**
   * Each clickable view is kept here even when the activity has no field for it, so unbind can
   * still detach its listener.
   */
  public View changeLoginTypeView;
  public View checkBgView;
  public View phoneLoginView;
  public View weixinLoginView;
  public View settingView;
  public View viewTestView;
  @UiThread
  public azthLoginActivity_ViewBinding(azthLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLoginActivity_ViewBinding(final azthLoginActivity target, View source) {
    this.target = target;

    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.iv_login_bg = Utils.findRequiredViewAsType(source, R.id.iv_login_bg, "field 'iv_login_bg'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    View view;
    // The description string only names the field and method for the error raised when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.change_login_type, "field 'changeLoginType' and method 'onViewClicked'");
    target.changeLoginType = Utils.castView(view, R.id.change_login_type, "field 'changeLoginType'", TextView.class);
    changeLoginTypeView = view;
    // All six listeners call the same onViewClicked, so that method must tell the views apart
    // itself, presumably by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    target.tv_login_des = Utils.findRequiredViewAsType(source, R.id.tv_login_des, "field 'tv_login_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
    target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
    checkBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_login_change = Utils.findRequiredViewAsType(source, R.id.iv_login_change, "field 'iv_login_change'", ImageView.class);
    target.ll_bottom_service = Utils.findRequiredView(source, R.id.ll_bottom_service, "field 'll_bottom_service'");
    // The id goto_phone_login is stored in the field phone_login_layout; the names differ, so
    // search for either when changing the layout.
    view = Utils.findRequiredView(source, R.id.goto_phone_login, "field 'phone_login_layout' and method 'onViewClicked'");
    target.phone_login_layout = view;
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_weixin_login, "field 'weixin_login_layout' and method 'onViewClicked'");
    target.weixin_login_layout = view;
    weixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The setting and test views have no activity field; only settingView and viewTestView keep
    // them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_test, "method 'onViewClicked'");
    viewTestView = view;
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
    azthLoginActivity target = this.target;
    if (target == null) {
      // A repeated unbind finds target null and throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so the early-return check above holds for any later call.
    this.target = null;

    target.viewHead = null;
    target.iv_login_bg = null;
    target.iv_back = null;
    target.changeLoginType = null;
    target.tvCheck = null;
    target.tvLoginPhone = null;
    target.tv_login_des = null;
    target.iv_check_bg = null;
    target.iv_login_change = null;
    target.ll_bottom_service = null;
    target.phone_login_layout = null;
    target.weixin_login_layout = null;

    // Each listener captures the activity, so removing it breaks that link.
    changeLoginTypeView.setOnClickListener(null);
    changeLoginTypeView = null;
    checkBgView.setOnClickListener(null);
    checkBgView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    viewTestView.setOnClickListener(null);
    viewTestView = null;
  }
}
