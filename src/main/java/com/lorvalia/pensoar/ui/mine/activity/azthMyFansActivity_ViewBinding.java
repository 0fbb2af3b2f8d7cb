/*
 * Binds the @BindView fields of azthMyFansActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvalia.pensoar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds only plain fields and attaches no click listeners, so it keeps no view references of its
 * own and unbind just nulls the activity's fields.
 */
public class azthMyFansActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and throws if it is already null.
   */
  private azthMyFansActivity target;

  /**
   * Uses the activity window's decor view as the search root.
   */
  @UiThread
  public azthMyFansActivity_ViewBinding(azthMyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All ten ids must be present under source. A missing view or a wrong type makes the lookup fail
   * with a message naming the field.
   */
  @UiThread
  public azthMyFansActivity_ViewBinding(final azthMyFansActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Stored as a plain View, so its type in the layout is not checked.
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
  }

  /**
   * A second call throws instead of clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthMyFansActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind is caught by the null check.
    this.target = null;

    target.mytitlebar = null;
    target.app_bar_layout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlCenter = null;
    target.ivCenterBg = null;
    target.ivTopBg = null;
    target.etCenterSearch = null;
    target.tvCancel = null;
    // This is the last of the ten fields assigned in the constructor.
    target.layout_search = null;
  }
}
