/*
 * Connects azthHotRecommendDetailActivity to its layout. The constructor finds each id under a
 * root view and stores the views in the activity's fields. It also wires six clickable views to
 * the activity's single onViewClicked handler through debouncing listeners. The binder keeps its
 * own reference to each clickable view, so unbind can still detach the listeners after the
 * activity's fields are nulled. unbind first drops the target, then nulls every field, then
 * removes the listeners and releases those references.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;
import android.widget.FrameLayout;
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

import com.belrovio.VideoPlayer.azthMStandardGSYVideoPlayer2;
import com.belrovio.widget.azthDiscountCouponView;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.marqueeview.azthMarqueeView;
import com.lorvalia.pensoar.R;


public class azthHotRecommendDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  public azthHotRecommendDetailActivity target;

  /**
   * These six fields hold the views that received click listeners. iv_back, iv_back1, iv_back2 and
   * ll_down get no field on the activity, so these fields are the only references through which
   * unbind can reach those views.
   */
  public View rlBottomView;
  public View ivCollectView;
  public View ivBackView;
  public View ivBack1View;
  public View ivBack2View;
  public View llDownView;

  @UiThread
  public azthHotRecommendDetailActivity_ViewBinding(azthHotRecommendDetailActivity target) {
    // The root is the window decor view, so lookups cover the whole window; the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthHotRecommendDetailActivity_ViewBinding(final azthHotRecommendDetailActivity target,
      View source) {
    this.target = target;

    target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", azthRoundGradientLinearLayout2.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", ImageView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.viewCommodityCoupon = Utils.findRequiredViewAsType(source, R.id.view_commodity_coupon, "field 'viewCommodityCoupon'", TextView.class);
    target.llCommodityCouponView = Utils.findRequiredViewAsType(source, R.id.ll_commodity_coupon_view, "field 'llCommodityCouponView'", azthDiscountCouponView.class);
    // Reused for each clickable view. The steps are the required lookup, then the typed field on
    // the activity when there is one, then the listener, then the binder's own reference.
    View view;
    // findRequiredView throws if rl_bottom is absent. Its message names both the field and
    // onViewClicked, so a failure shows which bindings need the view.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    // Every clickable view sends its clicks to the same onViewClicked, which receives the clicked
    // view and must tell the six apart by its id. The debouncing listener drops further clicks
    // that arrive right after one it has just handled, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gsyVideo = Utils.findRequiredViewAsType(source, R.id.gsyVideo, "field 'gsyVideo'", azthMStandardGSYVideoPlayer2.class);
    target.flVideoBack = Utils.findRequiredViewAsType(source, R.id.fl_video_back, "field 'flVideoBack'", FrameLayout.class);
    target.rlTopVideo = Utils.findRequiredViewAsType(source, R.id.rl_top_video, "field 'rlTopVideo'", RelativeLayout.class);
    target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rv_barrage, "field 'rvBarrage'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvHotSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_see_num, "field 'tvHotSeeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvFans1 = Utils.findRequiredViewAsType(source, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
    target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", azthShipRefreshLayout.class);
    target.bottomNoticeView = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottomNoticeView'", azthMarqueeView.class);
    target.bottomNoticeLayout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottomNoticeLayout'", azthRoundGradientLinearLayout2.class);
    // The back buttons and ll_down are bound only for clicks, so the lookup message names just the
    // method and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down, "method 'onViewClicked'");
    llDownView = view;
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
    azthHotRecommendDetailActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binder no longer refers to the activity once unbind has
    // started.
    this.target = null;

    target.topBg = null;
    target.recyclerView = null;
    target.ivGoodsLogo = null;
    target.tvFinalPrice = null;
    target.viewCommodityCoupon = null;
    target.llCommodityCouponView = null;
    target.rlBottom = null;
    target.gsyVideo = null;
    target.flVideoBack = null;
    target.rlTopVideo = null;
    target.rvBarrage = null;
    target.tvTitle = null;
    target.tvSeeNum = null;
    target.tvOriginPrice = null;
    target.tvHotSeeNum = null;
    target.ivCollect = null;
    target.llCollect = null;
    target.tvFans1 = null;
    target.tvFans2 = null;
    target.refreshLayout = null;
    target.bottomNoticeView = null;
    target.bottomNoticeLayout = null;

    // Listeners are detached through the binder's own references, because four of these views have
    // no field on the activity. After this block the references are null, which would fail on a
    // second pass; the early return above prevents one.
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    llDownView.setOnClickListener(null);
    llDownView = null;
  }
}
