/*
 * Binds the @BindView fields of azthCustomShopGoodsDetailsActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthShipVideoImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;
import com.lorvalia.pensoar.widget.azthNumAddViw;
import com.lorvalia.pensoar.widget.azthShopScoreTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Sends twenty clickable views to the activity's single onViewClicked and binds the rest as plain
 * fields. target stays non-null from construction until unbind, which checks it. The fields are
 * private, so only this class can clear the listeners it set.
 */
public class azthCustomShopGoodsDetailsActivity_ViewBinding implements Unbinder {
  private azthCustomShopGoodsDetailsActivity target;

  /**
   * Each view_ field keeps a view that got a click listener. Three of them, toolbar_open_back,
   * toolbar_close_back and bt_model_part_close, have no activity field at all. The others lose
   * their activity field in unbind before the listeners are removed.
   */
  private View view_toolbar_open_back;

  private View view_toolbar_close_back;

  private View view_goods_select_spec;

  private View view_goods_select_address;

  private View view_layout_share_brokerage;

  private View view_layout_buy_brokerage;

  private View view_layout_goods_get_coupon;

  private View view_layout_goods_model_part;

  private View view_bt_goods_model_sure;

  private View view_go_back_top;

  private View view_commodity_details_goto_store;

  private View view_iv_mine_shop;

  private View view_iv_mine_buy;

  private View view_bt_model_part_close;

  private View view_goto_goods_putaway;

  private View view_goto_goods_add_to_cart;

  private View view_goto_goods_soldOut;

  private View view_upgrade_tv_buy;

  private View view_goto_kefu_service;

  private View view_goto_kefu_service2;

