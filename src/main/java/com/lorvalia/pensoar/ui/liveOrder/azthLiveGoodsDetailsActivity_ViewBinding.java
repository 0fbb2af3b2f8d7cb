/*
 * Connects the live goods detail screen's views to fields of azthLiveGoodsDetailsActivity and
 * routes their taps to one handler, then undoes all of it in unbind. The one-argument constructor
 * passes the activity's window decor view as the search root to the two-argument constructor. That
 * constructor looks up each view by resource id and stores it in the activity field. For each
 * clickable view it also keeps a private reference and installs a DebouncingOnClickListener that
 * calls target.onViewClicked. unbind clears the activity fields first, then uses the private
 * references to remove the listeners.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipVideoImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthNumAddViw;


public class azthLiveGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  public azthLiveGoodsDetailsActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners later. Five of them
   * (model-part close, both toolbar back views, the service entry, add-to-cart and the buy icon)
   * have no matching activity field, so these are their only references.
   */
  public View viewLayoutGoodsModelPart;

  public View viewBtGoodsModelSure;

  public View viewBtGotoBuy;

  public View viewGoodsSelectAddress;

  public View viewBtModelPartClose;

  public View viewToolbarOpenBack;

  public View viewToolbarCloseBack;

  public View viewGotoKefuService;

  public View viewGoodsSelectSpec;

  public View viewGotoGoodsAddToCart;

  public View viewIvMineBuy;

  @UiThread
  public azthLiveGoodsDetailsActivity_ViewBinding(azthLiveGoodsDetailsActivity target) {
    // The decor view is the root of the whole window, so lookups reach any view in the activity's
    // layout. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthLiveGoodsDetailsActivity_ViewBinding(final azthLiveGoodsDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch variable, reused for every view that needs both a field and a click listener.
    View view;
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    // No class is passed here, so toolbar_open and toolbar_close are stored as plain View.
    target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
    target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
    target.flTopPic = Utils.findRequiredViewAsType(source, R.id.fl_top_pic, "field 'flTopPic'", FrameLayout.class);
    // The description names both the field and the method because this view serves both roles.
    // findRequiredView puts this text in the exception it throws when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.layout_goods_model_part, "field 'layout_goods_model_part' and method 'onViewClicked'");
    target.layout_goods_model_part = view;
    viewLayoutGoodsModelPart = view;
    // All eleven listeners forward to the same onViewClicked. The only thing that tells them apart
    // is the view passed in, so the activity has to branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure' and method 'onViewClicked'");
    target.bt_goods_model_sure = view;
    viewBtGoodsModelSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_empty_spec = Utils.findRequiredViewAsType(source, R.id.layout_empty_spec, "field 'layout_empty_spec'", LinearLayout.class);
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.goods_stock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goods_stock'", TextView.class);
    target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", azthNumAddViw.class);
    target.goods_model_has_choose_des = Utils.findRequiredViewAsType(source, R.id.goods_model_has_choose_des, "field 'goods_model_has_choose_des'", TextView.class);
    target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.commodity_details_ads, "field 'myAdsVp'", azthShipVideoImageViewPager.class);
    target.tvControllerVideo = Utils.findRequiredViewAsType(source, R.id.tv_controller_video, "field 'tvControllerVideo'", TextView.class);
    target.tvControllerPic = Utils.findRequiredViewAsType(source, R.id.tv_controller_pic, "field 'tvControllerPic'", TextView.class);
    target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
    target.commodityDetailsQuanhouPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_quanhou_price, "field 'commodityDetailsQuanhouPrice'", TextView.class);
    target.commodity_details_price_des = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des, "field 'commodity_details_price_des'", TextView.class);
    target.commodityDetailsSellNum = Utils.findRequiredViewAsType(source, R.id.commodity_details_sell_num, "field 'commodityDetailsSellNum'", TextView.class);
    target.commodityDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_original_price, "field 'commodityDetailsOriginalPrice'", TextView.class);
    target.commodityDetailsName = Utils.findRequiredViewAsType(source, R.id.commodity_details_name, "field 'commodityDetailsName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.commodity_details_introduce, "field 'tvIntroduce'", TextView.class);
    target.ll_introduce_layout = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_introduce_layout, "field 'll_introduce_layout'", LinearLayout.class);
    target.layout_goods_select_spec = Utils.findRequiredView(source, R.id.layout_goods_select_spec, "field 'layout_goods_select_spec'");
    target.live_goods_has_out = Utils.findRequiredView(source, R.id.live_goods_has_out, "field 'live_goods_has_out'");
    view = Utils.findRequiredView(source, R.id.bt_goto_buy, "field 'bt_goto_buy' and method 'onViewClicked'");
    // The listener and viewBtGotoBuy use the raw View that findRequiredView returned. The activity
    // field instead gets the result of Utils.c applied to that same view.
    target.bt_goto_buy = Utils.castView(view, R.id.bt_goto_buy, "field 'bt_goto_buy'", azthRoundGradientTextView2.class);
    viewBtGotoBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bt_goto_buy_sold_out is bound with no listener, so taps on it never reach onViewClicked.
    target.bt_goto_buy_sold_out = Utils.findRequiredView(source, R.id.bt_goto_buy_sold_out, "field 'bt_goto_buy_sold_out'");
    target.ll_commodity_details_pics_view = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_pics_view, "field 'll_commodity_details_pics_view'", LinearLayout.class);
    target.pics_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_details_pics_recyclerView, "field 'pics_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_select_spec, "field 'goods_select_spec' and method 'onViewClicked'");
    // goods_select_spec follows the same split as bt_goto_buy. Utils.c supplies the field, and the
    // raw view carries the listener.
    target.goods_select_spec = Utils.castView(view, R.id.goods_select_spec, "field 'goods_select_spec'", TextView.class);
    viewGoodsSelectSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_select_address, "field 'goods_select_address' and method 'onViewClicked'");
    target.goods_select_address = Utils.castView(view, R.id.goods_select_address, "field 'goods_select_address'", TextView.class);
    viewGoodsSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are bound only for their click method. The private field is what lets
    // unbind find them again.
    view = Utils.findRequiredView(source, R.id.bt_model_part_close, "method 'onViewClicked'");
    viewBtModelPartClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
    viewToolbarOpenBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
    viewToolbarCloseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_kefu_service, "method 'onViewClicked'");
    viewGotoKefuService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart, "method 'onViewClicked'");
    viewGotoGoodsAddToCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
    viewIvMineBuy = view;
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
    // The activity is copied to a local before this.target is cleared, so the rest of unbind still
    // has it to work on.
    azthLiveGoodsDetailsActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every field means the activity no longer points at any bound view once unbind
    // returns.
    target.app_bar_layout = null;
    target.toolbar_open = null;
    target.toolbar_close = null;
    target.flTopPic = null;
    target.layout_goods_model_part = null;
    target.bt_goods_model_sure = null;
    target.layout_empty_spec = null;
    target.goods_pic = null;
    target.goods_price = null;
    target.goods_stock = null;
    target.num_add_view = null;
    target.goods_model_has_choose_des = null;
    target.myAdsVp = null;
    target.tvControllerVideo = null;
    target.tvControllerPic = null;
    target.llController = null;
    target.commodityDetailsQuanhouPrice = null;
    target.commodity_details_price_des = null;
    target.commodityDetailsSellNum = null;
    target.commodityDetailsOriginalPrice = null;
    target.commodityDetailsName = null;
    target.tvIntroduce = null;
    target.ll_introduce_layout = null;
    target.layout_goods_select_spec = null;
    target.live_goods_has_out = null;
    target.bt_goto_buy = null;
    target.bt_goto_buy_sold_out = null;
    target.ll_commodity_details_pics_view = null;
    target.pics_recyclerView = null;
    target.goods_select_spec = null;
    target.goods_select_address = null;

    // Each anonymous listener holds target. Removing it stops a view that outlives the binding
    // from keeping the activity reachable. This must run before the field is nulled, or the view
    // could no longer be reached.
    viewLayoutGoodsModelPart.setOnClickListener(null);
    viewLayoutGoodsModelPart = null;
    viewBtGoodsModelSure.setOnClickListener(null);
    viewBtGoodsModelSure = null;
    viewBtGotoBuy.setOnClickListener(null);
    viewBtGotoBuy = null;
    viewGoodsSelectSpec.setOnClickListener(null);
    viewGoodsSelectSpec = null;
    viewGoodsSelectAddress.setOnClickListener(null);
    viewGoodsSelectAddress = null;
    viewBtModelPartClose.setOnClickListener(null);
    viewBtModelPartClose = null;
    viewToolbarOpenBack.setOnClickListener(null);
    viewToolbarOpenBack = null;
    viewToolbarCloseBack.setOnClickListener(null);
    viewToolbarCloseBack = null;
    viewGotoKefuService.setOnClickListener(null);
    viewGotoKefuService = null;
    viewGotoGoodsAddToCart.setOnClickListener(null);
    viewGotoGoodsAddToCart = null;
    viewIvMineBuy.setOnClickListener(null);
    viewIvMineBuy = null;
  }
}
