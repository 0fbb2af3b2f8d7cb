/*
 * Binds the @BindView fields of azthNewsFansActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.azthFakeBoldTextView;
import com.belrovio.widget.azthRoundGradientLinearLayout;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthTitleBar;
import com.belrovio.widget.chart.azthHBarChart;
import com.flyco.tablayout.azthCommonTabLayout;
import com.lorvalia.pensoar.R;
import com.wang.avi.CommonLoadingView;

/**
 * Holds the activity from construction until the first unbind, and fills and later clears the same
 * set of its view fields.
 */
public class azthNewsFansActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses its null value to tell that the
   * bindings have already been cleared.
   */
  private azthNewsFansActivity target;

  @UiThread
  public azthNewsFansActivity_ViewBinding(azthNewsFansActivity target) {
    // Looks the views up from the window's decor view, so the activity's content view must be set
    // before this constructor runs, or the ids below will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public azthNewsFansActivity_ViewBinding(final azthNewsFansActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is missing or
    // the view has another class. The quoted field name is what that error reports. A failure
    // stops binding partway, with the earlier fields already set.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivEmptyLoading = Utils.findRequiredViewAsType(source, R.id.iv_empty_loading, "field 'ivEmptyLoading'", CommonLoadingView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvFansNumPre = Utils.findRequiredViewAsType(source, R.id.tv_fans_num_pre, "field 'tvFansNumPre'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", azthFakeBoldTextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    target.tvTipUserWd = Utils.findRequiredViewAsType(source, R.id.tv_tip_user_wd, "field 'tvTipUserWd'", azthFakeBoldTextView.class);
    // The untyped findRequiredView is used where the field is a plain View, so no cast is checked
    // for these ids.
    target.viewPointUserWd = Utils.findRequiredView(source, R.id.view_point_user_wd, "field 'viewPointUserWd'");
    // The class named here must match the view class the layout declares for this id; changing one
    // means changing the other, or binding fails at runtime.
    target.viewUpMan = Utils.findRequiredViewAsType(source, R.id.view_up_man, "field 'viewUpMan'", azthRoundGradientLinearLayout2.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tv_up_name, "field 'tvUpName'", TextView.class);
    target.tvUpWechat = Utils.findRequiredViewAsType(source, R.id.tv_up_wechat, "field 'tvUpWechat'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", azthFakeBoldTextView.class);
    target.tvFansYestoday = Utils.findRequiredViewAsType(source, R.id.tv_fans_yestoday, "field 'tvFansYestoday'", azthFakeBoldTextView.class);
    target.tvFansWeek = Utils.findRequiredViewAsType(source, R.id.tv_fans_week, "field 'tvFansWeek'", azthFakeBoldTextView.class);
    target.tvFansMonth = Utils.findRequiredViewAsType(source, R.id.tv_fans_month, "field 'tvFansMonth'", azthFakeBoldTextView.class);
    target.viewTodayNum = Utils.findRequiredView(source, R.id.view_today_num, "field 'viewTodayNum'");
    target.viewYesterdayNum = Utils.findRequiredView(source, R.id.view_yesterday_num, "field 'viewYesterdayNum'");
    target.viewWeekNum = Utils.findRequiredView(source, R.id.view_week_num, "field 'viewWeekNum'");
    target.viewMonthNum = Utils.findRequiredView(source, R.id.view_month_num, "field 'viewMonthNum'");
    // This id uses azthRoundGradientLinearLayout, while view_up_man and view_guide_top use
    // azthRoundGradientLinearLayout2; each class has to match its own id's view.
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", azthRoundGradientLinearLayout.class);
    target.viewGuideTop = Utils.findRequiredViewAsType(source, R.id.view_guide_top, "field 'viewGuideTop'", azthRoundGradientLinearLayout2.class);
    target.ivGuideAvatar = Utils.findRequiredViewAsType(source, R.id.iv_guide_avatar, "field 'ivGuideAvatar'", ImageView.class);
    target.tvGuideName = Utils.findRequiredViewAsType(source, R.id.tv_guide_name, "field 'tvGuideName'", TextView.class);
    target.tvGuideWechat = Utils.findRequiredViewAsType(source, R.id.tv_guide_wechat, "field 'tvGuideWechat'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvFans1 = Utils.findRequiredViewAsType(source, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
    target.tvFans2 = Utils.findRequiredViewAsType(source, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
    target.tvFans3 = Utils.findRequiredViewAsType(source, R.id.tv_fans3, "field 'tvFans3'", TextView.class);
    target.viewFansNum = Utils.findRequiredViewAsType(source, R.id.view_fans_num, "field 'viewFansNum'", LinearLayout.class);
    target.tvFansValid = Utils.findRequiredViewAsType(source, R.id.tv_fans_valid, "field 'tvFansValid'", azthFakeBoldTextView.class);
    // These two fields keep their snake_case names, and the quoted description repeats them
    // exactly.
    target.view_fans_valid = Utils.findRequiredView(source, R.id.view_fans_valid, "field 'view_fans_valid'");
    target.view_fans_active = Utils.findRequiredView(source, R.id.view_fans_active, "field 'view_fans_active'");
    target.tvFansActive = Utils.findRequiredViewAsType(source, R.id.tv_fans_active, "field 'tvFansActive'", azthFakeBoldTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", azthCommonTabLayout.class);
    target.viewPointUserData = Utils.findRequiredView(source, R.id.view_point_user_data, "field 'viewPointUserData'");
    // The last lookup; any field added to this constructor must also be cleared in unbind below.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", azthHBarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be cleared first and the views still reached
    // through the copy.
    azthNewsFansActivity target = this.target;
    if (target == null) {
      // A second call lands here, because the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference here means the binding no longer keeps the activity reachable.
    this.target = null;

    // Clears every field the constructor set, in the same order, so the activity holds no views
    // after unbind. A field set in the constructor but left out here would keep its view
    // referenced.
    target.mytitlebar = null;
    target.scrollView = null;
    target.ivEmptyLoading = null;
    target.ivHeadBg = null;
    target.ivAvatar = null;
    target.tvFansNumPre = null;
    target.tvNum = null;
    target.tvExplain = null;
    target.rlTop = null;
    target.tvTipUserWd = null;
    target.viewPointUserWd = null;
    target.viewUpMan = null;
    target.tvUpName = null;
    target.tvUpWechat = null;
    target.tvTodayNum = null;
    target.tvFansYestoday = null;
    target.tvFansWeek = null;
    target.tvFansMonth = null;
    target.viewTodayNum = null;
    target.viewYesterdayNum = null;
    target.viewWeekNum = null;
    target.viewMonthNum = null;
    target.llInvite = null;
    target.viewGuideTop = null;
    target.ivGuideAvatar = null;
    target.tvGuideName = null;
    target.tvGuideWechat = null;
    target.tvTotalNum = null;
    target.tvFans1 = null;
    target.tvFans2 = null;
    target.tvFans3 = null;
    target.viewFansNum = null;
    target.tvFansValid = null;
    target.view_fans_valid = null;
    target.view_fans_active = null;
    target.tvFansActive = null;
    target.tabLayout = null;
    target.viewPointUserData = null;
    target.barChart = null;
  }
}
