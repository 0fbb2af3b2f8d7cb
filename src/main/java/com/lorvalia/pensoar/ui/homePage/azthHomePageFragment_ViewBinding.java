/*
 * Hand-written ButterKnife binding of azthHomePageFragment: finds each bound view by id under the
 * given root and stores it on the target, and gives the click targets a debounced listener that
 * calls onViewClicked. unbind clears the fields and listeners again.
 */
package com.lorvalia.pensoar.ui.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.marqueeview.azthMarqueeView;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvalia.pensoar.R;

/**
 * Binds the home page's header, tab strip, pager and bottom notice views in its constructor, and
 * unbind clears them a single time.
 */
public class azthHomePageFragment_ViewBinding implements Unbinder {
  public azthHomePageFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; no field on the target holds this
   * view.
   */
  public View view_bbs_home_show_all_tab_ll;

  @UiThread
  public azthHomePageFragment_ViewBinding(final azthHomePageFragment target, View source) {
    this.target = target;

    View view;
    // Bound without a class, so these plain-View fields need no cast.
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.home_header_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_header_empty_layout, "field 'home_header_empty_layout'", LinearLayout.class);
    target.home_classfly_empty_layout = Utils.findRequiredViewAsType(source, R.id.home_classfly_empty_layout, "field 'home_classfly_empty_layout'", LinearLayout.class);
    target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.bbs_home_tab_type, "field 'bbsHomeTabType'", azthScaleSlidingTabLayout.class);
    // The icon under bbs_home_show_all_tab is a field with no listener; taps are bound separately,
    // to the id bbs_home_show_all_tab_ll.
    target.showAllTab = Utils.findRequiredViewAsType(source, R.id.bbs_home_show_all_tab, "field 'showAllTab'", ImageView.class);
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", azthRoundGradientView.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", azthShipViewPager.class);
    target.header_view_de = Utils.findRequiredViewAsType(source, R.id.header_view_de, "field 'header_view_de'", ImageView.class);
    target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
    target.iv_tb_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_tb_search_icon, "field 'iv_tb_search_icon'", ImageView.class);
    target.bottom_notice_layout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottom_notice_layout'", azthRoundGradientLinearLayout2.class);
    target.bottom_notice_view = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottom_notice_view'", azthMarqueeView.class);
    target.bottom_notice_close = Utils.findRequiredView(source, R.id.bottom_notice_close, "field 'bottom_notice_close'");
    target.view_tab_layout = Utils.findRequiredView(source, R.id.view_tab_layout, "field 'view_tab_layout'");
    target.viewToLogin = Utils.findRequiredView(source, R.id.view_to_login, "field 'viewToLogin'");
    target.viewHeadPlaceholder = Utils.findRequiredView(source, R.id.view_head_placeholder, "field 'viewHeadPlaceholder'");
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.home_collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The description names only the method because this view is bound for its click alone and is
    // stored on no field.
    view = Utils.findRequiredView(source, R.id.bbs_home_show_all_tab_ll, "method 'onViewClicked'");
    view_bbs_home_show_all_tab_ll = view;
    // Debounced so a quick double tap runs onViewClicked once; onViewClicked receives this view as
    // v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before this.target is cleared, and a second unbind throws.
    azthHomePageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the view references lets the old views be collected even if the fragment object is
    // kept.
    target.statusbarBg = null;
    target.appBarLayout = null;
    target.home_header_empty_layout = null;
    target.home_classfly_empty_layout = null;
    target.bbsHomeTabType = null;
    target.showAllTab = null;
    target.headerChangeBgView = null;
    target.bbsHomeViewPager = null;
    target.header_view_de = null;
    target.iv_home_bg = null;
    target.iv_tb_search_icon = null;
    target.bottom_notice_layout = null;
    target.bottom_notice_view = null;
    target.bottom_notice_close = null;
    target.view_tab_layout = null;
    target.viewToLogin = null;
    target.viewHeadPlaceholder = null;
    target.collapsingToolbarLayout = null;

    // The listener captures target, so it is removed before the reference is dropped; otherwise a
    // late tap could call onViewClicked on a target whose fields are all null.
    view_bbs_home_show_all_tab_ll.setOnClickListener(null);
    view_bbs_home_show_all_tab_ll = null;
  }
}
