/*
 * Binds the title bar and add button of azthAddAllianceAccountActivity and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the root, so both ids are looked up
 * across the whole window. Both views are required, so the lookup fails if either id is missing
 * from the layout.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthAddAllianceAccountActivity_ViewBinding implements Unbinder {
  public azthAddAllianceAccountActivity target;

  @UiThread
  public azthAddAllianceAccountActivity_ViewBinding(azthAddAllianceAccountActivity target) {
    // Delegates to the two-argument constructor with the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthAddAllianceAccountActivity_ViewBinding(azthAddAllianceAccountActivity target,
      View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", azthRoundGradientTextView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthAddAllianceAccountActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any later unbind take the early-return branch.
    this.target = null;

    target.mytitlebar = null;
    target.tvAdd = null;
  }
}
