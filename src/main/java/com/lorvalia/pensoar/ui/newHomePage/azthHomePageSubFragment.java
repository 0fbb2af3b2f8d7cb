/*
 * Shows one paged product list inside the home page. Arguments from newInstance supply a plate id
 * and a tab index. initView sets up a two-column grid with only load-more enabled. getHttpData
 * requests ten items at a time and maps each server record into an azthCommodityInfoBean row for
 * azthMainSubCommodityAdapter. Shared state links these steps: pageNum picks between replacing and
 * appending rows and advances only after a non-empty page, and request_id is reset on page 1 and
 * then echoed back from each response. A view type 999 placeholder row is added with state 0
 * before the first request and with state 1 after an empty or failed first page.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.config.azthAdConstant;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchResultCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页子页面
 */
public class azthHomePageSubFragment extends azthBaseHomePageBottomFragment {

    /**
     * Page name sent to azthStatisticsManager on create, resume, pause and destroy.
     */
    private static final String PAGE_TAG = "HomePageSubFragment";

    @BindView(R.id.refreshLayout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private azthMainSubCommodityAdapter mainCommodityAdapter;

    /**
     * Next page to request, starting at 1. It advances only after a page returns at least one
     * item, so an empty or failed page is requested again on the next load-more.
     */
    private int pageNum = 1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM_INDEX = "ARG_PARAM_INDEX";
    /**
     * Both are read from the arguments in onCreate and stay 0 if none were given. tabCount holds
     * the position passed to newInstance.
     */
    private int mPlateId, tabCount;

    private azthGoodsItemDecoration goodsItemDecoration;

    /**
     * The list made in initView backs the adapter at first. Each first page replaces it with a
     * fresh list before handing it to the adapter.
     */
    private List<azthCommodityInfoBean> commodityList;

    /**
     * Sent with every page request. It is empty for page 1 and afterwards holds the value from the
     * previous response.
     */
    private String request_id;


    /**
     * param1 becomes mPlateId and position becomes tabCount once onCreate reads the arguments.
     */
    public static azthHomePageSubFragment newInstance(int param1, int position) {
        azthHomePageSubFragment fragment = new azthHomePageSubFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM_INDEX, position);
        fragment.setArguments(args);
        return fragment;
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_page_sub;
    }


