/*
 * Binds six views from a fragment's root view into azthApiLinkH5Frgment's fields and clears them
 * on unbind. Unlike the activity bindings, there is no one-argument constructor, so the caller
 * must pass the inflated fragment view. unbind nulls the fields and its own target, so only the
 * first call does any work and later calls return early.
 */
package com.lorvalia.pensoar.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthWebviewTitleBar;
import com.belrovio.widget.progress.azthHProgressBarLoading;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;

public class azthApiLinkH5Frgment_ViewBinding implements Unbinder {
  public azthApiLinkH5Frgment target;

  @UiThread
  public azthApiLinkH5Frgment_ViewBinding(azthApiLinkH5Frgment target, View source) {
    // Lookups start at source, which must contain every id below, or construction throws.
    this.target = target;

    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", azthRoundGradientView.class);
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", azthHProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", azthWebviewTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webView'", azthCommWebView.class);
    target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field 'my_fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthApiLinkH5Frgment target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.my_fragment = null;
  }
}
