/*
 * Binds the @BindView fields of azthCustomShopFeaturedFragment and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.customShop.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder for the fragment. It binds against the source view the
 * fragment passes, and unbind may run once.
 */
public class azthCustomShopFeaturedFragment_ViewBinding implements Unbinder {
  private azthCustomShopFeaturedFragment target;

  /**
   * Kept so unbind can remove the back-to-top listener.
   */
  private View view_go_back_top;

  @UiThread
  public azthCustomShopFeaturedFragment_ViewBinding(final azthCustomShopFeaturedFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // go_back_top is both a field and a click target. It is cast to ImageView for the field and
    // kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'goBackTop' and method 'onViewClicked'");
    target.goBackTop = Utils.castView(view, R.id.go_back_top, "field 'goBackTop'", ImageView.class);
    view_go_back_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's onViewClicked takes no argument, since only this one view calls it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthCustomShopFeaturedFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.goBackTop = null;

    // The listener captures the fragment, so it is cleared before the view reference is dropped.
    view_go_back_top.setOnClickListener(null);
    view_go_back_top = null;
  }
}
