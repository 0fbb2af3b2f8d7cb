/*
 * Hand-written ButterKnife binding of azthHomeMateriaTypelFragment: finds each bound view by id
 * under the given root and stores it on the target, and gives the click targets a debounced
 * listener that calls onViewClicked. unbind clears the fields and listeners again.
 */
package com.lorvalia.pensoar.ui.material.fragment;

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

/**
 * Keeps the fragment it filled in and the one clickable view, so that unbind can undo both.
 */
public class azthHomeMateriaTypelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null, which is how a second unbind
   * call is caught.
   */
  public azthHomeMateriaTypelFragment target;

  /**
   * Kept apart from target.go_back_top because unbind nulls that field first and still needs this
   * reference to remove the click listener.
   */
  public View view_go_back_top;

  /**
   * The source must contain all four ids. Each Utils.findRequiredView call fails with a message
   * naming the field when its view is missing.
   */
  @UiThread
  public azthHomeMateriaTypelFragment_ViewBinding(final azthHomeMateriaTypelFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", azthEmptyView.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    view_go_back_top = view;
    // Butterknife's debouncing listener drops further taps that come in quick succession, so
    // onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Calling this a second time throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthHomeMateriaTypelFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.refreshLayout = null;
    target.myRecycler = null;
    target.pageLoading = null;
    target.go_back_top = null;

    // Done after the fields are cleared, through the saved reference, so the view no longer holds
    // a listener that points at the fragment.
    view_go_back_top.setOnClickListener(null);
    view_go_back_top = null;
  }
}
