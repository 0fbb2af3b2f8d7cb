/*
 * Hand-written ButterKnife binding of azthHomeNewTypeFragment: finds each bound view by id under
 * the given root and stores it on the target, and gives the click targets a debounced listener
 * that calls onViewClicked. unbind clears the fields and listeners again.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.azthSlidingTabLayout3;
import com.flyco.tablayout.azthIconSlidingTabLayout;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvalia.pensoar.R;

/**
 * Binds the views of one fragment. It is built once with the fragment's inflated root view. unbind
 * must then be called exactly once: a second call finds target already null and throws.
 */
public class azthHomeNewTypeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind tests it to detect that the binding is
   * already cleared.
   */
  public azthHomeNewTypeFragment target;

  /**
   * Keeps a second reference to the go-back-top view so unbind can remove its click listener after
   * target.go_back_top has been set to null.
   */
  public View view_go_back_top;

  @UiThread
  public azthHomeNewTypeFragment_ViewBinding(final azthHomeNewTypeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.app_bar_layout is missing under source or is not an AppBarLayout. The quoted
    // description is only used in that exception's message. The same applies to every findRequired
    // call below.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivClassic = Utils.findRequiredViewAsType(source, R.id.iv_classic, "field 'ivClassic'", ImageView.class);
    target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.view_empty_head, "field 'emptyLayout'", LinearLayout.class);
    target.viewHeadTab = Utils.findRequiredViewAsType(source, R.id.view_head_tab, "field 'viewHeadTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", azthShipViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", azthSlidingTabLayout.class);
    target.viewHeadTop = Utils.findRequiredView(source, R.id.view_head_top, "field 'viewHeadTop'");
    // A single lookup feeds the field, view_go_back_top and the listener, so all three refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    view_go_back_top = view;
    // ButterKnife's debouncing listener ignores further clicks until the re-enable it posts to the
    // main thread has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the fragment's onViewClicked can tell its click
        // targets apart by id.
        target.onViewClicked(v);
      }
    });
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tabBottom'", azthSlidingTabLayout3.class);
    target.tabBottom2 = Utils.findRequiredViewAsType(source, R.id.tab_bottom2, "field 'tabBottom2'", azthIconSlidingTabLayout.class);
    target.viewPagerBottom = Utils.findRequiredViewAsType(source, R.id.view_pager_bottom, "field 'viewPagerBottom'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    azthHomeNewTypeFragment target = this.target;
    // Guards against a second unbind; without it, the listener removal below would fail on the
    // already-null view_go_back_top.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind fails at the guard above instead of running the clearing
    // again.
    this.target = null;

    target.appBarLayout = null;
    target.ivClassic = null;
    target.ivSmallAd = null;
    target.emptyLayout = null;
    target.viewHeadTab = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.viewHeadTop = null;
    target.go_back_top = null;
    target.tabBottom = null;
    target.tabBottom2 = null;
    target.viewPagerBottom = null;
    target.refreshLayout = null;
    target.collapsingToolbarLayout = null;

    // Removes the listener, which holds the fragment, and then drops the view. This only works
    // because view_go_back_top is still set at this point.
    view_go_back_top.setOnClickListener(null);
    view_go_back_top = null;
  }
}
