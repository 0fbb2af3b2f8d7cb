/*
 * Binds the @BindView fields of azthSettingActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthItemButtonLayout;
import com.lorvalia.pensoar.widget.azthLongclickView;

/**
 * Each activity instance gets its own binder: the constructor fills the activity's view fields and
 * wires the clicks, and unbind undoes both, once only.
 */
public class azthSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity stays held here until unbind; a null value marks the bindings as already cleared.
   */
  private azthSettingActivity target;

  /**
   * These view references exist only so that unbind can remove the listeners. Four of the views
   * (edit_pwd, user_collect, user_share and withdraw_info) have no field on the activity, so this
   * class holds their only reference.
   */
  private View view_setting_photo;

  private View view_setting_nickName;

  private View view_setting_wechat_num;

  private View view_setting_privacy;

  private View view_setting_edit_pwd;

  private View view_setting_bind_phone;

  private View view_setting_edit_pay_pwd;

  private View view_setting_taobao_beian;

  private View view_setting_pdd_beian;

  private View view_setting_clear_cache;

  private View view_setting_about_us;

  private View view_setting_bind_zfb;

  private View view_setting_bind_wx;

  private View view_setting_personal_recommend;

  private View view_setting_user_collect;

  private View view_setting_user_share;

  private View view_setting_user_logout;

  private View view_setting_elder;

  private View view_setting_change_photo;

  private View view_setting_permission;

  private View view_setting_push_notice;

  private View view_setting_withdraw_info;

  /**
   * This constructor is for use from the activity itself. It searches the whole window from the
   * decor view, so the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public azthSettingActivity_ViewBinding(azthSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up here is required. Butterknife throws an IllegalStateException when one is
   * missing from the layout, and the quoted text (for example "field 'setting_photo' and method
   * 'onViewClicked'") names what could not be bound.
   */
  @UiThread
  public azthSettingActivity_ViewBinding(final azthSettingActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It is found once, stored in the activity's
    // field and in this class's own field, and then given its listener.
    View view;
    // The title bar is only bound by type; it gets no click listener, so unbind just nulls its
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", azthTitleBar.class);
    view = Utils.findRequiredView(source, R.id.setting_photo, "field 'setting_photo' and method 'onViewClicked'");
    // castView throws if the view with this id is not an ImageView, so a layout change of the
    // view's class has to match the field type.
    target.setting_photo = Utils.castView(view, R.id.setting_photo, "field 'setting_photo'", ImageView.class);
    view_setting_photo = view;
    // Butterknife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // second click that arrives before the first has been handled on the main thread is dropped,
    // even when it lands on a different row of this screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click on this screen goes to the same onViewClicked with the clicked view, so the
        // activity has to tell the rows apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_nickName, "field 'setting_nickName' and method 'onViewClicked'");
    // The nickname row and most rows below are cast to azthItemButtonLayout; the photo is an
    // ImageView and the logout entry a TextView.
    target.setting_nickName = Utils.castView(view, R.id.setting_nickName, "field 'setting_nickName'", azthItemButtonLayout.class);
    view_setting_nickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_wechat_num, "field 'settingWechatNum' and method 'onViewClicked'");
    target.settingWechatNum = Utils.castView(view, R.id.setting_wechat_num, "field 'settingWechatNum'", azthItemButtonLayout.class);
    view_setting_wechat_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bind_wx, "field 'settingBindWx' and method 'onViewClicked'");
    target.settingBindWx = Utils.castView(view, R.id.setting_bind_wx, "field 'settingBindWx'", azthItemButtonLayout.class);
    view_setting_bind_wx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_avatar is bound as a plain View with neither a cast nor a click, so any view class in
    // the layout is accepted.
    target.view_avatar = Utils.findRequiredView(source, R.id.view_avatar, "field 'view_avatar'");
    view = Utils.findRequiredView(source, R.id.setting_change_photo, "field 'setting_change_photo' and method 'onViewClicked'");
    // setting_change_photo is likewise stored as a plain View, with no cast, but unlike
    // view_avatar it also gets the shared click handler.
    target.setting_change_photo = view;
    view_setting_change_photo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy, "field 'settingPrivacy' and method 'onViewClicked'");
    target.settingPrivacy = Utils.castView(view, R.id.setting_privacy, "field 'settingPrivacy'", azthItemButtonLayout.class);
    view_setting_privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_logout, "field 'settingUserLogout' and method 'onViewClicked'");
    // The logout entry is cast to TextView rather than azthItemButtonLayout, so its layout view
    // must be a TextView or a subclass.
    target.settingUserLogout = Utils.castView(view, R.id.setting_user_logout, "field 'settingUserLogout'", TextView.class);
    view_setting_user_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bind_phone, "field 'settingBindPhone' and method 'onViewClicked'");
    target.settingBindPhone = Utils.castView(view, R.id.setting_bind_phone, "field 'settingBindPhone'", azthItemButtonLayout.class);
    view_setting_bind_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_edit_pay_pwd, "field 'setting_edit_pay_pwd' and method 'onViewClicked'");
    target.setting_edit_pay_pwd = Utils.castView(view, R.id.setting_edit_pay_pwd, "field 'setting_edit_pay_pwd'", azthItemButtonLayout.class);
    view_setting_edit_pay_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_taobao_beian, "field 'settingTaobaoBeian' and method 'onViewClicked'");
    target.settingTaobaoBeian = Utils.castView(view, R.id.setting_taobao_beian, "field 'settingTaobaoBeian'", azthItemButtonLayout.class);
    view_setting_taobao_beian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_pdd_beian, "field 'setting_pdd_beian' and method 'onViewClicked'");
    target.setting_pdd_beian = Utils.castView(view, R.id.setting_pdd_beian, "field 'setting_pdd_beian'", azthItemButtonLayout.class);
    view_setting_pdd_beian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "field 'settingClearCache' and method 'onViewClicked'");
    target.settingClearCache = Utils.castView(view, R.id.setting_clear_cache, "field 'settingClearCache'", azthItemButtonLayout.class);
    view_setting_clear_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_us, "field 'settingAboutUs' and method 'onViewClicked'");
    target.settingAboutUs = Utils.castView(view, R.id.setting_about_us, "field 'settingAboutUs'", azthItemButtonLayout.class);
    view_setting_about_us = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bind_zfb, "field 'settingBindZfb' and method 'onViewClicked'");
    target.settingBindZfb = Utils.castView(view, R.id.setting_bind_zfb, "field 'settingBindZfb'", azthItemButtonLayout.class);
    view_setting_bind_zfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_personal_recommend, "field 'settingPersonalRecommend' and method 'onViewClicked'");
    target.settingPersonalRecommend = Utils.castView(view, R.id.setting_personal_recommend, "field 'settingPersonalRecommend'", azthItemButtonLayout.class);
    view_setting_personal_recommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_elder, "field 'setting_elder' and method 'onViewClicked'");
    target.setting_elder = Utils.castView(view, R.id.setting_elder, "field 'setting_elder'", azthItemButtonLayout.class);
    view_setting_elder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_permission, "field 'setting_permission' and method 'onViewClicked'");
    target.setting_permission = Utils.castView(view, R.id.setting_permission, "field 'setting_permission'", azthItemButtonLayout.class);
    view_setting_permission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mine_bt_custom is bound by type only. No listener is set on it here, so any click or long
    // click handling for it lies outside this binder.
    target.mine_bt_custom = Utils.findRequiredViewAsType(source, R.id.mine_bt_custom, "field 'mine_bt_custom'", azthLongclickView.class);
    view = Utils.findRequiredView(source, R.id.setting_push_notice, "field 'setting_push_notice' and method 'onViewClicked'");
    target.setting_push_notice = Utils.castView(view, R.id.setting_push_notice, "field 'setting_push_notice'", azthItemButtonLayout.class);
    view_setting_push_notice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have only a click method and no field, so the activity cannot reach
    // them through a field. The message quotes only the method.
    view = Utils.findRequiredView(source, R.id.setting_edit_pwd, "method 'onViewClicked'");
    view_setting_edit_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like edit_pwd, the collect, share and withdraw_info rows are kept only in this class's own
    // fields.
    view = Utils.findRequiredView(source, R.id.setting_user_collect, "method 'onViewClicked'");
    view_setting_user_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_share, "method 'onViewClicked'");
    view_setting_user_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_withdraw_info, "method 'onViewClicked'");
    view_setting_withdraw_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Unbind has to run at most once per binder, typically when the activity is torn down. A second
   * call throws, because the target has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and then the field is nulled first. Once that happens, any
    // later call sees null and throws before touching the views.
    azthSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All 21 activity fields set by the constructor are nulled, so the activity holds no views
    // after unbind. The four click-only views had no field to clear.
    target.titleBar = null;
    target.setting_photo = null;
    target.setting_nickName = null;
    target.settingWechatNum = null;
    target.settingBindWx = null;
    target.view_avatar = null;
    target.setting_change_photo = null;
    target.settingPrivacy = null;
    target.settingUserLogout = null;
    target.settingBindPhone = null;
    target.setting_edit_pay_pwd = null;
    target.settingTaobaoBeian = null;
    target.setting_pdd_beian = null;
    target.settingClearCache = null;
    target.settingAboutUs = null;
    target.settingBindZfb = null;
    target.settingPersonalRecommend = null;
    target.setting_elder = null;
    target.setting_permission = null;
    target.mine_bt_custom = null;
    target.setting_push_notice = null;

    // Each anonymous listener captures the final target. Setting the listeners to null removes the
    // views' references to the activity, and nulling this class's fields drops its references to
    // the views. Each of the 22 stored views must be non-null here, which the required lookups in
    // the constructor guarantee.
    view_setting_photo.setOnClickListener(null);
    view_setting_photo = null;
    view_setting_nickName.setOnClickListener(null);
    view_setting_nickName = null;
    view_setting_wechat_num.setOnClickListener(null);
    view_setting_wechat_num = null;
    view_setting_privacy.setOnClickListener(null);
    view_setting_privacy = null;
    view_setting_edit_pwd.setOnClickListener(null);
    view_setting_edit_pwd = null;
    view_setting_bind_phone.setOnClickListener(null);
    view_setting_bind_phone = null;
    view_setting_edit_pay_pwd.setOnClickListener(null);
    view_setting_edit_pay_pwd = null;
    view_setting_taobao_beian.setOnClickListener(null);
    view_setting_taobao_beian = null;
    view_setting_pdd_beian.setOnClickListener(null);
    view_setting_pdd_beian = null;
    view_setting_clear_cache.setOnClickListener(null);
    view_setting_clear_cache = null;
    view_setting_about_us.setOnClickListener(null);
    view_setting_about_us = null;
    view_setting_bind_zfb.setOnClickListener(null);
    view_setting_bind_zfb = null;
    view_setting_bind_wx.setOnClickListener(null);
    view_setting_bind_wx = null;
    view_setting_personal_recommend.setOnClickListener(null);
    view_setting_personal_recommend = null;
    view_setting_user_collect.setOnClickListener(null);
    view_setting_user_collect = null;
    view_setting_user_share.setOnClickListener(null);
    view_setting_user_share = null;
    view_setting_user_logout.setOnClickListener(null);
    view_setting_user_logout = null;
    view_setting_elder.setOnClickListener(null);
    view_setting_elder = null;
    view_setting_change_photo.setOnClickListener(null);
    view_setting_change_photo = null;
    view_setting_permission.setOnClickListener(null);
    view_setting_permission = null;
    view_setting_push_notice.setOnClickListener(null);
    view_setting_push_notice = null;
    view_setting_withdraw_info.setOnClickListener(null);
    view_setting_withdraw_info = null;
  }
}
