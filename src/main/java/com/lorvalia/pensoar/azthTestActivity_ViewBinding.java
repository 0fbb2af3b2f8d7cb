/*
 * Connects azthTestActivity's fields and click handlers to its inflated views using Butter Knife.
 * The constructor finds each required view by id under a root view, assigns the typed results to
 * the activity's fields and attaches seven click listeners. Every click is forwarded to
 * onViewClicked. The clickable views are kept in this object so that unbind can detach their
 * listeners. unbind then nulls the activity's fields, and it may run only once.
 */
package com.lorvalia.pensoar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;

public class azthTestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  public azthTestActivity target;

  /**
   * Views with listeners attached, kept so unbind can remove each listener and release the
   * activity captured by it.
   */
  public View ttsView;

  public View openH5View;

  public View serviceListView;

  public View uniAppView;

  public View appInfoView;

  public View locationTestView;

  public View hideInfoView;

  @UiThread
  public azthTestActivity_ViewBinding(azthTestActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthTestActivity_ViewBinding(final azthTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.rbDev = Utils.findRequiredViewAsType(source, R.id.rb_dev, "field 'rbDev'", RadioButton.class);
    target.rbRelease = Utils.findRequiredViewAsType(source, R.id.rb_release, "field 'rbRelease'", RadioButton.class);
    target.layout_secret = Utils.findRequiredView(source, R.id.layout_secret, "field 'layout_secret'");
    target.net_encrypt_switch = Utils.findRequiredViewAsType(source, R.id.net_encrypt_switch, "field 'net_encrypt_switch'", Switch.class);
    target.ad_show_switch = Utils.findRequiredViewAsType(source, R.id.ad_show_switch, "field 'ad_show_switch'", Switch.class);
    target.test_url_et = Utils.findRequiredViewAsType(source, R.id.test_url_et, "field 'test_url_et'", EditText.class);
    // The service-list button is both a field and a click target, so it is found once, cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.test_bt_service_list, "field 'testBtServiceList' and method 'onViewClicked'");
    target.testBtServiceList = Utils.castView(view, R.id.test_bt_service_list, "field 'testBtServiceList'", Button.class);
    serviceListView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_btn_uni_app, "method 'onViewClicked'");
    uniAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_test_h5, "method 'onViewClicked'");
    openH5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_app_info, "method 'onViewClicked'");
    appInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_bt_1, "method 'onViewClicked'");
    locationTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_btn_tts, "method 'onViewClicked'");
    ttsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_hide_info, "method 'onViewClicked'");
    hideInfoView = view;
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
    azthTestActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer holds the activity even if a later
    // line throws.
    this.target = null;

    target.titleBar = null;
    target.rbDev = null;
    target.rbRelease = null;
    target.layout_secret = null;
    target.net_encrypt_switch = null;
    target.ad_show_switch = null;
    target.test_url_et = null;
    target.testBtServiceList = null;

    // Each listener is detached before its view reference is dropped, so the view stops forwarding
    // clicks to a discarded activity.
    serviceListView.setOnClickListener(null);
    serviceListView = null;
    uniAppView.setOnClickListener(null);
    uniAppView = null;
    openH5View.setOnClickListener(null);
    openH5View = null;
    appInfoView.setOnClickListener(null);
    appInfoView = null;
    locationTestView.setOnClickListener(null);
    locationTestView = null;
    ttsView.setOnClickListener(null);
    ttsView = null;
    hideInfoView.setOnClickListener(null);
    hideInfoView = null;
  }
}
