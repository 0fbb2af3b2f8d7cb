/*
 * Binds the @BindView fields of azthMyCollectActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.lorvalia.pensoar.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Fills twelve activity fields and gives seven views a debounced listener that calls
 * onViewClicked. unbind clears all of them again.
 */
public class azthMyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it so that a second call throws.
   */
  private azthMyCollectActivity target;

  /**
   * This and the next three listener views are bound for clicks only and never stored on the
   * activity, so these fields are their only reference.
   */
  private View view_iv_back2;

  private View view_iv_back;

  /**
   * The other three clickable views are also stored on the activity, but unbind nulls those fields
   * before removing the listeners, so they are kept here too.
   */
  private View view_tv_manager;

  private View view_view_select_all;

  private View view_collect_del_bt;

  private View view_iv_search;

  private View view_tv_search_cancel;

  /**
   * Searches from the activity window's decor view, so the ids may be anywhere in the window.
   */
  @UiThread
  public azthMyCollectActivity_ViewBinding(azthMyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source. A missing view fails with a message naming the field or
   * method given in the description.
   */
  @UiThread
  public azthMyCollectActivity_ViewBinding(final azthMyCollectActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast to TextView, so one lookup serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    view_tv_manager = view;
    // All seven listeners call the same onViewClicked, which receives the tapped view as its only
    // way to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", azthEmptyView.class);
    target.manage_del_layout = Utils.findRequiredViewAsType(source, R.id.manage_del_layout, "field 'manage_del_layout'", LinearLayout.class);
    target.checkboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkboxAll'", ImageView.class);
    target.tvAllText = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'tvAllText'", TextView.class);
    // viewTitleBar and viewSearchBar are stored as plain Views with no type check.
    target.viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'viewTitleBar'");
    target.viewSearchBar = Utils.findRequiredView(source, R.id.view_search_bar, "field 'viewSearchBar'");
    target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    view_tv_search_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view_iv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is a SwipeRecyclerView found under the id recyclerView, so the layout must use
    // that widget type there.
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'myRecycler'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    // The description names only the method because this view has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    view_iv_back2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_all, "method 'onViewClicked'");
    view_view_select_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the seven bindings that attach a listener.
    view = Utils.findRequiredView(source, R.id.collect_del_bt, "method 'onViewClicked'");
    view_collect_del_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Allowed only once per binding object.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthMyCollectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a repeated call throws above.
    this.target = null;

    // All twelve fields assigned in the constructor are cleared here.
    target.tvManager = null;
    target.emptyView = null;
    target.manage_del_layout = null;
    target.checkboxAll = null;
    target.tvAllText = null;
    target.viewTitleBar = null;
    target.viewSearchBar = null;
    target.etCenterSearch = null;
    target.tvSearchCancel = null;
    target.ivSearch = null;
    target.myRecycler = null;
    target.refreshLayout = null;

    // The seven listeners are removed in a different order from the one they were set in. The
    // views are independent, so the order does not matter.
    view_iv_back2.setOnClickListener(null);
    view_iv_back2 = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_manager.setOnClickListener(null);
    view_tv_manager = null;
    view_view_select_all.setOnClickListener(null);
    view_view_select_all = null;
    view_collect_del_bt.setOnClickListener(null);
    view_collect_del_bt = null;
    view_iv_search.setOnClickListener(null);
    view_iv_search = null;
    view_tv_search_cancel.setOnClickListener(null);
    view_tv_search_cancel = null;
  }
}
