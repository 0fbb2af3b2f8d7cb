/*
 * Binds the @BindView fields of azthSleepMakeMoneyActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthScrollingDigitalAnimation;
import com.wang.avi.CommonLoadingView;

/**
 * Created with the activity once its views exist and kept until the screen goes; unbind must then
 * be called exactly once, because a second call throws.
 */
public class azthSleepMakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private azthSleepMakeMoneyActivity target;

  /**
   * Each clickable view is also held here, apart from the activity's fields, so unbind can still
   * remove its listener after those fields are nulled.
   */
  private View view_bt_ad_video;

  private View view_bt_rule;

  private View view_iv_back;

  private View view_loading_iv_back;

  private View view_sleep_goto_bt;

  @UiThread
  public azthSleepMakeMoneyActivity_ViewBinding(azthSleepMakeMoneyActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthSleepMakeMoneyActivity_ViewBinding(final azthSleepMakeMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from the layout; its message names the
    // field or method, which points at the broken binding.
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.score_number = Utils.findRequiredViewAsType(source, R.id.score_number, "field 'score_number'", azthScrollingDigitalAnimation.class);
    target.score_number_des = Utils.findRequiredViewAsType(source, R.id.score_number_des, "field 'score_number_des'", TextView.class);
    target.sleep_root_layout = Utils.findRequiredView(source, R.id.sleep_root_layout, "field 'sleep_root_layout'");
    target.sleep_root_bg = Utils.findRequiredViewAsType(source, R.id.sleep_root_bg, "field 'sleep_root_bg'", ImageView.class);
    target.sleep_bear = Utils.findRequiredViewAsType(source, R.id.iv_sleep_bear, "field 'sleep_bear'", ImageView.class);
    target.tv_sleep_money = Utils.findRequiredViewAsType(source, R.id.tv_sleep_money, "field 'tv_sleep_money'", TextView.class);
    target.tv_welcome_title = Utils.findRequiredViewAsType(source, R.id.tv_welcome_title, "field 'tv_welcome_title'", TextView.class);
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
    target.view_bear_talk_msg = Utils.findRequiredView(source, R.id.view_bear_talk_msg, "field 'view_bear_talk_msg'");
    target.tv_bear_talk_msg = Utils.findRequiredViewAsType(source, R.id.tv_bear_talk_msg, "field 'tv_bear_talk_msg'", TextView.class);
    // bt_ad_video is both a field and a click target, so it is stored as a plain View in both
    // places.
    view = Utils.findRequiredView(source, R.id.bt_ad_video, "field 'bt_ad_video' and method 'onViewClicked'");
    target.bt_ad_video = view;
    view_bt_ad_video = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views go to the same onViewClicked, which has to tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.sleep_invite_recyclerView = Utils.findRequiredViewAsType(source, R.id.sleep_invite_recyclerView, "field 'sleep_invite_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sleep_goto_bt, "field 'sleep_goto_bt' and method 'onViewClicked'");
    // castView checks the found view's type and fails with the field name when the layout holds a
    // different widget class.
    target.sleep_goto_bt = Utils.castView(view, R.id.sleep_goto_bt, "field 'sleep_goto_bt'", TextView.class);
    view_sleep_goto_bt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sleep_bubble = Utils.findRequiredViewAsType(source, R.id.tv_sleep_bubble, "field 'tv_sleep_bubble'", TextView.class);
    target.tv_sleep_gold = Utils.findRequiredView(source, R.id.tv_sleep_gold, "field 'tv_sleep_gold'");
    target.loading_page = Utils.findRequiredView(source, R.id.loading_page, "field 'loading_page'");
    target.iv_empty_loading = Utils.findRequiredViewAsType(source, R.id.iv_empty_loading, "field 'iv_empty_loading'", CommonLoadingView.class);
    target.loading_error_msg = Utils.findRequiredViewAsType(source, R.id.loading_error_msg, "field 'loading_error_msg'", TextView.class);
    target.loading_refresh_bt = Utils.findRequiredViewAsType(source, R.id.loading_refresh_bt, "field 'loading_refresh_bt'", TextView.class);
    target.loading_statusbarBg = Utils.findRequiredView(source, R.id.loading_statusbar_bg, "field 'loading_statusbarBg'");
    // bt_rule, iv_back and loading_iv_back are click targets only and have no activity field, so
    // the saved view is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.bt_rule, "method 'onViewClicked'");
    view_bt_rule = view;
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
    view = Utils.findRequiredView(source, R.id.loading_iv_back, "method 'onViewClicked'");
    view_loading_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled first, so a later unbind sees null and
    // throws instead of clearing twice.
    azthSleepMakeMoneyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them after unbind
    // gets null rather than a view of the closed screen.
    target.statusbarBg = null;
    target.score_number = null;
    target.score_number_des = null;
    target.sleep_root_layout = null;
    target.sleep_root_bg = null;
    target.sleep_bear = null;
    target.tv_sleep_money = null;
    target.tv_welcome_title = null;
    target.tv_title_info = null;
    target.view_bear_talk_msg = null;
    target.tv_bear_talk_msg = null;
    target.bt_ad_video = null;
    target.sleep_invite_recyclerView = null;
    target.sleep_goto_bt = null;
    target.tv_sleep_bubble = null;
    target.tv_sleep_gold = null;
    target.loading_page = null;
    target.iv_empty_loading = null;
    target.loading_error_msg = null;
    target.loading_refresh_bt = null;
    target.loading_statusbarBg = null;

    // Listeners are removed through the saved views because target.bt_ad_video and
    // target.sleep_goto_bt were already nulled above.
    view_bt_ad_video.setOnClickListener(null);
    view_bt_ad_video = null;
    view_bt_rule.setOnClickListener(null);
    view_bt_rule = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_loading_iv_back.setOnClickListener(null);
    view_loading_iv_back = null;
    view_sleep_goto_bt.setOnClickListener(null);
    view_sleep_goto_bt = null;
  }
}
