/*
 * Hand-written ButterKnife binding of azthMeituanSearchActivity: finds each bound view by id under
 * the given root and stores it on the target, and gives the click targets a debounced listener
 * that calls onViewClicked. unbind clears the fields and listeners again.
 */
package com.lorvalia.pensoar.ui.groupBuy.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The view_* fields keep their own references to the views that carry click listeners. This lets
 * unbind remove those listeners after the matching target fields have already been nulled.
 */
public class azthMeituanSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind also uses it as a once-only guard.
   */
  public azthMeituanSearchActivity target;

  /**
   * bar_back, meituan_search_bt and iv_record_clean are bound only for clicks, so these fields are
   * their only reference.
   */
  public View view_bar_back;
  public View view_meituan_search_bt;
  public View view_iv_record_clean;
  /**
   * The four filter views are held both on the target and here, one reference for each role.
   */
  public View view_view_filter_1;
  public View view_view_filter_2;
  public View view_view_filter_3;
  public View view_view_filter_4;

  @UiThread
  public azthMeituanSearchActivity_ViewBinding(azthMeituanSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. Otherwise every required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthMeituanSearchActivity_ViewBinding(final azthMeituanSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description goes into that error message.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.meituan_search_et, "field 'search_et'", azthEditTextWithIcon.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.group_buy_tab_type, "field 'tabLayout'", azthSlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.group_buy_viewPager, "field 'myViewPager'", azthShipViewPager.class);
    // The two roots are bound as plain View because only their visibility or position is needed,
    // not a subclass API.
    target.search_fragment_type_root = Utils.findRequiredView(source, R.id.search_fragment_type_root, "field 'search_fragment_type_root'");
    target.search_result_root = Utils.findRequiredView(source, R.id.search_result_root, "field 'search_result_root'");
    target.search_result_typeName = Utils.findRequiredViewAsType(source, R.id.search_result_typeName, "field 'search_result_typeName'", TextView.class);
    target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.search_result_recyclerView, "field 'recycler_commodity'", RecyclerView.class);
    target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
    target.tv_filter_1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_1, "field 'tv_filter_1'", TextView.class);
    target.icon_filter_1 = Utils.findRequiredViewAsType(source, R.id.icon_filter_1, "field 'icon_filter_1'", ImageView.class);
    // The same view object goes to the target field and to view_view_filter_1. The second copy
    // survives the target being cleared, so unbind can still detach the listener.
    view = Utils.findRequiredView(source, R.id.view_filter_1, "field 'view_filter_1' and method 'onViewClicked'");
    target.view_filter_1 = view;
    view_view_filter_1 = view;
    // Debounced, so a quick double tap does not call onViewClicked twice. Every click target here
    // calls the same onViewClicked, which has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_filter_2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_2, "field 'tv_filter_2'", TextView.class);
    target.icon_filter_2 = Utils.findRequiredViewAsType(source, R.id.icon_filter_2, "field 'icon_filter_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_2, "field 'view_filter_2' and method 'onViewClicked'");
    target.view_filter_2 = view;
    view_view_filter_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_filter_3 = Utils.findRequiredViewAsType(source, R.id.tv_filter_3, "field 'tv_filter_3'", TextView.class);
    target.icon_filter_3 = Utils.findRequiredViewAsType(source, R.id.icon_filter_3, "field 'icon_filter_3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_3, "field 'view_filter_3' and method 'onViewClicked'");
    target.view_filter_3 = view;
    view_view_filter_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_filter_4 = Utils.findRequiredViewAsType(source, R.id.tv_filter_4, "field 'tv_filter_4'", TextView.class);
    target.icon_filter_4 = Utils.findRequiredViewAsType(source, R.id.icon_filter_4, "field 'icon_filter_4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_filter_4, "field 'view_filter_4' and method 'onViewClicked'");
    target.view_filter_4 = view;
    view_view_filter_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bar_back has a method binding only and no target field, so view_bar_back is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    view_bar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.meituan_search_bt, "method 'onViewClicked'");
    view_meituan_search_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
    view_iv_record_clean = view;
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
    // Reads target into a local first, so this.target can be cleared while the fields are still
    // reachable.
    azthMeituanSearchActivity target = this.target;
    if (target == null) {
      // A second unbind throws here instead of failing on the already-nulled view_* fields below.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops every view reference from the activity, so after unbind any access to these fields is
    // a null dereference.
    target.search_et = null;
    target.tabLayout = null;
    target.myViewPager = null;
    target.search_fragment_type_root = null;
    target.search_result_root = null;
    target.search_result_typeName = null;
    target.recycler_commodity = null;
    target.flowLayout1 = null;
    target.tv_filter_1 = null;
    target.icon_filter_1 = null;
    target.view_filter_1 = null;
    target.tv_filter_2 = null;
    target.icon_filter_2 = null;
    target.view_filter_2 = null;
    target.tv_filter_3 = null;
    target.icon_filter_3 = null;
    target.view_filter_3 = null;
    target.tv_filter_4 = null;
    target.icon_filter_4 = null;
    target.view_filter_4 = null;

    // The listeners are removed through the binding's own fields, which the target-clearing above
    // leaves untouched. All seven click targets are detached this way.
    view_bar_back.setOnClickListener(null);
    view_bar_back = null;
    view_meituan_search_bt.setOnClickListener(null);
    view_meituan_search_bt = null;
    view_iv_record_clean.setOnClickListener(null);
    view_iv_record_clean = null;
    view_view_filter_1.setOnClickListener(null);
    view_view_filter_1 = null;
    view_view_filter_2.setOnClickListener(null);
    view_view_filter_2 = null;
    view_view_filter_3.setOnClickListener(null);
    view_view_filter_3 = null;
    view_view_filter_4.setOnClickListener(null);
    view_view_filter_4 = null;
  }
}
