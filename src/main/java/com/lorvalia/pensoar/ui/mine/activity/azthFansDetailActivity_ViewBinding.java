/*
 * Binds the @BindView fields of azthFansDetailActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvalia.pensoar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the activity's view fields from the layout and routes two clickable text views to
 * onViewClicked. unbind reverses both.
 */
public class azthFansDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and nulled by unbind. A null value makes any later unbind call throw.
   */
  private azthFansDetailActivity target;

  /**
   * Kept so unbind can remove the listener after the matching activity field has been nulled.
   */
  private View view_tv_wx_user_phone;

  /**
   * Same role as the phone view field, for the other clickable text view.
   */
  private View view_tv_wx_user_wx;

  @UiThread
  public azthFansDetailActivity_ViewBinding(azthFansDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthFansDetailActivity_ViewBinding(final azthFansDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone' and method 'onViewClicked'");
    // Found once as a plain View and then cast, so the same view object is stored on the activity
    // and kept for unbinding.
    target.tv_wx_user_phone = Utils.castView(view, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone'", TextView.class);
    view_tv_wx_user_phone = view;
    // Both clickable views call the same onViewClicked. The tapped view passed in is the only
    // thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain-field bindings from here on only assign views. They attach no listeners.
    target.tv_wx_user_phone_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone_default, "field 'tv_wx_user_phone_default'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx' and method 'onViewClicked'");
    target.tv_wx_user_wx = Utils.castView(view, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx'", TextView.class);
    view_tv_wx_user_wx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_wx_user_wx_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx_default, "field 'tv_wx_user_wx_default'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Stored without a cast, so any view type under layout_search is accepted.
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
    target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
    target.rlItemFans = Utils.findRequiredViewAsType(source, R.id.rl_item_fans, "field 'rlItemFans'", RelativeLayout.class);
    target.ll_wx_user_info = Utils.findRequiredViewAsType(source, R.id.ll_wx_user_info, "field 'll_wx_user_info'", LinearLayout.class);
  }

  /**
   * May run only once. The check below throws on a second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthFansDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.mytitlebar = null;
    target.tv_wx_user_phone = null;
    target.tv_wx_user_phone_default = null;
    target.tv_wx_user_wx = null;
    target.tv_wx_user_wx_default = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.layout_search = null;
    target.etCenterSearch = null;
    target.tvCancel = null;
    target.app_bar_layout = null;
    target.ivTopBg = null;
    target.ivCenterBg = null;
    target.rlItemFans = null;
    target.ll_wx_user_info = null;

    // The saved references still reach the views after the activity fields are nulled.
    view_tv_wx_user_phone.setOnClickListener(null);
    view_tv_wx_user_phone = null;
    view_tv_wx_user_wx.setOnClickListener(null);
    view_tv_wx_user_wx = null;
  }
}
