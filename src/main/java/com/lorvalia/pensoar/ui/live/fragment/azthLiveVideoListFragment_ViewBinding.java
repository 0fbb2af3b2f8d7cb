/*
 * Connects azthLiveVideoListFragment's annotated fields to views in its layout and removes those
 * links again. The constructor looks up the loading view, the back-to-top button, the list and the
 * refresh layout by id. It also sends button clicks to onViewClicked. unbind clears the same
 * fields and detaches the click listener. It acts only on the first call, because the first call
 * sets target to null.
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


public class azthLiveVideoListFragment_ViewBinding implements Unbinder {
  public azthLiveVideoListFragment target;

  public View goBackTop;

  @UiThread
  public azthLiveVideoListFragment_ViewBinding(final azthLiveVideoListFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    // A second reference to the button, so unbind can detach its listener after the fragment's
    // field has been set to null.
    goBackTop = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so fast
    // double taps scroll to the top only once.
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
    azthLiveVideoListFragment target = this.target;
    // A null target means unbind has already run, so nothing is cleared again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before the fields, so any later unbind call takes the early return above.
    this.target = null;


    target.pageLoading = null;
    target.go_back_top = null;
    target.recycler_commodity = null;
    target.refreshLayout = null;

    goBackTop.setOnClickListener(null);
    goBackTop = null;
  }
}
