/*
 * Looks up the search result activity's views under a root view, stores them in the activity's
 * fields, and routes clicks on six of those views to the activity's single onViewClicked handler.
 * The binding keeps its own reference to every clickable view, including three that the activity
 * has no field for, so that unbind can later detach their listeners. The constructor must run once
 * before unbind. After unbind has cleared target, any further unbind call only reaches the
 * already-cleared branch.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;


public class azthCommoditySearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value is how a repeated unbind call
   * is recognised.
   */
  public azthCommoditySearchResultActivity target;

  public View gotoChangeViewStyleView;

  public View tvSearchCancelView;

  public View searchBackView;

  public View ivSearchModeBackView;

  /**
   * This field and the next, like ivSearchModeBackView, are looked up only for a click handler, so
   * these binding fields are the only references unbind can use to remove their listeners.
   */
  public View searchModeComparisonView;

  public View searchModeDisclosureView;

  @UiThread
  public azthCommoditySearchResultActivity_ViewBinding(azthCommoditySearchResultActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be in
    // its window when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthCommoditySearchResultActivity_ViewBinding(final azthCommoditySearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", azthEditTextWithIcon.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", azthSlidingTabLayout.class);
    target.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", azthShipViewPager.class);
    target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goto_change_viewStyle, "field 'goto_change_viewStyle' and method 'onViewClicked'");
    target.goto_change_viewStyle = view;
    gotoChangeViewStyleView = view;
    // Every listener here forwards to the same target.onViewClicked, so that method has to tell
    // the six views apart through the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tv_search_cancel' and method 'onViewClicked'");
    target.tv_search_cancel = view;
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_back, "field 'search_back' and method 'onViewClicked'");
    target.search_back = view;
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field and the two indicator fields are stored as plain View, with no class passed,
    // unlike the typed lookups around them.
    target.search_mode_tabs = Utils.findRequiredView(source, R.id.search_mode_tabs, "field 'search_mode_tabs'");
    target.tv_search_mode_comparison = Utils.findRequiredViewAsType(source, R.id.tv_search_mode_comparison, "field 'tv_search_mode_comparison'", TextView.class);
    target.tv_search_mode_disclosure = Utils.findRequiredViewAsType(source, R.id.tv_search_mode_disclosure, "field 'tv_search_mode_disclosure'", TextView.class);
    target.indicator_search_mode_comparison = Utils.findRequiredView(source, R.id.indicator_search_mode_comparison, "field 'indicator_search_mode_comparison'");
    target.indicator_search_mode_disclosure = Utils.findRequiredView(source, R.id.indicator_search_mode_disclosure, "field 'indicator_search_mode_disclosure'");
    // The lookup text names only the method, so the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_search_mode_back, "method 'onViewClicked'");
    ivSearchModeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_mode_comparison, "method 'onViewClicked'");
    searchModeComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_mode_disclosure, "method 'onViewClicked'");
    searchModeDisclosureView = view;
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
    azthCommoditySearchResultActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets so that any later unbind call takes the branch above.
    this.target = null;

    target.search_et = null;
    target.llTop = null;
    target.search_tab_type = null;
    target.search_viewPager = null;
    target.keywords_recyclerView = null;
    target.goto_change_viewStyle = null;
    target.checkbox_change_viewStyle = null;
    target.tv_search_cancel = null;
    target.search_back = null;
    target.search_mode_tabs = null;
    target.tv_search_mode_comparison = null;
    target.tv_search_mode_disclosure = null;
    target.indicator_search_mode_comparison = null;
    target.indicator_search_mode_disclosure = null;

    // The anonymous listeners capture target, so each one is removed from its view before the
    // reference is dropped; otherwise the views would keep holding the activity.
    gotoChangeViewStyleView.setOnClickListener(null);
    gotoChangeViewStyleView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    ivSearchModeBackView.setOnClickListener(null);
    ivSearchModeBackView = null;
    searchModeComparisonView.setOnClickListener(null);
    searchModeComparisonView = null;
    searchModeDisclosureView.setOnClickListener(null);
    searchModeDisclosureView = null;
  }
}
