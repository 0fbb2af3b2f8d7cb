/*
 * Binds the agreement activity's title bar and WebView from its layout. There are no click
 * targets, so unbind only clears those two fields and returns early on a second call.
 */
package com.lorvalia.pensoar.ui.user;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthUserAgreementActivity_ViewBinding implements Unbinder {
  public azthUserAgreementActivity target;

  @UiThread
  public azthUserAgreementActivity_ViewBinding(azthUserAgreementActivity target) {
    // Uses the window's decor view as the root, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthUserAgreementActivity_ViewBinding(azthUserAgreementActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthUserAgreementActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
