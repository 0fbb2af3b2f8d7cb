/*
 * Connects azthLocalH5TestActivity to its layout. It binds the title bar field and attaches a
 * click listener to each of four test buttons, and each listener forwards to the activity's
 * onViewClicked. The button views are kept in fields of the binding itself so that unbind can
 * detach their listeners later. unbind clears the title bar field, removes each listener and drops
 * the button references, which breaks the links from the views back to the activity.
 */
package com.lorvalia.pensoar.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthLocalH5TestActivity_ViewBinding implements Unbinder {
  public azthLocalH5TestActivity target;

  /**
   * Held only so that unbind can remove the listeners attached in the constructor.
   */
  public View test1Button;
  public View test2Button;
  public View test3Button;
  public View test4Button;

  @UiThread
  public azthLocalH5TestActivity_ViewBinding(azthLocalH5TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLocalH5TestActivity_ViewBinding(final azthLocalH5TestActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    view = Utils.findRequiredView(source, R.id.bt_test_1, "method 'onViewClicked'");
    test1Button = view;
    // DebouncingOnClickListener drops a click that follows another before the UI thread has
    // re-enabled clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_2, "method 'onViewClicked'");
    test2Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_3, "method 'onViewClicked'");
    test3Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_4, "method 'onViewClicked'");
    test4Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthLocalH5TestActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;

    // Without removing the listener, the button would still reference the activity through the
    // captured target.
    test1Button.setOnClickListener(null);
    test1Button = null;
    test2Button.setOnClickListener(null);
    test2Button = null;
    test3Button.setOnClickListener(null);
    test3Button = null;
    test4Button.setOnClickListener(null);
    test4Button = null;
  }
}