  /**
   * Searches the whole window from its decor view, so it must run after the activity has set its
   * content view. Before that none of the ids below can be found, and the first required lookup
   * throws.
   */
  @UiThread
  public azthCustomShopGoodsDetailsActivity_ViewBinding(azthCustomShopGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the bindings can be made against any view tree that holds these
   * ids. target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public azthCustomShopGoodsDetailsActivity_ViewBinding(final azthCustomShopGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException when the id is missing under source
    // or the view has another class, and the message names the field. For example, a layout
    // without commodity_details_ads fails naming 'myAdsVp'.
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.flTopPic = Utils.findRequiredViewAsType(source, R.id.fl_top_pic, "field 'flTopPic'", FrameLayout.class);
    target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.commodity_details_ads, "field 'myAdsVp'", azthShipVideoImageViewPager.class);
    target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
    target.tvControllerPic = Utils.findRequiredViewAsType(source, R.id.tv_controller_pic, "field 'tvControllerPic'", TextView.class);
    target.tvControllerVideo = Utils.findRequiredViewAsType(source, R.id.tv_controller_video, "field 'tvControllerVideo'", TextView.class);
    // toolbar_open and toolbar_close are plain Views with no type check, and neither gets a
    // listener. Clicks for the toolbar come through the separate toolbar_open_back and
    // toolbar_close_back ids bound at the end.
    target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
    target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
    // When a view is both a field and a click target, one lookup serves both. The same instance
    // goes into the activity field and into view_go_back_top, and the listener is set on it.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    view_go_back_top = view;
    // The listener captures the constructor's target directly, so it keeps calling the activity
    // until unbind removes it. The debouncing base shares one switch with every other
    // DebouncingOnClickListener, so a second click on any such view is dropped until the re-enable
    // it posts has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty listeners pass the clicked view to the same onViewClicked, so the activity
        // must tell the clicks apart from that view. Adding a click target here means handling its
        // view there as well.
        target.onViewClicked(p0);
      }
    });
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    target.live_goods_has_out = Utils.findRequiredView(source, R.id.live_goods_has_out, "field 'live_goods_has_out'");
    target.commodity_details_score = Utils.findRequiredViewAsType(source, R.id.commodity_details_score, "field 'commodity_details_score'", RecyclerView.class);
    target.ll_shop_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_shop_evaluate, "field 'll_shop_evaluate'", LinearLayout.class);
    target.shop_evaluate_des1 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des1, "field 'shop_evaluate_des1'", TextView.class);
    target.shop_evaluate_des2 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des2, "field 'shop_evaluate_des2'", TextView.class);
    target.shop_evaluate_des3 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des3, "field 'shop_evaluate_des3'", TextView.class);
    // shop_evaluate_1 to 3 and tv_shop_evaluate_1 to 3 must all be azthShopScoreTextView, the tv_
    // ones included. A plain TextView under any of these ids fails the type check.
    target.shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_1, "field 'shop_evaluate_1'", azthShopScoreTextView.class);
    target.shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_2, "field 'shop_evaluate_2'", azthShopScoreTextView.class);
    target.shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_3, "field 'shop_evaluate_3'", azthShopScoreTextView.class);
    target.tv_shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_1, "field 'tv_shop_evaluate_1'", azthShopScoreTextView.class);
    target.tv_shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_2, "field 'tv_shop_evaluate_2'", azthShopScoreTextView.class);
    target.tv_shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_3, "field 'tv_shop_evaluate_3'", azthShopScoreTextView.class);
    target.layout_goods_details_bottom = Utils.findRequiredView(source, R.id.layout_goods_details_bottom, "field 'layout_goods_details_bottom'");
    target.layout_goods_details_bottom_sold_out = Utils.findRequiredView(source, R.id.layout_goods_details_bottom_sold_out, "field 'layout_goods_details_bottom_sold_out'");
    target.layout_goods_details_bottom_upgrade = Utils.findRequiredView(source, R.id.layout_goods_details_bottom_upgrade, "field 'layout_goods_details_bottom_upgrade'");
    // upgrade_tv_buy takes clicks here. upgrade_tv_buy_sold_out, bound just after, becomes a field
    // only and gets no listener from this binding.
    view = Utils.findRequiredView(source, R.id.upgrade_tv_buy, "field 'upgrade_tv_buy' and method 'onViewClicked'");
    target.upgrade_tv_buy = view;
    view_upgrade_tv_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.upgrade_tv_buy_sold_out = Utils.findRequiredView(source, R.id.upgrade_tv_buy_sold_out, "field 'upgrade_tv_buy_sold_out'");
    target.ic_goods_upgrade_flag = Utils.findRequiredView(source, R.id.ic_goods_upgrade_flag, "field 'ic_goods_upgrade_flag'");
    // putaway, soldOut and add_to_cart are wired the same way. goto_goods_add_to_cart2 just after
    // them becomes a field only, with no listener from this binding.
    view = Utils.findRequiredView(source, R.id.goto_goods_putaway, "field 'goto_goods_putaway' and method 'onViewClicked'");
    target.goto_goods_putaway = view;
    view_goto_goods_putaway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_goods_soldOut, "field 'goto_goods_soldOut' and method 'onViewClicked'");
    target.goto_goods_soldOut = view;
    view_goto_goods_soldOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart, "field 'goto_goods_add_to_cart' and method 'onViewClicked'");
    target.goto_goods_add_to_cart = view;
    view_goto_goods_add_to_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goto_goods_add_to_cart2 = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart2, "field 'goto_goods_add_to_cart2'");
    // findRequiredView then castView keeps the untyped view for view_goto_kefu_service while the
    // activity field gets a TextView. A view of another class under this id passes the lookup and
    // then throws at castView.
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'gotoKefuService' and method 'onViewClicked'");
    target.gotoKefuService = Utils.castView(view, R.id.goto_kefu_service, "field 'gotoKefuService'", TextView.class);
    view_goto_kefu_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_kefu_service2, "field 'gotoKefuService2' and method 'onViewClicked'");
    target.gotoKefuService2 = Utils.castView(view, R.id.goto_kefu_service2, "field 'gotoKefuService2'", TextView.class);
    view_goto_kefu_service2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_share_brokerage is kept as a plain View, while its neighbour layout_buy_brokerage
    // below is cast.
    view = Utils.findRequiredView(source, R.id.layout_share_brokerage, "field 'layout_share_brokerage' and method 'onViewClicked'");
    target.layout_share_brokerage = view;
    view_layout_share_brokerage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_buy_brokerage, "field 'layout_buy_brokerage' and method 'onViewClicked'");
    // The cast needs azthRoundGradientLinearLayout2, or a subclass, under layout_buy_brokerage;
    // any other widget throws here.
    target.layout_buy_brokerage = Utils.castView(view, R.id.layout_buy_brokerage, "field 'layout_buy_brokerage'", azthRoundGradientLinearLayout2.class);
    view_layout_buy_brokerage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_share_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_share_brokerage, "field 'tv_share_brokerage'", TextView.class);
    target.tv_buy_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_buy_brokerage, "field 'tv_buy_brokerage'", TextView.class);
    target.tv_share_des = Utils.findRequiredViewAsType(source, R.id.tv_share_des, "field 'tv_share_des'", TextView.class);
    target.tv_share_des2 = Utils.findRequiredViewAsType(source, R.id.tv_share_des2, "field 'tv_share_des2'", TextView.class);
    target.tv_buy_des = Utils.findRequiredViewAsType(source, R.id.tv_buy_des, "field 'tv_buy_des'", TextView.class);
    target.tv_buy_des2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_des2, "field 'tv_buy_des2'", TextView.class);
    // Field names and ids differ in places. For example, pics_recyclerView reads
    // commodity_details_pics_recyclerView and commodity_details_price_des2 reads
    // commodity_details_price_des_2. The id decides which view is found; the quoted field name
    // only appears in error messages.
    target.pics_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_details_pics_recyclerView, "field 'pics_recyclerView'", RecyclerView.class);
    target.ll_commodity_details_pics_view = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_pics_view, "field 'll_commodity_details_pics_view'", LinearLayout.class);
    target.commodityDetailsSellNum = Utils.findRequiredViewAsType(source, R.id.commodity_details_sell_num, "field 'commodityDetailsSellNum'", TextView.class);
    target.commodityDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_original_price, "field 'commodityDetailsOriginalPrice'", TextView.class);
    target.commodityDetailsQuanhouPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_quanhou_price, "field 'commodityDetailsQuanhouPrice'", TextView.class);
    target.commodityDetailsName = Utils.findRequiredViewAsType(source, R.id.commodity_details_name, "field 'commodityDetailsName'", TextView.class);
    target.ll_introduce_layout = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_introduce_layout, "field 'll_introduce_layout'", LinearLayout.class);
    target.commodity_details_price_des = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des, "field 'commodity_details_price_des'", TextView.class);
    target.commodity_details_price_des2 = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des_2, "field 'commodity_details_price_des2'", TextView.class);
    target.commodity_grade_discounts = Utils.findRequiredViewAsType(source, R.id.commodity_grade_discounts, "field 'commodity_grade_discounts'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.commodity_details_introduce, "field 'tvIntroduce'", TextView.class);
    // The coupon entry takes clicks as a whole. The three coupon rows, their texts and
    // tv_coupon_num below are fields only.
    view = Utils.findRequiredView(source, R.id.layout_goods_get_coupon, "field 'layout_goods_get_coupon' and method 'onViewClicked'");
    target.layout_goods_get_coupon = view;
    view_layout_goods_get_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_goods_coupon_1 = Utils.findRequiredView(source, R.id.layout_goods_coupon_1, "field 'layout_goods_coupon_1'");
    target.goods_coupon_1 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_1, "field 'goods_coupon_1'", TextView.class);
    target.layout_goods_coupon_2 = Utils.findRequiredView(source, R.id.layout_goods_coupon_2, "field 'layout_goods_coupon_2'");
    target.goods_coupon_2 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_2, "field 'goods_coupon_2'", TextView.class);
    target.layout_goods_coupon_3 = Utils.findRequiredView(source, R.id.layout_goods_coupon_3, "field 'layout_goods_coupon_3'");
    target.goods_coupon_3 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_3, "field 'goods_coupon_3'", TextView.class);
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
    // layout_goods_select_spec is a field without a listener. goods_select_spec further down takes
    // clicks and is cast to TextView.
    target.layout_goods_select_spec = Utils.findRequiredView(source, R.id.layout_goods_select_spec, "field 'layout_goods_select_spec'");
    // layout_goods_model_part itself is clickable. The views bound after it, goods_pic through
    // bt_goods_model_sure, are required under the same source, so all of them must exist in the
    // layout whether or not this part is shown.
    view = Utils.findRequiredView(source, R.id.layout_goods_model_part, "field 'layout_goods_model_part' and method 'onViewClicked'");
    target.layout_goods_model_part = view;
    view_layout_goods_model_part = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.goods_stock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goods_stock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_select_spec, "field 'goods_select_spec' and method 'onViewClicked'");
    target.goods_select_spec = Utils.castView(view, R.id.goods_select_spec, "field 'goods_select_spec'", TextView.class);
    view_goods_select_spec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goods_model_has_choose_des = Utils.findRequiredViewAsType(source, R.id.goods_model_has_choose_des, "field 'goods_model_has_choose_des'", TextView.class);
    target.spec_title1 = Utils.findRequiredViewAsType(source, R.id.spec_title1, "field 'spec_title1'", TextView.class);
    target.spec_title2 = Utils.findRequiredViewAsType(source, R.id.spec_title2, "field 'spec_title2'", TextView.class);
    // Both tag rows must be TagFlowLayout and num_add_view must be azthNumAddViw, or the type
    // check throws.
    target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
    target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
    target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", azthNumAddViw.class);
    view = Utils.findRequiredView(source, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure' and method 'onViewClicked'");
    target.bt_goods_model_sure = view;
    view_bt_goods_model_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_empty_spec has to be a LinearLayout, and it gets no listener from this binding.
    target.layout_empty_spec = Utils.findRequiredViewAsType(source, R.id.layout_empty_spec, "field 'layout_empty_spec'", LinearLayout.class);
    // The store block reads ids with an ll_ or commodity_details_ prefix that the field names
    // drop.
    target.layout_store_view = Utils.findRequiredViewAsType(source, R.id.ll_layout_store_view, "field 'layout_store_view'", LinearLayout.class);
    target.store_photo = Utils.findRequiredViewAsType(source, R.id.commodity_details_store_photo, "field 'store_photo'", ImageView.class);
    target.store_name = Utils.findRequiredViewAsType(source, R.id.commodity_details_store_name, "field 'store_name'", TextView.class);
    target.store_type = Utils.findRequiredViewAsType(source, R.id.commodity_details_store_type, "field 'store_type'", TextView.class);
    // Only the goto_store entry of the store block takes clicks; the store photo, name and type
    // above are fields only.
    view = Utils.findRequiredView(source, R.id.commodity_details_goto_store, "field 'commodity_details_goto_store' and method 'onViewClicked'");
    target.commodity_details_goto_store = Utils.castView(view, R.id.commodity_details_goto_store, "field 'commodity_details_goto_store'", TextView.class);
    view_commodity_details_goto_store = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_select_address, "field 'goods_select_address' and method 'onViewClicked'");
    target.goods_select_address = Utils.castView(view, R.id.goods_select_address, "field 'goods_select_address'", TextView.class);
    view_goods_select_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // custom_store_goods_recyclerView is a field only. Any click handling for its items has to be
    // set on it elsewhere, because this binding adds none.
    target.custom_store_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.custom_store_goods_recyclerView, "field 'custom_store_goods_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_shop, "field 'iv_mine_shop' and method 'onViewClicked'");
    target.iv_mine_shop = view;
    view_iv_mine_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "field 'iv_mine_buy' and method 'onViewClicked'");
    target.iv_mine_buy = view;
    view_iv_mine_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view is the last field bound. After unbind the activity's webView field is null, so
    // code that still needs the web view must run before unbind.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", azthCommWebView.class);
    // No activity field takes this view, so the description names only the method.
    // view_toolbar_open_back is the one reference that lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
    view_toolbar_open_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
    view_toolbar_close_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_model_part_close is in the same case: it only routes clicks, and afterwards it is
    // reachable only through view_bt_model_part_close.
    view = Utils.findRequiredView(source, R.id.bt_model_part_close, "method 'onViewClicked'");
    view_bt_model_part_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in two stages, fields first and listeners second. A second call finds target null and
   * throws IllegalStateException("Bindings already cleared."); for example, bind, unbind, unbind
   * throws on the last step.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthCustomShopGoodsDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before any clearing, so from here on the binding counts as released and any repeat
    // call fails the check above.
    this.target = null;

    // Every field the constructor assigned is set back to null, in the same order. The activity
    // must not read any of them after unbind, because a read then gives null.
    target.app_bar_layout = null;
    target.flTopPic = null;
    target.myAdsVp = null;
    target.llController = null;
    target.tvControllerPic = null;
    target.tvControllerVideo = null;
    target.toolbar_open = null;
    target.toolbar_close = null;
    target.go_back_top = null;
    target.nested_scroll_view = null;
    target.live_goods_has_out = null;
    target.commodity_details_score = null;
    target.ll_shop_evaluate = null;
    target.shop_evaluate_des1 = null;
    target.shop_evaluate_des2 = null;
    target.shop_evaluate_des3 = null;
    target.shop_evaluate_1 = null;
    target.shop_evaluate_2 = null;
    target.shop_evaluate_3 = null;
    target.tv_shop_evaluate_1 = null;
    target.tv_shop_evaluate_2 = null;
    target.tv_shop_evaluate_3 = null;
    target.layout_goods_details_bottom = null;
    target.layout_goods_details_bottom_sold_out = null;
    target.layout_goods_details_bottom_upgrade = null;
    target.upgrade_tv_buy = null;
    target.upgrade_tv_buy_sold_out = null;
    target.ic_goods_upgrade_flag = null;
    target.goto_goods_putaway = null;
    target.goto_goods_soldOut = null;
    target.goto_goods_add_to_cart = null;
    target.goto_goods_add_to_cart2 = null;
    target.gotoKefuService = null;
    target.gotoKefuService2 = null;
    target.layout_share_brokerage = null;
    target.layout_buy_brokerage = null;
    target.tv_share_brokerage = null;
    target.tv_buy_brokerage = null;
    target.tv_share_des = null;
    target.tv_share_des2 = null;
    target.tv_buy_des = null;
    target.tv_buy_des2 = null;
    target.pics_recyclerView = null;
    target.ll_commodity_details_pics_view = null;
    target.commodityDetailsSellNum = null;
    target.commodityDetailsOriginalPrice = null;
    target.commodityDetailsQuanhouPrice = null;
    target.commodityDetailsName = null;
    target.ll_introduce_layout = null;
    target.commodity_details_price_des = null;
    target.commodity_details_price_des2 = null;
    target.commodity_grade_discounts = null;
    target.tvIntroduce = null;
    target.layout_goods_get_coupon = null;
    target.layout_goods_coupon_1 = null;
    target.goods_coupon_1 = null;
    target.layout_goods_coupon_2 = null;
    target.goods_coupon_2 = null;
    target.layout_goods_coupon_3 = null;
    target.goods_coupon_3 = null;
    target.tv_coupon_num = null;
    target.layout_goods_select_spec = null;
    target.layout_goods_model_part = null;
    target.goods_pic = null;
    target.goods_price = null;
    target.goods_stock = null;
    target.goods_select_spec = null;
    target.goods_model_has_choose_des = null;
    target.spec_title1 = null;
    target.spec_title2 = null;
    target.flowLayout1 = null;
    target.flowLayout2 = null;
    target.num_add_view = null;
    target.bt_goods_model_sure = null;
    target.layout_empty_spec = null;
    target.layout_store_view = null;
    target.store_photo = null;
    target.store_name = null;
    target.store_type = null;
    target.commodity_details_goto_store = null;
    target.goods_select_address = null;
    target.custom_store_goods_recyclerView = null;
    target.iv_mine_shop = null;
    target.iv_mine_buy = null;
    target.webView = null;

    // Each stored view has its listener removed and then its reference dropped. This releases the
    // anonymous class that held the activity, so later clicks no longer reach onViewClicked. The
    // twenty removals match the twenty setOnClickListener calls in the constructor, so a new click
    // target needs a line in both places.
    view_toolbar_open_back.setOnClickListener(null);
    view_toolbar_open_back = null;
    view_toolbar_close_back.setOnClickListener(null);
    view_toolbar_close_back = null;
    view_goods_select_spec.setOnClickListener(null);
    view_goods_select_spec = null;
    view_goods_select_address.setOnClickListener(null);
    view_goods_select_address = null;
    view_layout_share_brokerage.setOnClickListener(null);
    view_layout_share_brokerage = null;
    view_layout_buy_brokerage.setOnClickListener(null);
    view_layout_buy_brokerage = null;
    view_layout_goods_get_coupon.setOnClickListener(null);
    view_layout_goods_get_coupon = null;
    view_layout_goods_model_part.setOnClickListener(null);
    view_layout_goods_model_part = null;
    view_bt_goods_model_sure.setOnClickListener(null);
    view_bt_goods_model_sure = null;
    view_go_back_top.setOnClickListener(null);
    view_go_back_top = null;
    view_commodity_details_goto_store.setOnClickListener(null);
    view_commodity_details_goto_store = null;
    view_iv_mine_shop.setOnClickListener(null);
    view_iv_mine_shop = null;
    view_iv_mine_buy.setOnClickListener(null);
    view_iv_mine_buy = null;
    view_bt_model_part_close.setOnClickListener(null);
    view_bt_model_part_close = null;
    view_goto_goods_putaway.setOnClickListener(null);
    view_goto_goods_putaway = null;
    view_goto_goods_add_to_cart.setOnClickListener(null);
    view_goto_goods_add_to_cart = null;
    view_goto_goods_soldOut.setOnClickListener(null);
    view_goto_goods_soldOut = null;
    view_upgrade_tv_buy.setOnClickListener(null);
    view_upgrade_tv_buy = null;
    view_goto_kefu_service.setOnClickListener(null);
    view_goto_kefu_service = null;
    view_goto_kefu_service2.setOnClickListener(null);
    // After this the binding holds no views and no activity. It has no way to bind again, so
    // binding anew needs a new instance.
    view_goto_kefu_service2 = null;
  }
}
