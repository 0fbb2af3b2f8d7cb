/*
 * Wires twelve views of azthApiLinkH5Activity's layout into the activity's fields and releases
 * them on unbind. The binding must be built after the layout is inflated, since each lookup fails
 * on a missing id or a view of the wrong class. unbind nulls each field and drops its own
 * reference to the activity, so a second unbind finds nothing to clear.
 */
package com.lorvalia.pensoar.ui.webview;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthFontIconView3;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthWebviewTitleBar;
import com.belrovio.widget.progress.azthHProgressBarLoading;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;

public class azthApiLinkH5Activity_ViewBinding implements Unbinder {
  public azthApiLinkH5Activity target;

  @UiThread
  public azthApiLinkH5Activity_ViewBinding(azthApiLinkH5Activity target) {
    // The single-argument form uses the window's decor view as the search root, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthApiLinkH5Activity_ViewBinding(azthApiLinkH5Activity target, View source) {
    // Stored first so that unbind can later find the activity whose fields were set.
    this.target = target;

    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", azthRoundGradientView.class);
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", azthHProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", azthWebviewTitleBar.class);
    // The view with id webview2 is cast to azthCommWebView, so changing its class in the layout
    // makes binding fail at runtime.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webView'", azthCommWebView.class);
    target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field 'my_fragment'", FrameLayout.class);
    target.des_layout = Utils.findRequiredViewAsType(source, R.id.des_layout, "field 'des_layout'", azthRoundGradientLinearLayout2.class);
    target.des_title = Utils.findRequiredViewAsType(source, R.id.des_title, "field 'des_title'", TextView.class);
    target.des_title_arrows = Utils.findRequiredViewAsType(source, R.id.des_title_arrows, "field 'des_title_arrows'", azthFontIconView3.class);
    // The ViewStub is bound before inflation; this field keeps the stub reference until unbind,
    // even after inflating removes the stub from the hierarchy.
    target.view_stub_barrage = Utils.findRequiredViewAsType(source, R.id.view_stub_barrage, "field 'view_stub_barrage'", ViewStub.class);
    target.ll_root_top = Utils.findRequiredView(source, R.id.ll_root_top, "field 'll_root_top'");
    target.root_web_progress = Utils.findRequiredView(source, R.id.root_web_progress, "field 'root_web_progress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    azthApiLinkH5Activity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeated call takes the early return above.
    this.target = null;

    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.my_fragment = null;
    target.des_layout = null;
    target.des_title = null;
    target.des_title_arrows = null;
    target.view_stub_barrage = null;
    target.ll_root_top = null;
    target.root_web_progress = null;
  }
}
