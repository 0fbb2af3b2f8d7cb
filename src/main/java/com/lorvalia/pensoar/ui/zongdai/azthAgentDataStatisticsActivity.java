/*
 * Runs an agent statistics dashboard with an income summary, a balance card that leads to
 * withdrawal or payment, a category sales bar and pie chart, an order/commission grid and a
 * per-platform pie chart. initView registers with EventBus and wires the balance tabs, then
 * initData starts independent requests whose callbacks write into the views and into the shared
 * fields withdrawAmount, payAmount, platformData and filterList. Filter-dialog choices are stored
 * as indexes and re-query the matching endpoints for the chosen time range. payMode, set by the
 * balance tab, decides which balance endpoint is read, which amount the button uses, and whether
 * confirmPay starts a payment or opens withdrawal. Payment results come back as EventBus messages
 * and trigger a balance refresh.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthPayInfoBean;
import com.belrovio.entity.azthZDDataFilterBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.eventbus.azthPayResultMsg;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthPayManager;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthTitleBar;
import com.belrovio.widget.chart.azthHBarChart;
import com.belrovio.widget.chart.azthHPieChart;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthCommonTabLayout;
import com.flyco.tablayout.azthTabEntity;
import com.flyco.tablayout.listener.azthCustomTabEntity;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentDataOrderCommissionBean;
import com.lorvalia.pensoar.entity.zongdai.azthAgentDataOrderCommissionEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentDataPlatformEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPayCfgEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPayEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentUserIncomeEntity;
import com.lorvalia.pensoar.entity.zongdai.azthDataCateRankEntity;
import com.lorvalia.pensoar.entity.zongdai.azthOwnAllianceCenterEntity;
import com.lorvalia.pensoar.entity.zongdai.azthUnionPlatformEntity;
import com.lorvalia.pensoar.manager.azthAgentCfgManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.zongdai.adapter.azthAgentDataOrderCommissionGridAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 数据总览
 */
@Router(path = "/android/AgentDataStatisticsPage")
public class azthAgentDataStatisticsActivity extends azthBaseActivity {

