/*
 * Connects the live-room activity to its layout. The constructor looks up each required view under
 * a root view, stores it in the activity's fields, and adds debounced click listeners on four
 * views. All four listeners forward to the activity's onViewClicked(View). The binding keeps its
 * own references to those four views so unbind can remove their listeners after the activity's
 * fields are cleared. unbind does its work once; later calls find nothing left to clear.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.view.View;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthAvatarListView;


/**
 * 直播间
 */

public class azthLiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public azthLiveRoomActivity target;

  public View btnLoveView;

  public View ivGoodsListView;

  public View btnHideView;

  public View ivBackView;

  /**
   * Uses the window's decor view as the search root for every id below.
   */
  @UiThread
  public azthLiveRoomActivity_ViewBinding(azthLiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLiveRoomActivity_ViewBinding(final azthLiveRoomActivity target, View source) {
    this.target = target;

    // Each lookup reports an error naming the quoted field when the id is missing or the view has
    // another type, so a layout that drops one of these ids fails at bind time.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.avatarListView = Utils.findRequiredViewAsType(source, R.id.avatarListView, "field 'avatarListView'", azthAvatarListView.class);
    target.llLiveNotice = Utils.findRequiredViewAsType(source, R.id.ll_live_notice, "field 'llLiveNotice'", LinearLayout.class);
    target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rv_barrage, "field 'rvBarrage'", RecyclerView.class);
    target.btnLove = Utils.findRequiredView(source, R.id.btn_love, "field 'btnLove' and method 'onViewClicked'");
    btnLoveView = target.btnLove;
    // All four click listeners call the same onViewClicked(View), so the activity must tell the
    // clicked view apart by the view passed in; the debouncing base drops rapid repeated clicks.
    btnLoveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoveContainer = Utils.findRequiredViewAsType(source, R.id.rl_love_container, "field 'rlLoveContainer'", RelativeLayout.class);
    target.SRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SRefreshLayout, "field 'SRefreshLayout'", SmartRefreshLayout.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // Looked up once as a plain View and then cast, so the typed field and the click listener
    // share one view object.
    View goodsListView = Utils.findRequiredView(source, R.id.iv_goods_list, "field 'iv_goods_list' and method 'onViewClicked'");
    target.iv_goods_list = Utils.castView(goodsListView, R.id.iv_goods_list, "field 'iv_goods_list'", ImageView.class);
    ivGoodsListView = goodsListView;
    ivGoodsListView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_title_bar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rl_title_bar'");
    View hideView = Utils.findRequiredView(source, R.id.btn_hide, "field 'btn_hide' and method 'onViewClicked'");
    target.btn_hide = Utils.castView(hideView, R.id.btn_hide, "field 'btn_hide'", FloatingActionButton.class);
    btnHideView = hideView;
    btnHideView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets no field on the activity, only a click handler, so its View is kept
    // here just to remove the listener later.
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind(){
    azthLiveRoomActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so any later unbind takes the early-return branch.
    this.target = null;

    target.recycleView = null;
    target.avatarListView = null;
    target.llLiveNotice = null;
    target.rvBarrage = null;
    target.btnLove = null;
    target.rlLoveContainer = null;
    target.SRefreshLayout = null;
    target.tvLiveTitle = null;
    target.tvNoticeContent = null;
    target.iv_goods_list = null;
    target.rl_title_bar = null;
    target.btn_hide = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were nulled above, and iv_back never had a field.
    btnLoveView.setOnClickListener(null);
    btnLoveView = null;
    ivGoodsListView.setOnClickListener(null);
    ivGoodsListView = null;
    btnHideView.setOnClickListener(null);
    btnHideView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
