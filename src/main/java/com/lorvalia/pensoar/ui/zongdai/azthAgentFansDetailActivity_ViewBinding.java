/*
 * Binds the @BindView fields of azthAgentFansDetailActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One binding exists per activity instance. It holds the target and the clicked view so that
 * unbind can undo what the constructor did.
 */
public class azthAgentFansDetailActivity_ViewBinding implements Unbinder {
  private azthAgentFansDetailActivity target;

  /**
   * Kept only so unbind can take the listener off the back button.
   */
  private View view_iv_back;

  @UiThread
  public azthAgentFansDetailActivity_ViewBinding(azthAgentFansDetailActivity target) {
    // The window's decor view is the search root, so this must run after the content view is set.
    // Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthAgentFansDetailActivity_ViewBinding(final azthAgentFansDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has another view class. Layout
    // changes must keep these ids and their classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    azthAgentFansDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlTitleBar = null;

    // Clearing the listener drops the anonymous class's reference to target, so the back button no
    // longer keeps the activity reachable.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
