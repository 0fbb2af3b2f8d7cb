/*
 * Shows a paged list of goods sales-rank rows fetched from getAgentGoodsRankList, filtered by
 * three fields: platformType, set by the four top tabs; dateType, set by the date filter dialog;
 * and sortType, set by the header sort tabs. Every filter change calls reload, which puts
 * listHelper back on page 1 and requests page 1 through loadPage. listHelper is built in initData
 * and owns paging: its getData calls loadPage with its current page index, and loadPage hands
 * results back through onLoadSuccess or onLoadError. Tapping a row opens the commodity details
 * page for that product. initData must run before any reload, because reload and loadPage use
 * listHelper.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthZDDataFilterBean;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentGoodsRankListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.zongdai.adapter.azthAgentGoodsRankListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理中心-单品销量排行
 */
@Router(path = "/android/SingleGoodsRankPage")
public class azthAgentSingleGoodsRankActivity extends azthBaseActivity {

    /**
     * Filled in by the matching _ViewBinding class and set back to null by its unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tab_all)
    azthRoundGradientTextView2 tvTabAll;
    @BindView(R.id.tv_tab_tb)
    azthRoundGradientTextView2 tvTabTb;
    @BindView(R.id.tv_tab_jd)
    azthRoundGradientTextView2 tvTabJd;
    @BindView(R.id.tv_tab_pdd)
    azthRoundGradientTextView2 tvTabPdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Null until initData runs, so reload or a loadPage callback before that point would throw
     * NullPointerException.
     */
    public azthRecyclerViewHelper listHelper;
    /**
     * Holds the platformType values sent for the top tabs in order: all, tb, jd, pdd. platformType
     * starts at 0, which equals rankTypes[0], so the all tab counts as active from the start and a
     * first tap on it does nothing.
     */
    public int[] rankTypes = {0, 1, 3, 4};
    /**
     * Takes the values 1 to 4 from the header tabs. The default of 1 matches orderTab, which
     * bindHeaderViews marks as selected.
     */
    public int sortType = 1;
    /**
     * Holds the date filter index from 0 to 3. loadPage reads it, and showDateFilter passes it to
     * the dialog as the preselected entry.
     */
    public int dateType = 0;

