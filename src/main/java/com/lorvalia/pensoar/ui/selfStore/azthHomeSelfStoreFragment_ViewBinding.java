/*
 * Connects the fragment to its inflated view. The constructor finds the required two_test view in
 * source, keeps it, and installs a debounced click listener that calls the fragment's
 * onViewClicked. unbind undoes this once: it drops the target and detaches the listener, so the
 * view no longer refers back to the fragment.
 */
package com.lorvalia.pensoar.ui.selfStore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;


public class azthHomeSelfStoreFragment_ViewBinding implements Unbinder {
  public azthHomeSelfStoreFragment target;

    public View viewTwoTest;

  @UiThread
  public azthHomeSelfStoreFragment_ViewBinding(final azthHomeSelfStoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.two_test, "method 'onViewClicked'");
    viewTwoTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthHomeSelfStoreFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means a second unbind call takes the early return above instead of
    // touching the already-cleared view.
    this.target = null;

    viewTwoTest.setOnClickListener(null);
    viewTwoTest = null;
  }
}
