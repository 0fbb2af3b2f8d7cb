/*
 * Binds recyclerView and refreshLayout of azthBandGoodsSubFragment from the given root view when
 * constructed, and sets both back to null in unbind. The target reference is dropped before the
 * fields are cleared.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthBandGoodsSubFragment_ViewBinding implements Unbinder {
  public azthBandGoodsSubFragment target;

  @UiThread
  public azthBandGoodsSubFragment_ViewBinding(azthBandGoodsSubFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated call finds target null and throws, so the clearing happens only once.
    azthBandGoodsSubFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
