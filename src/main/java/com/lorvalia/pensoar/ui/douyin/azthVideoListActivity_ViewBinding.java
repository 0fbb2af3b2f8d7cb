/*
 * Binds the video-list activity's root view, list and refresh layout to its fields, and routes a
 * debounced back-button click to the activity's no-argument onViewClicked. unbind clears those
 * fields and removes the listener, and does its work only once.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;


/**
 * 视频列表
 */

public class azthVideoListActivity_ViewBinding implements Unbinder {
  public azthVideoListActivity target;

  public View barBackView;

  @UiThread
  public azthVideoListActivity_ViewBinding(azthVideoListActivity target) {
    // Searches the window's decor view, so every id below must be found within the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthVideoListActivity_ViewBinding(final azthVideoListActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back button has no field on the activity; the binding keeps the View only so unbind can
    // remove its listener.
    barBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    barBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind(){
    azthVideoListActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rootView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
