/*
 * Connects two views of azthHelperActivity, its title bar and web view, to the activity's fields,
 * and later disconnects them. The one-argument constructor uses the window's decor view as the
 * source. unbind drops the held target first, then nulls both fields.
 */
package com.lorvalia.pensoar.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;

public class azthHelperActivity_ViewBinding implements Unbinder {
  public azthHelperActivity target;

  @UiThread
  public azthHelperActivity_ViewBinding(azthHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthHelperActivity_ViewBinding(azthHelperActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", azthCommWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthHelperActivity target = this.target;
    // A null target means unbind has already run, so the fields are not cleared a second time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mytitlebar = null;
    target.webview = null;
  }
}
