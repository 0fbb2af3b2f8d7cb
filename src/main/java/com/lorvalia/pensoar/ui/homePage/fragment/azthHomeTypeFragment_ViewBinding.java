/*
 * Binds the views of a fragment's layout to that fragment's fields, then releases them again. The
 * constructor finds each view by id under the given root view and stores it on the target. It also
 * gives the back-to-top view a debounced click handler that forwards to the fragment's
 * onViewClicked. unbind clears the target, the fields and that listener, so it must run after the
 * constructor.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthHomeTypeFragment_ViewBinding implements Unbinder {
  public azthHomeTypeFragment target;

  /**
   * Kept here so unbind can still remove the click listener after the target's own field has been
   * nulled.
   */
  public View goBackTopView;

  @UiThread
  public azthHomeTypeFragment_ViewBinding(final azthHomeTypeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commodity_main_recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'commodity_main_recyclerView'", RecyclerView.class);
    target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthHomeTypeFragment target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.go_back_top = null;
    target.commodity_main_recyclerView = null;
    target.ivSmallAd = null;
    target.refreshLayout = null;

    // The listener is detached before the reference is dropped so the view no longer calls back
    // into the unbound fragment.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
