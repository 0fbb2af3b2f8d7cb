/*
 * Binds the two views of azthInviteHelperActivity by id onto its fields and clears them again in
 * unbind. It keeps the target reference so that a second unbind can tell the first one already
 * ran.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;


public class azthInviteHelperActivity_ViewBinding implements Unbinder {
  public azthInviteHelperActivity target;

  @UiThread
  public azthInviteHelperActivity_ViewBinding(azthInviteHelperActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthInviteHelperActivity_ViewBinding(azthInviteHelperActivity target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or has another type, rather than leaving the field
    // null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", azthCommWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthInviteHelperActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first sends any later unbind into the early-return branch above.
    this.target = null;

    target.titleBar = null;
    target.webview = null;
  }
}