    public int platformType = 0;
    /**
     * Set in bindHeaderViews when listHelper builds its header, so these stay null until the
     * header view has been requested.
     */
    public TextView orderTab;
    public TextView payTab;
    public TextView commissionTab;
    public TextView eeTab;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_agent_single_goods_rank;
    }

    @Override
    public void initView() {
        tvTitle.setText("单品销量排行");
    }



    /**
     * The click handler calls this once for each of the four tabs, so only the chosen tab ever
     * gets the selected colours.
     */
    public final void applyTabStyle(azthRoundGradientTextView2 tabView, boolean selected) {
        if (selected) {
            tabView.setStokeColor(azthColorUtils.parseColor("#FF2AA0FF"));
            tabView.setGradientColor(azthColorUtils.parseColor("#FFF1F9FF"));
            tabView.setTextColor(azthColorUtils.parseColor("#FF2AA0FF"));
        } else {
            tabView.setStokeColor(azthColorUtils.parseColor("#FFEEEEEE"));
            tabView.setGradientColor(azthColorUtils.parseColor("#ffffff"));
            tabView.setTextColor(azthColorUtils.parseColor("#ffbbbbbb"));
        }
    }

    /**
     * Setting the page index to 1 makes later load-more calls from listHelper continue from the
     * first page of the new filter. The progress dialog shown here is dismissed in both loadPage
     * callbacks.
     */
    public final void reload() {
        showProgressDialog();
        listHelper.setPageIndex(1);
        loadPage(1);
    }

    @Override
    public void initData() {
        // The adapter reads the helper's own dataList, and getData passes the helper's page index
        // straight to loadPage, so page bookkeeping stays inside the helper.
        listHelper = new azthRecyclerViewHelper<azthAgentGoodsRankListEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthAgentGoodsRankListAdapter(dataList);
            }

            @Override
            public void getData() {
                loadPage(getPageIndex());
            }

            @Override
            public View getHeaderView() {
                // Inflates the sort header and wires its tabs through bindHeaderViews before
                // handing the view back to the helper.
                View headerView = getViewByLayId(R.layout.azthhead_sort_agent_single_rank);
                bindHeaderViews(headerView);
                return headerView;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // When getItem returns null, for example for a position outside the data, the
                // click is ignored.
                azthAgentGoodsRankListEntity.ListBean item = (azthAgentGoodsRankListEntity.ListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Copies only the union type, is_pg, picture and title into the bean. The product
                // id is passed to the details page on its own.
                azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                commodityInfoBean.setWebType(item.getUnion_type());
                commodityInfoBean.setIs_pg(item.getIs_pg());
                commodityInfoBean.setPicUrl(item.getPic());
                commodityInfoBean.setName(item.getTitle());
                azthPageManager.openCommodityDetailsWithInfo(azthAgentSingleGoodsRankActivity.this.mContext,
                        item.getProduct_id(), commodityInfoBean, true);
            }
        };
        runReserveSlots();
    }

    public final void runReserveSlots() {
        reserveSlot1();
        reserveSlot2();
        reserveSlot5();
        reserveSlot6();
        reserveSlot7();
        reserveSlot8();
        reserveSlot9();
        reserveSlot10();
        reserveSlot11();
        reserveSlot12();
        reserveSlot3();
        reserveSlot4();
    }

    public final void reserveSlot1() {
    }

    public final void reserveSlot2() {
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

    public final void reserveSlot12() {
    }

    /**
     * Turns dateType into the request's queryType and day. Today sends queryType 1 with an empty
     * day. Yesterday, the last 7 days and the last 30 days send queryType 0 with the day string
     * from azthDateUtils. For example, dateType 2 sends queryType 0 and getLastSevenDays(). Any
     * other value falls to default and sends queryType 0 with an empty day.
     */
    private void loadPage(int pageIndex) {
        String day = "";
        int queryType = 0;
        // dateType: 0 today, 1 yesterday, 2 last 7 days, 3 last 30 days
        switch (dateType) {
            case 0:
                queryType = 1;
                break;
            case 1:
                day = azthDateUtils.getYesterday();
                queryType = 0;
                break;
            case 2:
                day = azthDateUtils.getLastSevenDays();
                queryType = 0;
                break;
            case 3:
                day = azthDateUtils.getLastThirtyDays();
                queryType = 0;
                break;
            default:
                break;
        }
        // Sends a fixed page size of 10 with the current platform, page and sortType. The callback
        // reports back to listHelper, which decides whether to replace or append rows.
        azthNetManager.getInstance().getApi(azthNetApi.class).getAgentGoodsRankList(queryType, day, platformType, pageIndex, 10, sortType)
                .enqueue(new azthNewSimpleHttpCallback<azthAgentGoodsRankListEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        azthAgentSingleGoodsRankActivity.this.dismissProgressDialog();
                        listHelper.onLoadError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthAgentGoodsRankListEntity data) {
                        azthAgentSingleGoodsRankActivity.this.dismissProgressDialog();
                        listHelper.onLoadSuccess(data.getList());
                    }
                });
    }

    /**
     * Handles the four top tabs, back and the date filter. The _ViewBinding class routes all of
     * these views here.
     */
    @OnClick({R.id.iv_back, R.id.tv_tab_all, R.id.tv_tab_tb, R.id.tv_tab_jd, R.id.tv_tab_pdd, R.id.view_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tab_all:
                // Returning early when this platform is already active avoids restyling the tabs
                // and reloading the list.
                if (platformType == rankTypes[0]) {
                    return;
                }
                platformType = rankTypes[0];
                applyTabStyle(tvTabAll, true);
                applyTabStyle(tvTabTb, false);
                applyTabStyle(tvTabJd, false);
                applyTabStyle(tvTabPdd, false);
                reload();
                break;
            case R.id.tv_tab_tb:
                if (platformType == rankTypes[1]) {
                    return;
                }
                platformType = rankTypes[1];
                applyTabStyle(tvTabAll, false);
                applyTabStyle(tvTabTb, true);
                applyTabStyle(tvTabJd, false);
                applyTabStyle(tvTabPdd, false);
                reload();
                break;
            case R.id.tv_tab_jd:
                if (platformType == rankTypes[2]) {
                    return;
                }
                platformType = rankTypes[2];
                applyTabStyle(tvTabAll, false);
                applyTabStyle(tvTabTb, false);
                applyTabStyle(tvTabJd, true);
                applyTabStyle(tvTabPdd, false);
                reload();
                break;
            case R.id.tv_tab_pdd:
                if (platformType == rankTypes[3]) {
                    return;
                }
                platformType = rankTypes[3];
                applyTabStyle(tvTabAll, false);
                applyTabStyle(tvTabTb, false);
                applyTabStyle(tvTabJd, false);
                applyTabStyle(tvTabPdd, true);
                reload();
                break;
            case R.id.view_filter:
                showDateFilter();
                break;
            default:
                break;
        }
    }

    /**
     * The filter ids 0 to 3 match the dateType cases in loadPage. The null secondary list and -1
     * secondary index show a single-level dialog.
     */
    private void showDateFilter() {
        List<azthZDDataFilterBean> filterList = new ArrayList<>();
        filterList.add(new azthZDDataFilterBean(0, "今日"));
        filterList.add(new azthZDDataFilterBean(1, "昨日"));
        filterList.add(new azthZDDataFilterBean(2, "近7天"));
        filterList.add(new azthZDDataFilterBean(3, "近30天"));
        azthDialogManager.getInstance(mContext).showFilterAgent2Dialog(filterList, null, dateType, -1,
                new azthDialogManager.OnFilterAgent2Listener() {
                    @Override
                    public void onFilterSelected(int index, azthZDDataFilterBean item, int secondaryIndex, azthZDDataFilterBean secondaryItem) {
                        // The dialog index is stored as dateType and the list always reloads, even
                        // when the same entry is chosen again.
                        dateType = index;
                        reload();
                    }
                });
    }

    /**
     * Marks orderTab as selected to match the default sortType of 1. Each click selects only its
     * own tab, sets sortType (order 1, pay 2, commission 3, ee 4) and reloads. These tabs have no
     * same-value check, so tapping the active tab reloads too.
     */
    private void bindHeaderViews(View headerView) {
        orderTab = headerView.findViewById(R.id.tv_filter_order);
        payTab = headerView.findViewById(R.id.tv_filter_pay);
        commissionTab = headerView.findViewById(R.id.tv_filter_commission);
        eeTab = headerView.findViewById(R.id.tv_filter_ee);
        orderTab.setSelected(true);
        payTab.setSelected(false);
        commissionTab.setSelected(false);
        eeTab.setSelected(false);
        orderTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTab.setSelected(true);
                payTab.setSelected(false);
                commissionTab.setSelected(false);
                eeTab.setSelected(false);
                sortType = 1;
                reload();
            }
        });
        payTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTab.setSelected(false);
                payTab.setSelected(true);
                commissionTab.setSelected(false);
                eeTab.setSelected(false);
                sortType = 2;
                reload();
            }
        });
        commissionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTab.setSelected(false);
                payTab.setSelected(false);
                commissionTab.setSelected(true);
                eeTab.setSelected(false);
                sortType = 3;
                reload();
            }
        });
        eeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTab.setSelected(false);
                payTab.setSelected(false);
                commissionTab.setSelected(false);
                eeTab.setSelected(true);
                sortType = 4;
                reload();
            }
        });
    }
}
