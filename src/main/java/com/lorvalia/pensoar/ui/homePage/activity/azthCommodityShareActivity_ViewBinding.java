/*
 * Binds the share activity's views from a root view into its fields and sends clicks on eight
 * views to the activity's onViewClicked. Three of the clickable views are also stored in typed
 * activity fields. These are taken by passing the looked-up view through Utils.castView with
 * azthRoundGradientTextView2.class, while the untyped view is kept here for the listener. Five
 * share buttons are bound only for clicks and are held solely in this binding's fields. unbind
 * clears the activity fields, removes all eight listeners and marks the binding cleared by nulling
 * target.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;


public class azthCommodityShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value makes unbind return early.
   */
  public azthCommodityShareActivity target;

  public View tvShareCopywritingCopyView;

  public View popShareSaveView;

  public View popAllSelectView;

  /**
   * This field and the four after it hold views that only have a click handler, with no matching
   * activity field, so unbind depends on them to detach those listeners.
   */
  public View popShareWeixinView;

  public View popShareWeixinCircleView;

  public View popShareQQView;

  public View popShareQQZoneView;

  public View popShareCopyTextView;

  @UiThread
  public azthCommodityShareActivity_ViewBinding(azthCommodityShareActivity target) {
    // Searches from the window's decor view, so the activity's layout has to be attached to the
    // window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthCommodityShareActivity_ViewBinding(final azthCommodityShareActivity target,
      View source) {
    this.target = target;

    View view;
    // The field name differs from the id here (mytitlebar) and for pic_recyclerView, so renaming
    // either side must keep the pairing in these calls.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    target.tv_share_copywriting = Utils.findRequiredViewAsType(source, R.id.tv_share_copywriting, "field 'tv_share_copywriting'", EditText.class);
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_share_pic_recyclerView, "field 'pic_recyclerView'", RecyclerView.class);
    target.tvGetCommission = Utils.findRequiredViewAsType(source, R.id.tv_get_commission, "field 'tvGetCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy' and method 'onViewClicked'");
    // The same view is stored twice: as the typed field on the activity and, untyped, in
    // tvShareCopywritingCopyView for listener removal. pop_share_save and popAllSelect follow the
    // same pattern.
    target.tvShareCopywritingCopy = Utils.castView(view, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy'", azthRoundGradientTextView2.class);
    tvShareCopywritingCopyView = view;
    // All eight listeners call the one target.onViewClicked, which must tell the buttons apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_save, "field 'pop_share_save' and method 'onViewClicked'");
    target.pop_share_save = Utils.castView(view, R.id.pop_share_save, "field 'pop_share_save'", azthRoundGradientTextView2.class);
    popShareSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.share_goods_award_hint_1 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_1, "field 'share_goods_award_hint_1'", TextView.class);
    target.share_goods_award_hint_2 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_2, "field 'share_goods_award_hint_2'", TextView.class);
    target.tv_pic_select_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_select_num, "field 'tv_pic_select_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_all_select, "field 'popAllSelect' and method 'onViewClicked'");
    target.popAllSelect = Utils.castView(view, R.id.pop_all_select, "field 'popAllSelect'", azthRoundGradientTextView2.class);
    popAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewBtn = Utils.findRequiredViewAsType(source, R.id.recycler_view_btn, "field 'recyclerViewBtn'", RecyclerView.class);
    // Bound as a plain View with no click handler, so unbind only has to null the activity field.
    target.share_mini_program = Utils.findRequiredView(source, R.id.share_mini_program, "field 'share_mini_program'");
    // The lookup text names only the method, so this view is kept only in popShareWeixinView.
    view = Utils.findRequiredView(source, R.id.pop_share_weixin, "method 'onViewClicked'");
    popShareWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_weixin_circle, "method 'onViewClicked'");
    popShareWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_QQ, "method 'onViewClicked'");
    popShareQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_QQZone, "method 'onViewClicked'");
    popShareQQZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_copy_text, "method 'onViewClicked'");
    popShareCopyTextView = view;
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
    azthCommodityShareActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.tv_share_copywriting = null;
    target.pic_recyclerView = null;
    target.tvGetCommission = null;
    target.tvShareCopywritingCopy = null;
    target.pop_share_save = null;
    target.share_goods_award_hint_1 = null;
    target.share_goods_award_hint_2 = null;
    target.tv_pic_select_num = null;
    target.popAllSelect = null;
    target.recyclerViewBtn = null;
    target.share_mini_program = null;

    // The listeners are anonymous classes capturing target, so they are detached before the
    // references are dropped to stop the views from keeping the activity.
    tvShareCopywritingCopyView.setOnClickListener(null);
    tvShareCopywritingCopyView = null;
    popShareSaveView.setOnClickListener(null);
    popShareSaveView = null;
    popAllSelectView.setOnClickListener(null);
    popAllSelectView = null;
    popShareWeixinView.setOnClickListener(null);
    popShareWeixinView = null;
    popShareWeixinCircleView.setOnClickListener(null);
    popShareWeixinCircleView = null;
    popShareQQView.setOnClickListener(null);
    popShareQQView = null;
    popShareQQZoneView.setOnClickListener(null);
    popShareQQZoneView = null;
    popShareCopyTextView.setOnClickListener(null);
    popShareCopyTextView = null;
  }
}