    @Override
    public void initData() {
        // Loads the first page; later pages come only from load-more.
        getHttpData();
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initView(View view) {

        azthStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        // Pull-to-refresh is off, so new data arrives only from the initial request and from
        // load-more.
        refreshLayout.setEnableRefresh(false);//第三方库刷新组件禁用刷新功能
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getHttpData();
            }
        });

        // The layout manager is handed to the adapter before the adapter is attached, so the
        // adapter's span lookup is in place on this grid from the first layout.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        commodityList = new ArrayList<>();
        mainCommodityAdapter = new azthMainSubCommodityAdapter(mContext, commodityList);
        mainCommodityAdapter.applySpanSizeLookup(layoutManager);
        recyclerView.setAdapter(mainCommodityAdapter);

        mainCommodityAdapter.bindRecyclerView(recyclerView);

        // Kept so the first page can switch the decoration between single-column and grid spacing
        // to match the list type.
        goodsItemDecoration = mainCommodityAdapter.applyDefaultItemDecoration(recyclerView);

        // Every scroll state change builds an EVENT_HOME_BOTTOM_SCROLL_STATE event for the default
        // EventBus: true when scrolling has stopped, false while dragging or settling.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止时
                    EventBus.getDefault().post(new azthEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true));
                } else {
                    //滑动了
                    EventBus.getDefault().post(new azthEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false));
                }
            }
        });

        // With a tab index of -1, initView also requests the first page, in addition to the
        // request from initData.
        if (tabCount == -1) {
            getHttpData();
        }
        initSteps();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the plate id and tab index both stay 0.
        if (getArguments() != null) {
            mPlateId = getArguments().getInt(ARG_PARAM1);
            tabCount = getArguments().getInt(ARG_PARAM_INDEX);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        azthStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        azthAppUnionAdManager.destroyAds();
        // The adapter is null if initView never ran, so ad release is skipped then.
        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.releaseAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPagePause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageResume(mContext, PAGE_TAG);
        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.pauseAds();
        }
    }

    /**
     * Refuses the jump and returns false while the refresh layout is in any state other than None.
     * Otherwise it stops any fling before jumping to row 0. A null recyclerView (view not created
     * yet) still returns true.
     */
    @Override
    public boolean scrollToTop() {
        if (recyclerView != null) {
            RefreshState state = refreshLayout.getState();
            if (state != RefreshState.None) {//刷新状态非空闲时返回false
                return false;
            }
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        return true;
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    /**
     * Requests page pageNum of ten items for mPlateId and updates the adapter in the callback,
     * which may arrive after the view is gone.
     */
    private void getHttpData() {

        // Before page 1 is requested, request_id is reset and a state-0 placeholder row is
        // appended. This needs mainCommodityAdapter, so initView must have run before the first
        // call.
        if (pageNum == 1) {
            request_id = "";
            azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
            commodityInfoBean.setViewType(999);
            commodityInfoBean.setView_state(0);
            mainCommodityAdapter.addData(commodityInfoBean);
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).getSectorGoods(request_id, mPlateId, pageNum, 10)
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityListEntity>(mContext) {
                    @Override
                    public void onSuccess(azthCommodityListEntity commodityListEntity) {
                        super.onSuccess(commodityListEntity);
                        // A null refreshLayout means the view was destroyed before the response
                        // arrived, so the result is ignored.
                        if (refreshLayout != null) {
                            request_id = commodityListEntity.getRequest_id();
                            refreshLayout.finishRefresh();
                            // Both stay 0 when the response has no sector info, which means a list
                            // type other than 1 and no subtitles.
                            int nativeType = 0;
                            int is_show_sub_title = 0;
                            azthCommodityListEntity.Sector_infoBean sector_info = commodityListEntity.getSector_info();
                            if (sector_info != null) {
                                nativeType = sector_info.getNative_list_type();
                                is_show_sub_title = sector_info.getIs_show_sub_title();
                                //是否显示副标题：1显示
                            }
                            List<azthCommodityListEntity.CommodityInfo> newList = commodityListEntity.getList();
                            // A null item list is treated as an empty page.
                            if (newList == null) {
                                newList = new ArrayList<>();
                            }
                            List<azthCommodityInfoBean> commodityInfoList = new ArrayList<>();
                            // Each record maps to one row. is_collect of 1 marks the row as
                            // collected, subtitles show only when the sector flag is 1, and image
                            // urls go through azthPicSizeUtils.getResizedUrl.
                            for (int i = 0; i < newList.size(); i++) {
                                //遍历对象
                                azthCommodityInfoBean infoEntity = new azthCommodityInfoBean();
                                infoEntity.setCommodityId(newList.get(i).getOrigin_id());
                                infoEntity.setTag_list(newList.get(i).getTag_list());
                                infoEntity.setBiz_scene_id(newList.get(i).getBiz_scene_id());
                                infoEntity.setName(newList.get(i).getTitle());
                                infoEntity.setSubTitle(newList.get(i).getSub_title());
                                infoEntity.setPicUrl(azthPicSizeUtils.getResizedUrl(newList.get(i).getImage()));
                                infoEntity.setBrokerage(newList.get(i).getFan_price());
                                infoEntity.setFan_price_share(newList.get(i).getFan_price_share());
                                infoEntity.setSubsidy_price(newList.get(i).getSubsidy_price());
                                infoEntity.setIntroduce(newList.get(i).getIntroduce());
                                infoEntity.setCoupon(newList.get(i).getQuan_price());
                                infoEntity.setOriginalPrice(newList.get(i).getOrigin_price());
                                infoEntity.setRealPrice(newList.get(i).getCoupon_price());
                                infoEntity.setSalesNum(newList.get(i).getSales_num());
                                infoEntity.setWebType(newList.get(i).getType());
                                infoEntity.setIs_pg(newList.get(i).getIs_pg());
                                infoEntity.setIs_lijin(newList.get(i).getIs_lijin());
                                infoEntity.setSubsidy_amount(newList.get(i).getSubsidy_amount());
                                infoEntity.setCollect(newList.get(i).getIs_collect() == 1);
                                infoEntity.setStoreName(newList.get(i).getShop_title());
                                infoEntity.setStoreId(newList.get(i).getShop_id());
                                infoEntity.setCouponUrl(newList.get(i).getQuan_link());
                                infoEntity.setVideoid(newList.get(i).getVideoid());
                                infoEntity.setIs_video(newList.get(i).getIs_video());
                                infoEntity.setVideo_link(newList.get(i).getVideo_link());
                                infoEntity.setCouponStartTime(newList.get(i).getCoupon_start_time());
                                infoEntity.setCouponEndTime(newList.get(i).getCoupon_end_time());
                                infoEntity.setActivityId(newList.get(i).getQuan_id());
                                infoEntity.setDiscount(newList.get(i).getDiscount());
                                infoEntity.setBrokerageDes(newList.get(i).getTkmoney_des());
                                infoEntity.setShowSubTitle(is_show_sub_title == 1);
                                infoEntity.setSearch_id(newList.get(i).getSearch_id());
                                infoEntity.setIs_custom(newList.get(i).getIs_custom());
                                infoEntity.setMember_price(newList.get(i).getMember_price());

                                // 升级赚取信息相关字段
                                azthCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = newList.get(i).getUpgrade_earn_msg();
                                // Records without an upgrade message leave the upgrade fields
                                // unset.
                                if (upgradeEarnMsgBean != null) {
                                    infoEntity.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                    infoEntity.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                    infoEntity.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                    infoEntity.setNative_url(upgradeEarnMsgBean.getNative_url());
                                }
                                commodityInfoList.add(infoEntity);
                            }

                            // An empty first page clears every row, including the state-0
                            // placeholder, and shows a single state-1 placeholder instead.
                            if (pageNum == 1 && commodityInfoList.size() == 0) {
                                azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                                commodityInfoBean.setViewType(999);
                                commodityInfoBean.setView_state(1);
                                mainCommodityAdapter.clearData();
                                mainCommodityAdapter.addData(commodityInfoBean);
                            }

                            // An empty later page changes nothing, and pageNum stays the same.
                            if (commodityInfoList.size() > 0) {
                                if (pageNum == 1) {
                                    // Only the first page sets the list type. Type 1 switches the
                                    // item decoration to single-column spacing.
                                    mainCommodityAdapter.setLayoutType(nativeType);
                                    goodsItemDecoration.setSingleLine(mainCommodityAdapter.layoutType == 1);

                                    // An ad row goes in at index 4 only when the page has more
                                    // than four items and ads are enabled for COMMODITY_LIST. With
                                    // 10 items, the ad becomes the fifth of 11 rows and the fifth
                                    // product moves to index 5.
                                    if (commodityInfoList.size() > 4 && azthAppUnionAdManager.isShowAd(azthAdConstant.azthUnionAdConfig.COMMODITY_LIST)) {
                                        azthCommodityInfoBean advanceInfo = new azthCommodityInfoBean();
                                        advanceInfo.setViewType(azthSearchResultCommodityAdapter.TYPE_AD);
                                        commodityInfoList.add(4, advanceInfo);
                                    }

                                    commodityList = new ArrayList<>();
                                    commodityList.addAll(commodityInfoList);
                                    // Both Tencent ad reset flags are raised each time a new first
                                    // page is handed to the adapter.
                                    azthAdConstant.azthTencentAd.resetAd = true;
                                    azthAdConstant.azthTencentAd.resetAdCache = true;
                                    mainCommodityAdapter.setDataList(commodityList);

                                    // Only at tab index 1, the first image url of the response
                                    // goes to the parent fragment, and only if that parent is an
                                    // azthHomeNewTypeFragment. A missing or empty image list is
                                    // ignored.
                                    if (tabCount == 1) {//显示板块图
                                        List<String> images = commodityListEntity.getImages();
                                        if(images!=null&&images.size()>0){
                                            String imgUrl = images.get(0);
                                            Fragment fragment=getParentFragment();
                                            if(fragment!=null&&fragment instanceof azthHomeNewTypeFragment){
                                                azthHomeNewTypeFragment typeFragment=(azthHomeNewTypeFragment) fragment;
                                                typeFragment.setMainImg(imgUrl);
                                            }
                                        }
                                    }
                                } else {
                                    // Later pages are appended after the existing rows, without an
                                    // ad row.
                                    mainCommodityAdapter.appendData(commodityInfoList);
                                }
                                // Advances only after a non-empty page, so the next load-more asks
                                // for the following page.
                                pageNum++;
                            }


                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // On page 1, a failure replaces all rows with a state-1 placeholder. On
                        // later pages it leaves the list and pageNum as they were, so the next
                        // load-more retries the same page.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            if (pageNum == 1) {
                                azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                                commodityInfoBean.setViewType(999);
                                commodityInfoBean.setView_state(1);
                                mainCommodityAdapter.clearData();
                                mainCommodityAdapter.addData(commodityInfoBean);
                            }
                        }
                    }
                });
    }
}
