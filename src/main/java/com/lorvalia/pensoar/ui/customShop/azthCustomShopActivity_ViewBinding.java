/*
 * Binds the shop activity's title bar field from its layout and clears it on unbind; a repeated
 * unbind returns early once target is null.
 */
package com.lorvalia.pensoar.ui.customShop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthCustomShopActivity_ViewBinding implements Unbinder {
  public azthCustomShopActivity target;

  @UiThread
  public azthCustomShopActivity_ViewBinding(azthCustomShopActivity target) {
    // With no root given, the window's decor view is searched, and it spans the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthCustomShopActivity_ViewBinding(azthCustomShopActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthCustomShopActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mytitlebar = null;
  }
}