    /**
     * False while tab 0 (withdraw) is selected and true for tab 1 (pay); refreshBalance,
     * onViewClicked and confirmPay all branch on it, so onTabSelect must set it before calling
     * refreshBalance.
     */
    public boolean payMode = false;

    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_last_income)
    TextView tvLastIncome;
    @BindView(R.id.segment_tab_layout)
    azthCommonTabLayout segmentTabLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_top_bg)
    azthRoundGradientLinearLayout2 llTopBg;
    @BindView(R.id.tv_to_pay_withdraw)
    azthRoundGradientTextView2 tvToPayWithdraw;

    @BindView(R.id.tv_type_rank_time)
    TextView tvTypeRankTime;
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.bar_chart)
    azthHBarChart barChart;
    @BindView(R.id.tv_order_commission_time)
    TextView tvOrderCommissionTime;
    @BindView(R.id.tv_order_commission_order)
    TextView tvOrderCommissionOrder;
    @BindView(R.id.recycler_view_order_commission)
    RecyclerView recyclerViewOrderCommission;
    @BindView(R.id.platform_tabLayout)
    azthCommonTabLayout platformTabLayout;
    @BindView(R.id.platformPieChart)
    azthHPieChart pieChartPlatform;
    @BindView(R.id.salePieChart)
    azthHPieChart salePieChart;

    //平台返款余额
    public double withdrawAmount;
    //粉丝提现金额
    public double payAmount;

    /**
     * Created in setupOrderGrid; fetchOrderCommission dereferences it immediately, so
     * setupOrderGrid has to run before any order/commission request, which initData guarantees by
     * calling it first.
     */
    public azthAgentDataOrderCommissionGridAdapter orderCommissionAdapter;

    //总销量排行Index
    public int typeRankIndex;

    //近期订单&返佣Index
    public int orderCommissionTimeIndex;
    /**
     * Position of the chosen entry in the platform list of the type-1 filter dialog, kept only to
     * preselect that entry next time; the request itself sends the chosen bean's id, not this
     * index.
     */
    public int orderCommissionOrderIndex;

    /**
     * Latest getOrderPieStats response, null until the first success; renderPlatformPie reads it
     * so switching platform tabs redraws from this cache without a new request, and a null cache
     * yields an empty chart.
     */
    public azthAgentDataPlatformEntity platformData;

    /**
     * Platform options for the order filter, cleared and refilled by fetchUnionPlatforms;
     * showFilterDialog copies it, so a dialog opened before that response arrives offers no
     * platform entries.
     */
    public List<azthZDDataFilterBean> filterList = new ArrayList<>();



    /**
     * Receives every posted event on the main thread while registered (initView to onDestroy);
     * only the two types below are acted on and all other objects are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if(object instanceof azthEventBusBean) {
            azthEventBusBean eventBusBean = (azthEventBusBean) object;
            String msg = eventBusBean.getType();
            switch (msg) {
                // A withdrawal signal reloads whichever balance payMode currently selects; any
                // other event type matches no case and does nothing.
                case "TO_ZD_WITH_DRAW":
                    refreshBalance();
                    break;
            }
        }else if(object instanceof azthPayResultMsg){
            azthPayResultMsg msg=(azthPayResultMsg)object;
            // Result code 1 means success and reloads the balance, -1 means cancelled and only
            // shows a toast, and every other code is shown as a failure with the result message
            // appended.
            switch (msg.getPayResult()){
                case 1:
                    azthToastUtils.show(mContext,"支付成功");
                    refreshBalance();
                    break;
                case -1:
                    azthToastUtils.show(mContext,"支付取消");
                    break;
                default:
                    azthToastUtils.show(mContext,"支付失败:"+msg.getResultMsg());
                    break;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_agent_data_statistics;
    }

    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy; EventBus rejects registering
        // the same subscriber twice, so the pair must stay balanced.
        EventBus.getDefault().register(this);
        setStatusBar(4);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setTitle("数据总览");
        mytitlebar.setFinishActivity(this);
        mytitlebar.getActionText().setTextColor(Color.WHITE);

        // Tab order matters: position 0 is the platform refund balance (withdraw mode) and
        // position 1 the fan withdrawal amount (pay mode), matching the branch in onTabSelect.
        ArrayList<azthCustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new azthTabEntity("平台返款余额(元)", 0, 0));
        tabEntities.add(new azthTabEntity("粉丝提现金额(元)", 0, 0));

        segmentTabLayout.setTabData(tabEntities);
        segmentTabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public boolean a(int position) {
                return true;
            }

            @Override
            public void onTabSelect(int position) {
                // Position 0 switches the button to withdrawal and clears payMode; any other
                // position switches to payment. The balance for the new mode is then reloaded,
                // while the other mode's amount keeps its last fetched value.
                if (position == 0) {
                    tvToPayWithdraw.setText("去提现");
                    payMode = false;
                } else {
                    tvToPayWithdraw.setText("去支付");
                    payMode = true;
                }
                refreshBalance();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        setupViews();
    }

    @Override
    public void initData() {
        // Every section starts with time index 0 (today). The requests run concurrently and their
        // callbacks may finish in any order, since each writes only its own views and fields.
        setupOrderGrid();
        setupPlatformTabs();
        loadCateRank(0);
        loadIncome();
        refreshBalance();
        fetchUnionPlatforms();
    }

    public final void setupViews() {
        reserveSlot1();
        reserveSlot2();

        reserveSlot12();

        reserveSlot13();

        reserveSlot14();

        reserveSlot15();


        reserveSlot16();

        reserveSlot17();
        reserveSlot18();
        reserveSlot19();

        reserveSlot3();

        reserveSlot4();

        reserveSlot5();

        reserveSlot6();

        reserveSlot7();

        reserveSlot8();
        reserveSlot9();


        reserveSlot10();

        reserveSlot11();


    }

    public final void setupOrderGrid() {
        // Three columns: the five beans built in fetchOrderCommission fill one row of three and a
        // second row of two.
        recyclerViewOrderCommission.setLayoutManager(new GridLayoutManager(mContext, 3));
        orderCommissionAdapter = new azthAgentDataOrderCommissionGridAdapter(new ArrayList<>());
        recyclerViewOrderCommission.setAdapter(orderCommissionAdapter);
        // Initial load uses time index 0 (today) and union type 0.
        fetchOrderCommission(0,0);
    }

    /**
     * The order in which tabs are added must match the cases in renderPlatformPie: 0 orders, 1
     * paid amount, 2 estimated commission, 3 estimated profit.
     */
    public final void setupPlatformTabs() {
        ArrayList<azthCustomTabEntity> platformTabs = new ArrayList<>();
        platformTabs.add(new azthTabEntity("订单笔数", 0, 0));
        platformTabs.add(new azthTabEntity("付款金额", 0, 0));
        platformTabs.add(new azthTabEntity("预估佣金", 0, 0));
        platformTabs.add(new azthTabEntity("预估利润", 0, 0));

        platformTabLayout.setTabData(platformTabs);
        platformTabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public boolean a(int position) {
                return true;
            }

            @Override
            public void onTabSelect(int position) {
                // Redraws from the cached platformData only; no request is made when the tab
                // changes.
                renderPlatformPie(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // First load uses time index 0; its success callback always draws series 0.
        fetchPlatformData(0);
    }

    public final void reserveSlot1() {
    }

    public final void reserveSlot2() {
    }

    public final void reserveSlot12() {
    }

    public final void reserveSlot13() {
    }

    public final void reserveSlot14() {
    }

    public final void reserveSlot15() {
    }

    public final void reserveSlot16() {
    }

    public final void reserveSlot17() {
    }

    public final void reserveSlot18() {
    }

    public final void reserveSlot19() {
    }

    public final void reserveSlot3() {
    }

    public final void reserveSlot4() {
    }

    public final void reserveSlot5() {
    }

    public final void reserveSlot6() {
    }

    public final void reserveSlot7() {
    }

    public final void reserveSlot8() {
    }

    public final void reserveSlot9() {
    }

    public final void reserveSlot10() {
    }

    public final void reserveSlot11() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_data_detail, R.id.tv_to_pay_withdraw, R.id.view_filter_type_rank, R.id.view_filter_order_commission,R.id.view_sale_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_data_detail:
                azthPageManager.openAccountingCenter(mContext);
                break;
            case R.id.tv_to_pay_withdraw:
                // Pay mode hands over payAmount and withdraw mode withdrawAmount; both stay 0
                // until their balance request succeeds and are reset to 0 when it fails.
                if(payMode){
                         confirmPay(payAmount);
                }else{
                    confirmPay(withdrawAmount);
                }
                break;
          case R.id.view_sale_rank:
                azthPageManager.openAgentSingleGoodsRank(mContext);
                break;
            case R.id.view_filter_type_rank:
                // Type 2 filters the category ranking by time only; type 1 filters the
                // order/commission section by time and platform.
                showFilterDialog(2);
                break;
            case R.id.view_filter_order_commission:
                showFilterDialog(1);
                break;
        }
    }

    /**
     * 0:今日
     * 1：昨日
     * 2：近7天
     * 3：近30天
     */
    public final void showFilterDialog(int type) {
        // The ids 0 to 3 are the same innerType values that loadCateRank, fetchOrderCommission and
        // fetchPlatformData switch on.
        List<azthZDDataFilterBean> timeList = new ArrayList<>();
        timeList.add(new azthZDDataFilterBean(0, "今日"));
        timeList.add(new azthZDDataFilterBean(1, "昨日"));
        timeList.add(new azthZDDataFilterBean(2, "近7天"));
        timeList.add(new azthZDDataFilterBean(3, "近30天"));

        List<azthZDDataFilterBean> orderList = new ArrayList<>();
        int timeIndex = 0;
        int orderIndex = 0;
        // Type 1 preselects the stored indexes and supplies a copy of filterList; type 2
        // preselects typeRankIndex, passes null for the order list and leaves orderIndex at 0.
        switch (type) {
            case 1:
                timeIndex = orderCommissionTimeIndex;
                orderIndex = orderCommissionOrderIndex;
                if(filterList!=null){
                    orderList.addAll(filterList);
                }
                break;
            case 2:
                timeIndex = typeRankIndex;
                orderList = null;
                break;
        }

        azthDialogManager.getInstance(mContext)
                .showAgentFilterDialog(timeList, orderList, timeIndex, orderIndex, new azthDialogManager.OnFilterAgent2Listener() {
                    @Override
                    public void onSelected(int time, azthZDDataFilterBean timrVal, int order, azthZDDataFilterBean orderVal) {
                        // The chosen time index drives both the grid and the platform pie, so one
                        // selection sends two requests, and each dismisses the progress dialog on
                        // completion. Example: picking the 7-day option and the second platform
                        // stores time=2 and order=1, then requests the grid with the last-7-days
                        // begin date and that platform's id.
                        switch (type) {
                            case 1:
                                showProgressDialog();
                                orderCommissionTimeIndex = time;
                                orderCommissionOrderIndex = order;
                                tvOrderCommissionTime.setText(azthStringUtils.nullToEmpty(timrVal.getContent()));
                                tvOrderCommissionOrder.setText(orderVal.getContent() + "订单");
                                fetchOrderCommission(orderCommissionTimeIndex, orderVal.getId());
                                fetchPlatformData(orderCommissionTimeIndex);
                                break;
                            case 2:
                                // Only the time index is kept; loadCateRank re-fetches and redraws
                                // both the sales pie and the bar chart.
                                typeRankIndex = time;
                                tvTypeRankTime.setText(azthStringUtils.nullToEmpty(timrVal.getContent()));
                                showProgressDialog();
                                loadCateRank(typeRankIndex);
                                break;
                        }
                    }
                });
    }

    /**
     * Failures are ignored, so the three labels keep their previous text. Only tvTodayIncome is
     * null-checked, on the basis that the three labels are bound together.
     */
    public final void loadIncome() {
        azthNetApi apiService = azthNetManager.getInstance().create(azthNetApi.class);
        apiService.getUserIncome("").enqueue(new azthNewSimpleHttpCallback<azthAgentUserIncomeEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(azthAgentUserIncomeEntity data) {
                super.onSuccess(data);
                if (tvTodayIncome != null) {
                    tvTodayIncome.setText(azthStringUtils.nullToEmpty(data.getToday_income()));
                    tvMonthIncome.setText(azthStringUtils.nullToEmpty(data.getMonth_income()));
                    tvLastIncome.setText(azthStringUtils.nullToEmpty(data.getLast_month_receipt()));
                }
            }
        });
    }

    /**
     * Index 0 (today) sends timeType 1 with an empty date string; indexes 1 to 3 keep timeType 0
     * and send a date string from azthDateUtils for yesterday, the last 7 days or the last 30
     * days. An unknown index sends 0 and an empty string. The last argument is always 0.
     */
    public final void loadCateRank(int innerType) {
        int timeType = 0;
        String timeStr = "";
        switch (innerType) {
            case 0:
                timeType = 1;
                break;
            case 1:
                timeStr = azthDateUtils.getYesterdayDate();
                break;
            case 2:
                timeStr = azthDateUtils.getLast7DaysDate();
                break;
            case 3:
                timeStr = azthDateUtils.getLast30DaysDate();
                break;
        }
        azthNetApi api = azthNetManager.getInstance().create(azthNetApi.class);
        api.getCateSaleStats(timeType, timeStr, 0).enqueue(new azthNewSimpleHttpCallback<azthDataCateRankEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // The filter path shows a progress dialog before calling here, so it is dismissed
                // on both failure and success.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(azthDataCateRankEntity data) {
                super.onSuccess(data);
                dismissProgressDialog();

                // A missing ranking becomes an empty list, so both charts are cleared instead of
                // dereferencing null.
                List<azthDataCateRankEntity.RankingAppBean> ranking = data.getRanking_app();
                if (ranking == null) {
                    ranking = new ArrayList<>();
                }

                // Both charts are fed the same list, so pie slices and bars share order and
                // values.
                renderSalePie(ranking);
                renderRankBarChart(ranking);
            }
        });
    }

    /**
     * The x position is the list index. Example: [{A, 5}, {B, 3}] becomes BarEntry(0, 5, "A") and
     * BarEntry(1, 3, "B"); a null name becomes an empty label.
     */
    public final void renderRankBarChart(List<azthDataCateRankEntity.RankingAppBean> datas) {
        List<BarEntry> barData = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            azthDataCateRankEntity.RankingAppBean bean = datas.get(i);
            barData.add(new BarEntry(i, bean.getValue(), azthStringUtils.nullToEmpty(bean.getName())));
        }
        barChart.setData(barData);
    }

    /**
     * One slice per ranking item with its value and name; percentages are enabled before the data
     * is set.
     */
    public final void renderSalePie(List<azthDataCateRankEntity.RankingAppBean> list) {
        List<PieEntry> pieEntries = new ArrayList<>();
        for (azthDataCateRankEntity.RankingAppBean exRankBean : list) {
            pieEntries.add(new PieEntry(exRankBean.getValue(), azthStringUtils.nullToEmpty(exRankBean.getName())));
        }
        salePieChart.setShowPer(true);
        salePieChart.setCenterDes("总销量(单)");
        salePieChart.setData(pieEntries);
    }

    /**
     * The index chooses both the series of platformData and the centre caption. The caption is set
     * even when the cache is null, and an index outside 0 to 3 leaves data null and the caption
     * unchanged, giving an empty chart.
     */
    public final void renderPlatformPie(int index) {
        List<azthAgentDataPlatformEntity.PlatformNumBean> data = null;
        switch (index) {
            case 0:
                data = platformData != null ? platformData.getOrder_num() : null;
                pieChartPlatform.setCenterDes("总订单量(单)");
                break;
            case 1:
                data = platformData != null ? platformData.getPay_price() : null;
                pieChartPlatform.setCenterDes("总付款金额(元)");
                break;
            case 2:
                data = platformData != null ? platformData.getEstimated_effect() : null;
                pieChartPlatform.setCenterDes("总预估佣金(元)");
                break;
            case 3:
                data = platformData != null ? platformData.getEstimated_profit() : null;
                pieChartPlatform.setCenterDes("总预估利润(元)");
                break;
        }

        // With no data an empty entry list is still passed to setData, which clears the previous
        // slices.
        List<PieEntry> pieEntries = new ArrayList<>();
        if (data != null) {
            for (azthAgentDataPlatformEntity.PlatformNumBean platformNumBean : data) {
                // The name is passed as received, without the null-to-empty conversion used in
                // renderSalePie.
                pieEntries.add(new PieEntry(platformNumBean.getValue(), platformNumBean.getName()));
            }
        }
        pieChartPlatform.setShowPer(true);
        pieChartPlatform.setData(pieEntries);
    }

    /**
     * The parameter hides the field payAmount; in withdraw mode it holds withdrawAmount. Pay mode
     * stops with a toast only when the amount is exactly 0 and otherwise asks for confirmation
     * showing the value as Java prints it. Withdraw mode passes the amount as a string to the
     * withdrawal page, for example 10.0 becomes "10.0".
     */
    public final void confirmPay(double payAmount) {
        if (payMode) {
            //去支付
            if (payAmount == 0) {
                azthToastUtils.show(mContext, "当前支付金额为0元，无需支付");
                return;
            }
            azthDialogManager.getInstance(mContext)
                    .showConfirmDialog("提示", "支付金额为" + payAmount + "元，是否继续支付？",
                            "取消", "确定", new azthDialogManager.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    // Only the payment type is chosen after confirmation; the
                                    // amount is not passed on, since payOrder sends only payType.
                                    showPayDialog();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
        } else {
            //去提现
            azthPageManager.openWithDraw(mContext, 3, payAmount + "");
        }
    }

    public final void showPayDialog() {
        // The dialog receives the negated alipay and wxpay switches from the stored pay
        // configuration, followed by true.
        azthAgentPayCfgEntity blackCfg = azthAgentCfgManager.getPayCfg();
        azthDialogManager.getInstance(mContext).showPayTypeDialog(!blackCfg.isAlipay_switch(), !blackCfg.isWxpay_switch(),true,new azthDialogManager.PayDialogListener() {

            @Override
            public void onPayTypeSelected(int payType) {

                //payType:1 支付宝 2微信
                payOrder(payType);
            }
        });
    }

    /**
     * Both fetches write the shared tvMoney label, but each updates only its own amount field, so
     * switching modes keeps both amounts.
     */
    public final void refreshBalance() {
        if (payMode) {
            fetchPayBalance();
        } else {
            fetchAllianceBalance();
        }
    }


    /**
     * Fills the withdraw-mode amount. On error it resets withdrawAmount to 0 and shows "0", so the
     * button never reuses an earlier amount. The field is updated only inside the tvMoney check,
     * that is, only while the views are bound.
     */
    public final void fetchAllianceBalance() {
        azthNetApi apiService = azthNetManager.getInstance().create(azthNetApi.class);
        apiService.getOfficialAllianceList( "", "").enqueue(new azthNewSimpleHttpCallback<azthOwnAllianceCenterEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                if (tvMoney != null) {
                    withdrawAmount = 0;
                    tvMoney.setText("0");
                }
            }

            @Override
            public void onSuccess(azthOwnAllianceCenterEntity entity) {
                super.onSuccess(entity);
                if (tvMoney != null) {
                    withdrawAmount = entity.getMoney();
                    tvMoney.setText(entity.getMoney() + "");
                }
            }
        });
    }

    /**
     * Index 0 sends type 1 with no begin date and yesterday's date as the end. Indexes 1 to 3 send
     * type 0 with the begin date for yesterday, the last 7 days or the last 30 days and today as
     * the end, and an unknown index sends type 0 with no begin date. unionType is passed through
     * as the platform filter.
     */
    public final void fetchOrderCommission(int innerType,int unionType) {
        int type = 0;
        String beginDate = "";
        String endDate = azthDateUtils.getTodayDate();
        switch (innerType) {
            case 0:
                type = 1;
                endDate = azthDateUtils.getYesterdayDate();
                break;
            case 1:
                type = 0;
                beginDate = azthDateUtils.getYesterdayDate();
                break;
            case 2:
                type = 0;
                beginDate = azthDateUtils.getLast7DaysDate();
                break;
            case 3:
                type = 0;
                beginDate = azthDateUtils.getLast30DaysDate();
                break;
        }

        // The adapter's today flag changes before the request, so it follows the selection even if
        // the request fails.
        orderCommissionAdapter.setToday(type == 1);

        azthNetApi apiService = azthNetManager.getInstance().create(azthNetApi.class);
        apiService.getOrderProfitStats(type,unionType,  beginDate, endDate).enqueue(new azthNewSimpleHttpCallback<azthAgentDataOrderCommissionEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(azthAgentDataOrderCommissionEntity entity) {
                super.onSuccess(entity);
                dismissProgressDialog();
                // The grid is rebuilt from five beans in fixed order, each with value, rate and
                // status: orders, paid amount and average per customer in the first row, then
                // estimated commission and estimated profit; setNewData replaces the old items.
                List<azthAgentDataOrderCommissionBean> data = new ArrayList<>();
                data.add(new azthAgentDataOrderCommissionBean("订单量", entity.getOrder_num(), entity.getOrder_num_rate(), entity.getOrder_num_status()));
                data.add(new azthAgentDataOrderCommissionBean("付款金额", entity.getPay_price(), entity.getPay_price_rate(), entity.getPay_price_status()));
                data.add(new azthAgentDataOrderCommissionBean("平均客单价", entity.getUser_pay(), entity.getUser_pay_rate(), entity.getUser_pay_status()));
                data.add(new azthAgentDataOrderCommissionBean("预估佣金", entity.getEstimated_effect(), entity.getEstimated_effect_rate(), entity.getEstimated_effect_status()));
                data.add(new azthAgentDataOrderCommissionBean("预估利润", entity.getEstimated_profit(), entity.getEstimated_profit_rate(), entity.getEstimated_profit_status()));
                orderCommissionAdapter.setNewData(data);

            }
        });
    }

    /**
     * Uses the same index mapping as loadCateRank: index 0 sends type 1 with no date, and indexes
     * 1 to 3 send type 0 with a range date string.
     */
    public final void fetchPlatformData(int innerType) {
        int type = 0;
        String timeStr = "";
        switch (innerType) {
            case 0:
                type = 1;
                break;
            case 1:
                timeStr = azthDateUtils.getYesterdayDate();
                break;
            case 2:
                timeStr = azthDateUtils.getLast7DaysDate();
                break;
            case 3:
                timeStr = azthDateUtils.getLast30DaysDate();
                break;
        }

        azthNetManager.getInstance().create(azthNetApi.class).getOrderPieStats(type, timeStr).enqueue(new azthNewSimpleHttpCallback<azthAgentDataPlatformEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(azthAgentDataPlatformEntity entity) {
                super.onSuccess(entity);
                dismissProgressDialog();
                // The response is cached before drawing series 0; the selected tab in
                // platformTabLayout is not changed here.
                platformData = entity;

                renderPlatformPie(0);
            }
        });
    }

    /**
     * The pay-mode counterpart of fetchAllianceBalance: it reads getOwnAllianceList and writes
     * payAmount, resetting it to 0 on error.
     */
    public final void fetchPayBalance() {
        azthNetApi apiService = azthNetManager.getInstance().create(azthNetApi.class);
        apiService.getOwnAllianceList( "", "").enqueue(new azthNewSimpleHttpCallback<azthOwnAllianceCenterEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                if (tvMoney != null) {
                    payAmount = 0;
                    tvMoney.setText("0");
                }
            }

            @Override
            public void onSuccess(azthOwnAllianceCenterEntity entity) {
                super.onSuccess(entity);
                if (tvMoney != null) {
                    payAmount = entity.getMoney();
                    tvMoney.setText(entity.getMoney() + "");
                }
            }
        });
    }

    /**
     * Called once from initData. On failure filterList keeps whatever it held; on success it is
     * cleared before refilling, so repeated calls never duplicate entries.
     */
    public final void fetchUnionPlatforms() {
        azthNetApi apiService = azthNetManager.getInstance().create(azthNetApi.class);
        apiService.getUnionTypeStats("").enqueue(new azthNewSimpleHttpCallback<azthUnionPlatformEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(azthUnionPlatformEntity entity) {
                super.onSuccess(entity);
                filterList.clear();
                if(entity.getFull_union_type_app()!=null){
                    filterList.addAll(entity.getFull_union_type_app());
                }
            }
        });

    }

    public final void payOrder(int payType) {
        showProgressDialog();
        azthNetApi apiService = azthNetManager.getInstance().create(azthNetApi.class);
        apiService.getPaymentInfo(payType).enqueue(new azthNewSimpleHttpCallback<azthAgentPayEntity>(mContext) {

            // The payment is started from the raw JSON. Nothing happens unless rsp_code is 1, and
            // a missing code reads as 0.
            @Override
            public void onRawResponse(String json) {
                super.onRawResponse(json);
                try {
                    JSONObject object = new JSONObject(json);
                    int rspCode = object.optInt("rsp_code", 0);
                    if (rspCode == 1) {
                        // Type 1 reads orderStr as a string for Alipay and reloads the balance
                        // whatever result code the listener gets. Type 2 reads orderStr as an
                        // object and copies its fields into the WeChat pay bean.
                        if (payType==1) {
                            String orderStr = object.optString("orderStr");
                            azthPayManager.aliPay(mContext,orderStr,new azthPayManager.PayListener() {
                                @Override
                                public void onResult(int code, String msg) {
                                    refreshBalance();
                                }
                            });
                        } else if (payType==2) {
                            // optJSONObject returns null when orderStr is not an object; the
                            // resulting exception on the next line is caught by the catch block
                            // below and printed.
                            JSONObject objWx = object.optJSONObject("orderStr");
                            azthPayInfoBean payInfoBean = new azthPayInfoBean();
                            payInfoBean.setAppid(objWx.optString("appid"));
                            payInfoBean.setNoncestr(objWx.optString("noncestr"));
                            payInfoBean.setPackageX(objWx.optString("package"));
                            payInfoBean.setPartnerid(objWx.optString("partnerid"));
                            payInfoBean.setPrepayid(objWx.optString("prepayid"));
                            payInfoBean.setSign(objWx.optString("sign"));
                            payInfoBean.setTimestamp(objWx.optString("timestamp"));

                            azthPayManager.wxPay(mContext,payInfoBean,null);

                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                // The progress dialog is always dismissed, and a toast is shown for every code
                // except -2.
                if (code != -2) {
                    azthToastUtils.show(mContext,msg);
                }
            }

            @Override
            public void onSuccess(azthAgentPayEntity entity) {
                super.onSuccess(entity);
                dismissProgressDialog();
            }
        });
    }
}
