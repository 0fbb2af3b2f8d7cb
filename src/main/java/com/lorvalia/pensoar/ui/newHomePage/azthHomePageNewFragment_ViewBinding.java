/*
 * Finds the home fragment's views inside an inflated root view and stores them into the fragment's
 * fields, then clears those fields again on unbind. The constructor runs on the UI thread and must
 * get the root of the fragment's layout. Each id is resolved either to a view of the field's
 * declared type or, through findRequiredView, to a plain View. unbind works once: the first call
 * drops the stored target and nulls every view field, so the fragment no longer holds its old view
 * tree.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.marqueeview.azthMarqueeView;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;

public class azthHomePageNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads null here as a sign that it
   * already ran.
   */
  public azthHomePageNewFragment target;

  @UiThread
  public azthHomePageNewFragment_ViewBinding(azthHomePageNewFragment target, View source) {
    this.target = target;

    // Each lookup passes a field description string along with the id, so a missing view can be
    // reported by field name.
    target.bottom_notice_view = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottom_notice_view'", azthMarqueeView.class);
    target.bottom_notice_layout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottom_notice_layout'", azthRoundGradientLinearLayout2.class);
    // findRequiredView throws when source has no view with this id. Its message names the field
    // given here.
    target.bottom_notice_close = Utils.findRequiredView(source, R.id.bottom_notice_close, "field 'bottom_notice_close'");
    target.viewToLogin = Utils.findRequiredView(source, R.id.view_to_login, "field 'viewToLogin'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", azthShipViewPager.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.viewHeadSearch = Utils.findRequiredViewAsType(source, R.id.view_head_search, "field 'viewHeadSearch'", FrameLayout.class);
    target.viewHeadTop = Utils.findRequiredViewAsType(source, R.id.view_head_top, "field 'viewHeadTop'", LinearLayout.class);
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", azthRoundGradientView.class);
    target.headerViewDe = Utils.findRequiredViewAsType(source, R.id.header_view_de, "field 'headerViewDe'", ImageView.class);
    target.tvHeadSearch = Utils.findRequiredViewAsType(source, R.id.tv_head_search, "field 'tvHeadSearch'", TextView.class);
    target.iv_tb_img_search = Utils.findRequiredView(source, R.id.iv_tb_img_search, "field 'iv_tb_img_search'");
    target.viewHeadSearchEt = Utils.findRequiredView(source, R.id.view_head_search_et, "field 'viewHeadSearchEt'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", azthSlidingTabLayout.class);
    target.ivClassic = Utils.findRequiredViewAsType(source, R.id.iv_classic, "field 'ivClassic'", ImageView.class);
    target.viewHeadTab = Utils.findRequiredView(source, R.id.view_head_tab, "field 'viewHeadTab'");
    target.rv_top_search_left = Utils.findRequiredViewAsType(source, R.id.rv_top_search_left, "field 'rv_top_search_left'", RecyclerView.class);
    target.rv_top_search_right = Utils.findRequiredViewAsType(source, R.id.rv_top_search_right, "field 'rv_top_search_right'", RecyclerView.class);
    target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
    target.iv_tb_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_tb_search_icon, "field 'iv_tb_search_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local, so the field can be cleared first and the fragment's views
    // still reached.
    azthHomePageNewFragment target = this.target;
    // Null means bindings were already cleared by an earlier unbind, so nothing is nulled again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so a repeated call takes the branch above and stops.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must also be
    // added to the other, or the fragment keeps a stale view.
    target.bottom_notice_view = null;
    target.bottom_notice_layout = null;
    target.bottom_notice_close = null;
    target.viewToLogin = null;
    target.viewPager = null;
    target.tvHomeTitle = null;
    target.viewHeadSearch = null;
    target.viewHeadTop = null;
    target.headerChangeBgView = null;
    target.headerViewDe = null;
    target.tvHeadSearch = null;
    target.iv_tb_img_search = null;
    target.viewHeadSearchEt = null;
    target.tabLayout = null;
    target.ivClassic = null;
    target.viewHeadTab = null;
    target.rv_top_search_left = null;
    target.rv_top_search_right = null;
    target.iv_home_bg = null;
    target.iv_tb_search_icon = null;
  }
}
