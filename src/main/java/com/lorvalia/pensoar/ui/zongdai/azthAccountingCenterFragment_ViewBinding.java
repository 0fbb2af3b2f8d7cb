/*
 * Binds refreshLayout of azthAccountingCenterFragment from a given root view and clears it again
 * on unbind. Binding must happen before the fragment's initView, which hands refreshLayout to its
 * list helper.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthAccountingCenterFragment_ViewBinding implements Unbinder {
  public azthAccountingCenterFragment target;

  @UiThread
  public azthAccountingCenterFragment_ViewBinding(azthAccountingCenterFragment target,
      View source) {
    this.target = target;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthAccountingCenterFragment target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the field, so any later unbind takes the early-return branch.
    this.target = null;

    target.refreshLayout = null;
  }
}
