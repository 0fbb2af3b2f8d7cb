/*
 * Connects azthLiveListFragment's annotated fields to views in its inflated layout, and later
 * undoes that. The constructor finds each required view by id, stores it in the fragment, and
 * routes go_back_top clicks to onViewClicked. unbind clears those fields and removes the click
 * listener. The target field records whether bindings are live, so only the first unbind call does
 * any work.
 */
package com.lorvalia.pensoar.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;


public class azthLiveListFragment_ViewBinding implements Unbinder {
  public azthLiveListFragment target;

  public View goBackTop;

  @UiThread
  public azthLiveListFragment_ViewBinding(final azthLiveListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the layout
    // or the view has a different type.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    // Kept here as well so unbind can still remove the listener after the fragment's field has
    // been cleared.
    goBackTop = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so quick
    // repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthLiveListFragment target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first, so any later unbind call takes the early return above.
    this.target = null;


    target.pageLoading = null;
    target.go_back_top = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;

    goBackTop.setOnClickListener(null);
    goBackTop = null;
  }
}
