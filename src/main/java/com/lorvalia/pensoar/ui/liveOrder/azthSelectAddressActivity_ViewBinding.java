/*
 * Binds the address selection activity's title bar and its two RecyclerViews to fields from a root
 * view, and unbind sets them back to null. The one-argument constructor uses the window's decor
 * view as that root. A second unbind finds target already null and returns early.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthSelectAddressActivity_ViewBinding implements Unbinder {
  public azthSelectAddressActivity target;

  @UiThread
  public azthSelectAddressActivity_ViewBinding(azthSelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthSelectAddressActivity_ViewBinding(azthSelectAddressActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthSelectAddressActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that the binding no longer holds the activity.
    this.target = null;

    target.mytitlebar = null;
    target.tabList = null;
    target.recyclerView = null;
  }
}
