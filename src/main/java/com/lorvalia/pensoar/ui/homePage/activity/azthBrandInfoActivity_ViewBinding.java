/*
 * ButterKnife binding for azthBrandInfoActivity. The constructor fills the activity's title bar,
 * list and refresh-layout fields from the source view, keyed by view id. unbind nulls those fields
 * and the stored target, so a second call takes the already-cleared branch and returns.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthBrandInfoActivity_ViewBinding implements Unbinder {
  public azthBrandInfoActivity target;

  @UiThread
  public azthBrandInfoActivity_ViewBinding(azthBrandInfoActivity target) {
    // Uses the window's decor view as the source, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthBrandInfoActivity_ViewBinding(azthBrandInfoActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthBrandInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later unbind returns early.
    this.target = null;

    // Nulling these leaves the activity holding no references to the bound views after unbind.
    target.mytitlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
