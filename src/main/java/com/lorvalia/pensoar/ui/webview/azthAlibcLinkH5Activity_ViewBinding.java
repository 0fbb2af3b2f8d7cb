/*
 * Binds the views of azthAlibcLinkH5Activity's layout into its fields, and clears them again on
 * unbind. The constructor looks up five views by id under a root view and assigns them to the
 * activity. It fails if any view is missing or of the wrong class. unbind nulls the same fields so
 * the activity no longer holds them.
 */
package com.lorvalia.pensoar.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthWebviewTitleBar;
import com.belrovio.widget.progress.azthHProgressBarLoading;
import com.tencent.smtt.sdk.WebView;
import com.lorvalia.pensoar.R;

public class azthAlibcLinkH5Activity_ViewBinding implements Unbinder {
  public azthAlibcLinkH5Activity target;

  @UiThread
  public azthAlibcLinkH5Activity_ViewBinding(azthAlibcLinkH5Activity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthAlibcLinkH5Activity_ViewBinding(azthAlibcLinkH5Activity target, View source) {
    this.target = target;

    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", azthHProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", azthWebviewTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_alibc, "field 'webView'", WebView.class);
    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", azthRoundGradientView.class);
    // Kept as a plain View, so only the view's presence is checked, not its class.
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    azthAlibcLinkH5Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
  }
}
