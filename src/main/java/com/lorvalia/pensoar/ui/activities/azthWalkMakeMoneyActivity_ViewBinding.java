/*
 * Binds the @BindView fields of azthWalkMakeMoneyActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthGoldBubbleView;
import com.lorvalia.pensoar.widget.azthScrollingDigitalAnimation;

/**
 * Keeps the bound activity and every clicked view, so that unbind can null the activity's fields
 * and take the listeners off again. Each instance serves one bind and one unbind.
 */
public class azthWalkMakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind. A null here marks the binding as
   * cleared, so a second unbind throws instead of touching views again.
   */
  private azthWalkMakeMoneyActivity target;

  /**
   * The activity has no field for the sign_explain view, so this reference exists only so that
   * unbind can remove its listener.
   */
  private View view_sign_explain;

  private View view_tv_step_sync_bt;

  private View view_go_back_top;

  private View view_golde_view1;

  private View view_golde_view2;

  private View view_golde_view3;

  private View view_golde_view4;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole activity
   * window. The content view must already be set when this runs.
   */
  @UiThread
  public azthWalkMakeMoneyActivity_ViewBinding(azthWalkMakeMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source. Butter Knife's Utils helpers fail with the quoted
   * description when a view is absent or has the wrong type, so a layout missing any of these ids
   * stops the bind.
   */
  @UiThread
  public azthWalkMakeMoneyActivity_ViewBinding(final azthWalkMakeMoneyActivity target, View source) {
    this.target = target;

    // The same local is reused for each clicked view: it is found once, cast into the activity
    // field, kept in its view_ field for unbind, and then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.tv_step_des = Utils.findRequiredViewAsType(source, R.id.tv_step_des, "field 'tv_step_des'", TextView.class);
    target.tv_score_des = Utils.findRequiredViewAsType(source, R.id.tv_score_des, "field 'tv_score_des'", TextView.class);
    target.tv_user_score = Utils.findRequiredViewAsType(source, R.id.tv_user_score, "field 'tv_user_score'", TextView.class);
    target.tv_step_number = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'tv_step_number'", azthScrollingDigitalAnimation.class);
    view = Utils.findRequiredView(source, R.id.golde_view1, "field 'golde_view1' and method 'onViewClicked'");
    target.golde_view1 = Utils.castView(view, R.id.golde_view1, "field 'golde_view1'", azthGoldBubbleView.class);
    view_golde_view1 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous
    // debounced click has been reset, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call this same onViewClicked, which receives the clicked view
        // itself and has to tell the views apart from it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.golde_view2, "field 'golde_view2' and method 'onViewClicked'");
    target.golde_view2 = Utils.castView(view, R.id.golde_view2, "field 'golde_view2'", azthGoldBubbleView.class);
    view_golde_view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.golde_view3, "field 'golde_view3' and method 'onViewClicked'");
    target.golde_view3 = Utils.castView(view, R.id.golde_view3, "field 'golde_view3'", azthGoldBubbleView.class);
    view_golde_view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.golde_view4, "field 'golde_view4' and method 'onViewClicked'");
    target.golde_view4 = Utils.castView(view, R.id.golde_view4, "field 'golde_view4'", azthGoldBubbleView.class);
    view_golde_view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sign_reward_recyclerView = Utils.findRequiredViewAsType(source, R.id.sign_reward_recyclerView, "field 'sign_reward_recyclerView'", RecyclerView.class);
    target.hot_activities_title = Utils.findRequiredViewAsType(source, R.id.hot_activities_title, "field 'hot_activities_title'", TextView.class);
    target.hot_activities_recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_activities_recyclerView, "field 'hot_activities_recyclerView'", RecyclerView.class);
    target.activities_notice = Utils.findRequiredViewAsType(source, R.id.activities_notice, "field 'activities_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_step_sync_bt, "field 'tv_step_sync_bt' and method 'onViewClicked'");
    target.tv_step_sync_bt = Utils.castView(view, R.id.tv_step_sync_bt, "field 'tv_step_sync_bt'", TextView.class);
    view_tv_step_sync_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // go_back_top is stored as a plain View, so no cast is done. It is also one of the views
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    view_go_back_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This header layout and hot_activities_layout are typed as plain View, so only their presence
    // is checked.
    target.goods_like_header_layout = Utils.findRequiredView(source, R.id.goods_like_header_layout, "field 'goods_like_header_layout'");
    target.goods_like_recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_like_recyclerView, "field 'goods_like_recyclerView'", RecyclerView.class);
    target.layout_header_view = Utils.findRequiredViewAsType(source, R.id.layout_header_view, "field 'layout_header_view'", RelativeLayout.class);
    target.hot_activities_layout = Utils.findRequiredView(source, R.id.hot_activities_layout, "field 'hot_activities_layout'");
    // The description names only the method, because this view is wired for clicks but has no
    // field in the activity.
    view = Utils.findRequiredView(source, R.id.sign_explain, "method 'onViewClicked'");
    view_sign_explain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper: a subclass that overrides unbind must still call this, or the fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthWalkMakeMoneyActivity target = this.target;
    // Calling unbind twice is a misuse and fails here instead of being silently ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding is marked as cleared before the fields are nulled, so any later unbind sees it
    // as finished.
    this.target = null;

    target.titleBar = null;
    target.tv_step_des = null;
    target.tv_score_des = null;
    target.tv_user_score = null;
    target.tv_step_number = null;
    target.golde_view1 = null;
    target.golde_view2 = null;
    target.golde_view3 = null;
    target.golde_view4 = null;
    target.sign_reward_recyclerView = null;
    target.hot_activities_title = null;
    target.hot_activities_recyclerView = null;
    target.activities_notice = null;
    target.tv_step_sync_bt = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;
    target.go_back_top = null;
    target.goods_like_header_layout = null;
    target.goods_like_recyclerView = null;
    target.layout_header_view = null;
    target.hot_activities_layout = null;

    // Each anonymous listener holds the activity through the captured target. Detaching the
    // listeners here lets the views stop referencing the activity once they are unbound.
    view_sign_explain.setOnClickListener(null);
    view_sign_explain = null;
    view_tv_step_sync_bt.setOnClickListener(null);
    view_tv_step_sync_bt = null;
    view_go_back_top.setOnClickListener(null);
    view_go_back_top = null;
    view_golde_view1.setOnClickListener(null);
    view_golde_view1 = null;
    view_golde_view2.setOnClickListener(null);
    view_golde_view2 = null;
    view_golde_view3.setOnClickListener(null);
    view_golde_view3 = null;
    view_golde_view4.setOnClickListener(null);
    view_golde_view4 = null;
  }
}
