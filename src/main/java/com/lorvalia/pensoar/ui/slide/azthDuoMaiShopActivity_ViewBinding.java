/*
 * Binds the activity's title bar field. The one-argument constructor searches the window's decor
 * view, and the two-argument one assigns mytitlebar from the given source. unbind clears the field
 * once; a second call finds target null and returns early.
 */
package com.lorvalia.pensoar.ui.slide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthDuoMaiShopActivity_ViewBinding implements Unbinder {
  public azthDuoMaiShopActivity target;

  @UiThread
  public azthDuoMaiShopActivity_ViewBinding(azthDuoMaiShopActivity target) {
    // The decor view is the root of the whole window, so the title bar is found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthDuoMaiShopActivity_ViewBinding(azthDuoMaiShopActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthDuoMaiShopActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mytitlebar = null;
  }
}
