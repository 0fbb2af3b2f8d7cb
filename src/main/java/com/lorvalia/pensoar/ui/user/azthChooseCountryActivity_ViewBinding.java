/*
 * Connects the activity's titleBar and recyclerView fields to views found in the layout by id, and
 * clears them again when unbound. The one-argument constructor searches the window's decor view.
 */
package com.lorvalia.pensoar.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;

public class azthChooseCountryActivity_ViewBinding implements Unbinder {
  public azthChooseCountryActivity target;

  @UiThread
  public azthChooseCountryActivity_ViewBinding(azthChooseCountryActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthChooseCountryActivity_ViewBinding(azthChooseCountryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_country_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthChooseCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call fails at the check above instead of
    // silently clearing fields again.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
