/*
 * Binds the @BindView fields of azthAgentDataStatisticsActivity and sends the clicks of its @OnClick views
 * to their methods; unbind clears the fields and the listeners again.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.belrovio.widget.chart.azthHBarChart;
import com.belrovio.widget.chart.azthHPieChart;
import com.flyco.tablayout.azthCommonTabLayout;
import com.lorvalia.pensoar.R;

/**
 * Binds the statistics activity's views from its window's decor view, or from a given root. Five
 * click targets share one debounced route to onViewClicked. unbind must run once only.
 */
public class azthAgentDataStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private azthAgentDataStatisticsActivity target;

  /**
   * Each view_ field holds a click target so unbind can remove its listener. Three of them
   * (tv_data_detail and the two filter views) have no field on the activity at all.
   */
  private View view_tv_data_detail;

  private View view_tv_to_pay_withdraw;

  private View view_view_filter_type_rank;

  private View view_view_filter_order_commission;

  private View view_view_sale_rank;

  /**
   * Used when an activity binds itself; its whole window is searched.
   */
  @UiThread
  public azthAgentDataStatisticsActivity_ViewBinding(azthAgentDataStatisticsActivity target) {
    // Delegates to the two-argument constructor with the decor view, so every lookup below
    // searches the full window content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing or wrongly typed id throws. Any field assigned
   * before that failure stays set.
   */
  @UiThread
  public azthAgentDataStatisticsActivity_ViewBinding(final azthAgentDataStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.tv_today_income is absent under source or is not a TextView.
    target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    target.tvLastIncome = Utils.findRequiredViewAsType(source, R.id.tv_last_income, "field 'tvLastIncome'", TextView.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", azthCommonTabLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", azthRoundGradientLinearLayout2.class);
    // The view is looked up once as a plain View, so it can serve both as the listener's host and
    // as the typed field.
    view = Utils.findRequiredView(source, R.id.tv_to_pay_withdraw, "field 'tvToPayWithdraw' and method 'onViewClicked'");
    // castView checks that the view found above is an azthRoundGradientTextView2 and throws
    // otherwise.
    target.tvToPayWithdraw = Utils.castView(view, R.id.tv_to_pay_withdraw, "field 'tvToPayWithdraw'", azthRoundGradientTextView2.class);
    view_tv_to_pay_withdraw = view;
    // The debounce ignores further clicks until its posted re-enable runs, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTypeRankTime = Utils.findRequiredViewAsType(source, R.id.tv_type_rank_time, "field 'tvTypeRankTime'", TextView.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", azthTitleBar.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", azthHBarChart.class);
    target.tvOrderCommissionTime = Utils.findRequiredViewAsType(source, R.id.tv_order_commission_time, "field 'tvOrderCommissionTime'", TextView.class);
    target.tvOrderCommissionOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_commission_order, "field 'tvOrderCommissionOrder'", TextView.class);
    target.recyclerViewOrderCommission = Utils.findRequiredViewAsType(source, R.id.recycler_view_order_commission, "field 'recyclerViewOrderCommission'", RecyclerView.class);
    target.platformTabLayout = Utils.findRequiredViewAsType(source, R.id.platform_tabLayout, "field 'platformTabLayout'", azthCommonTabLayout.class);
    target.pieChartPlatform = Utils.findRequiredViewAsType(source, R.id.platformPieChart, "field 'pieChartPlatform'", azthHPieChart.class);
    target.salePieChart = Utils.findRequiredViewAsType(source, R.id.salePieChart, "field 'salePieChart'", azthHPieChart.class);
    // Method-only binding: only the listener is attached, and no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.tv_data_detail, "method 'onViewClicked'");
    view_tv_data_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like tv_data_detail: a listener only, kept in view_view_filter_type_rank for unbind.
    view = Utils.findRequiredView(source, R.id.view_filter_type_rank, "method 'onViewClicked'");
    view_view_filter_type_rank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter_order_commission, "method 'onViewClicked'");
    view_view_filter_order_commission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_sale_rank, "method 'onViewClicked'");
    view_view_sale_rank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field and detaches all five listeners. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    azthAgentDataStatisticsActivity target = this.target;
    // Guards against a second unbind; otherwise the listener removals below would hit the view_
    // fields, which are null by then.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before anything else, so a repeated call stops at the guard.
    this.target = null;

    target.tvTodayIncome = null;
    target.tvMonthIncome = null;
    target.tvLastIncome = null;
    target.segmentTabLayout = null;
    target.tvMoney = null;
    target.llTopBg = null;
    target.tvToPayWithdraw = null;
    target.tvTypeRankTime = null;
    target.mytitlebar = null;
    target.barChart = null;
    target.tvOrderCommissionTime = null;
    target.tvOrderCommissionOrder = null;
    target.recyclerViewOrderCommission = null;
    target.platformTabLayout = null;
    target.pieChartPlatform = null;
    target.salePieChart = null;

    // Listeners are removed through the stored views rather than the activity's fields. This
    // covers the three click targets that have no field, and the fields were nulled just above.
    view_tv_data_detail.setOnClickListener(null);
    view_tv_data_detail = null;
    view_tv_to_pay_withdraw.setOnClickListener(null);
    view_tv_to_pay_withdraw = null;
    view_view_filter_type_rank.setOnClickListener(null);
    view_view_filter_type_rank = null;
    view_view_filter_order_commission.setOnClickListener(null);
    view_view_filter_order_commission = null;
    view_view_sale_rank.setOnClickListener(null);
    view_view_sale_rank = null;
  }
}
