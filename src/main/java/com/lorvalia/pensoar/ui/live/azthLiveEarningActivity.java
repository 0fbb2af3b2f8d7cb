/*
 * Shows a live anchor's earnings, with five money amounts in a header and a paged order list below
 * them. initView sizes the status bar spacer, sets up the title bar and builds a recycler helper
 * whose getData callback feeds loadOrders. It then requests the anchor summary once through
 * loadAnchorInfo. Both network callbacks write into Butter Knife-bound views, so those fields must
 * be filled before initView runs. The withdraw button opens the withdraw page.
 */
package com.lorvalia.pensoar.ui.live;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.live.azthLiveUserCenterEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.live.adapter.azthLiveEarningListAdapter;

/**
 * 我的收益页
 */
public class azthLiveEarningActivity extends azthBaseActivity {
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.anchor_money_usable)
    TextView anchor_money_usable;
    @BindView(R.id.anchor_money_today)
    TextView anchor_money_today;
    @BindView(R.id.anchor_money_yesterday)
    TextView anchor_money_yesterday;
    @BindView(R.id.anchor_money_month)
    TextView anchor_money_month;
    @BindView(R.id.anchor_money_last_month)
    TextView anchor_money_last_month;


    /**
     * 订单列表
     */
    public azthRecyclerViewHelper recyclerViewHelper;
    /**
     * Page last requested. loadOrders overwrites it on every call with the index the helper
     * supplies, so it follows the latest request, not the latest successful load.
     */
    public int pageNo = 1;
    /**
     * Number of items asked for per request, passed as the page size to getUnionOrderList.
     */
    public static final int PAGE_SIZE = 10;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_live_earning;
    }

    @Override
    public void initView() {
        showBgLoading(3);
        // The spacer takes the status bar's height so the content after it clears the system
        // status bar. The title bar is then made transparent so the page background shows through
        // it.
        statusbarBg.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setBackgroundColor(Color.TRANSPARENT);
        mytitlebar.setTitle("我的收益");
        mytitlebar.setFinishActivity(this);

        // The helper owns the refresh layout and decides when to load. It asks for an adapter,
        // then calls getData with its own page index, which loadOrders turns into a request.
        recyclerViewHelper = new azthRecyclerViewHelper(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthLiveEarningListAdapter(mContext);
            }

            @Override
            public void getData() {
                loadOrders(getPageIndex());
            }
        };

        // Within this class the summary is requested only here, so it loads once per creation. The
        // order list loads whenever the helper calls getData.
        loadAnchorInfo();
        initSteps();

    }


    @Override
    public void initData() {

    }

    public final void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
    }


    /**
     * 加载主播数据
     */
    private void loadAnchorInfo() {
        // Both callbacks end the pull-to-refresh animation. The null check covers a callback that
        // arrives after the bound views were cleared.
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getAnchorCenter("").enqueue(new azthNewSimpleHttpCallback<azthLiveUserCenterEntity>(
                                mContext) {
                            @Override
                            public void error(int code, String msg) {
                                super.error(code, msg);
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            }

                            @Override
                            public void success(final azthLiveUserCenterEntity entity) {
                                super.success(entity);
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                                if (anchor_money_usable == null) {
                                    return;
                                }
                                final azthLiveUserCenterEntity.AnchorInfo anchor_info_bean = entity.getAnchor_info();
                                azthLiveUserCenterEntity.AnchorInfo live_anchor_info = anchor_info_bean;
                                // A missing anchor_info is replaced by a default AnchorInfo, so
                                // all five text views are still written instead of failing on
                                // null.
                                if (live_anchor_info == null) {
                                    live_anchor_info = new azthLiveUserCenterEntity.AnchorInfo();
                                }
                                // Header mapping: total settlement fills the usable balance,
                                // followed by today's, yesterday's and this month's estimates and
                                // last month's settlement. Each amount goes through formatMoney.
                                anchor_money_usable.setText(azthString2SpannableStringUtil.formatMoney(live_anchor_info.getTotal_settlement()));
                                anchor_money_today.setText(azthString2SpannableStringUtil.formatMoney(live_anchor_info.getToday_estimate()));
                                anchor_money_yesterday.setText(azthString2SpannableStringUtil.formatMoney(live_anchor_info.getYesterday_estimate()));
                                anchor_money_month.setText(azthString2SpannableStringUtil.formatMoney(live_anchor_info.getThis_month_estimate()));
                                anchor_money_last_month.setText(azthString2SpannableStringUtil.formatMoney(live_anchor_info.getLast_month_settlement()));
                            }
                        }
                );
    }

    /**
     * 加载订单列表
     */
    private void loadOrders(int pageNo) {
        this.pageNo = pageNo;
        // The first four arguments are constant, so every page uses the same filter. Only the page
        // number changes between requests.
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getUnionOrderList(
                        3,
                        1,
                        0,
                        "1,2,3,4",
                        this.pageNo,
                        PAGE_SIZE).enqueue(new azthNewSimpleHttpCallback<azthAliOrderListEntity>(
                                mContext) {
                            @Override
                            public void error(int code, String msg) {
                                super.error(code, msg);
                                // Failure and success are handed back to the helper, which decides
                                // how the list and refresh state react. On success it receives the
                                // entity's list as is.
                                recyclerViewHelper.loadFailure(code, msg);
                            }

                            @Override
                            public void success(azthAliOrderListEntity entity) {
                                super.success(entity);
                                recyclerViewHelper.loadSuccess(entity.getList());
                            }
                        }
                );
    }


    public final void initStep1() {

    }

    public final void initStep2() {

    }

    public final void initStep3() {

    }

    public final void initStep4() {

    }

    public final void initStep5() {

    }

    public final void initStep6() {

    }

    public final void initStep7() {

    }

    @OnClick({R.id.goto_withdraw})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        switch (viewId) {
            // Only goto_withdraw is bound to this handler, so no other id reaches the switch.
            case R.id.goto_withdraw:
                azthPageManager.openWithDraw(mContext, 0, "");
                break;
        }
    }
}
