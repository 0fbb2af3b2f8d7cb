/*
 * Shows one brand category as a paged, pull-to-refresh list of brands and their goods, headed by a
 * horizontal strip of brand cards. azthRecyclerViewHelper drives the paging through getData. Page
 * 1 also reloads the strip through getHeadData, and every page comes from getHttpData, whose
 * result is handed back to the helper. Clicks lead through azthPageManager to goods details, brand
 * info or the full brand list. The category list and id arrive as arguments read in onCreate, and
 * login or logout events restart loading from page 1.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthBandGoodsEntity;
import com.lorvalia.pensoar.entity.home.azthBandInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthBandGoodsHeadAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthBandGoodsSubListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class azthBandGoodsSubFragment extends azthBasePageFragment {
    /**
     * ARG_PARAM1 holds the parcelable category list and ARG_PARAM2 the category id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The parent's full category list, used only when the strip's last card opens the brand list.
     */
    private ArrayList<azthBandGoodsEntity.CateListBean> tabList;
    /**
     * Category id sent with both requests; it is null without arguments and is then passed through
     * nonNull.
     */
    private String mCatId;

    /**
     * Instances are created through newInstance, which attaches the list and id.
     */
    public azthBandGoodsSubFragment() {
    }

    public static azthBandGoodsSubFragment newInstance(ArrayList<azthBandGoodsEntity.CateListBean> param1, String param2) {
        azthBandGoodsSubFragment fragment = new azthBandGoodsSubFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_band_goods_sub;
    }

    /**
     * Both adapters are created inside helper callbacks (getAdapter and getHeaderView) and are
     * null until those run. afterInit and getHeadData's success callback dereference them.
     */
    private azthBandGoodsHeadAdapter bandGoodsHeadAdapter;
    private azthBandGoodsSubListAdapter bandGoodsSubListAdapter;
    private azthRecyclerViewHelper<azthBandGoodsEntity.ListBean> helper;

    @Override
    public void initView(View view) {
        // The anonymous helper subclass on refreshLayout supplies the adapter, the header view,
        // page loading and child clicks.
        helper = new azthRecyclerViewHelper<azthBandGoodsEntity.ListBean>(refreshLayout) {
            @Override
            public void afterInit() {
                super.afterInit();
                // This dereferences bandGoodsSubListAdapter, so it relies on getAdapter having
                // already assigned that field.
                bandGoodsSubListAdapter.setOnBankViewClickListener(new azthBandGoodsSubListAdapter.OnBankViewClickListener() {
                    @Override
                    public void onItemClick2(azthBandGoodsEntity.ListBean.ItemBean itemBean) {
                        if (itemBean == null) {
                            return;
                        }

                        // Shop type "B" selects web type 2; any other value, including null, keeps
                        // 1.
                        int webType = 1;
                        if (TextUtils.equals(itemBean.getShoptype(), "B")) {
                            webType = 2;
                        }

                        azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                        commodityInfoBean.setWebType(webType);
                        commodityInfoBean.setIs_pg(itemBean.getIs_pg());
                        commodityInfoBean.setIs_lijin(itemBean.getIs_lijin());
                        commodityInfoBean.setSubsidy_amount(itemBean.getSubsidy_amount());
                        commodityInfoBean.setCommodityId(itemBean.getItemid());
                        commodityInfoBean.setBiz_scene_id(itemBean.getBiz_scene_id());
                        commodityInfoBean.setName(itemBean.getItemtitle());
                        commodityInfoBean.setSubTitle(itemBean.getItemshorttitle());
                        commodityInfoBean.setPicUrl(azthPicSizeUtils.formatPicUrl(itemBean.getItempic()));
                        commodityInfoBean.setBrokerage(itemBean.getFan_price());
                        commodityInfoBean.setFan_price_share(itemBean.getFan_price_share());
                        commodityInfoBean.setSubsidy_price(itemBean.getSubsidy_price());
                        commodityInfoBean.setIntroduce(itemBean.getItemdesc());
                        commodityInfoBean.setCoupon(itemBean.getCouponmoney());
                        // Concatenating with an empty string turns the price into text whatever
                        // the getter returns; a null reference would become "null".
                        commodityInfoBean.setOriginalPrice(itemBean.getItemprice() + "");
                        commodityInfoBean.setRealPrice(itemBean.getItemendprice());
                        commodityInfoBean.setSalesNum(itemBean.getItemsale());
                        commodityInfoBean.setStoreName(itemBean.getShopname());
                        commodityInfoBean.setStoreId(itemBean.getShopid());
                        commodityInfoBean.setCouponUrl(itemBean.getCouponurl());
                        commodityInfoBean.setCouponStartTime(azthDateUtils.formatTime(itemBean.getCouponstarttime()));
                        commodityInfoBean.setCouponEndTime(azthDateUtils.formatTime(itemBean.getCouponendtime()));
                        commodityInfoBean.setActivityId(itemBean.getActivity_id());

                        // The upgrade fields are set only when the item carries an upgrade
                        // message; otherwise they keep the bean's defaults.
                        azthUpgradeEarnMsgBean upgradeEarnMsg = itemBean.getUpgrade_earn_msg();
                        if (upgradeEarnMsg != null) {
                            commodityInfoBean.setUpgrade_go(upgradeEarnMsg.getGo());
                            commodityInfoBean.setUpgrade_money(upgradeEarnMsg.getMoney());
                            commodityInfoBean.setUpgrade_msg(upgradeEarnMsg.getMsg());
                            commodityInfoBean.setNative_url(upgradeEarnMsg.getNative_url());
                        }

                        azthPageManager.openCommodityDetailsFirstPic(azthBandGoodsSubFragment.this.mContext
                                , commodityInfoBean.getCommodityId(), commodityInfoBean, false, true);
                    }
                });
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter is stored in the field as well as returned, over the helper's
                // dataList.
                return bandGoodsSubListAdapter = new azthBandGoodsSubListAdapter(dataList);
            }

            @Override
            public void getData() {
                // The strip is refetched only for the first page, so loading page 2, 3 and so on
                // requests goods alone.
                if (getPageIndex() == 1) {
                    getHeadData();
                }
                getHttpData(getPageIndex());
            }

            @Override
            public View getHeaderView() {
                // The header is inflated and its strip is wired before it is returned, so
                // bandGoodsHeadAdapter exists for later header loads.
                View view = getViewByLayId(R.layout.azthhead_layout_band_goods);
                initHeadView(view);
                return view;
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);

                // Copies the brand fields of the clicked row into a brand-info bean. Only the
                // tv_more child opens that brand; other child ids do nothing beyond super.
                azthBandGoodsEntity.ListBean listBean = (azthBandGoodsEntity.ListBean) adapter.getItem(position);
                if (listBean != null) {
                    azthBandInfoEntity.ListBean bandInfo = new azthBandInfoEntity.ListBean();
                    bandInfo.setBrand_logo(listBean.getBrand_logo());
                    bandInfo.setBrandcat(listBean.getBrandcat());
                    bandInfo.setFq_brand_name(listBean.getFq_brand_name());
                    bandInfo.setId(listBean.getId());
                    bandInfo.setIntroduce(listBean.getIntroduce());

                    switch (view.getId()) {
                        case R.id.tv_more:
                            azthPageManager.openBrandInfo(azthBandGoodsSubFragment.this.mContext, bandInfo);
                            break;
                    }
                }
            }
        };
        callNoOps();
    }

    private void initHeadView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(bandGoodsHeadAdapter = new azthBandGoodsHeadAdapter(new ArrayList<>()));
        bandGoodsHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last card is the placeholder added in getHeadData. For example, with 3
                // brands the count is 4, so position 3 opens the brand list with tabList and
                // positions 0 to 2 open that brand's info.
                if (position == adapter.getItemCount() - 1) {
                    azthPageManager.openBrandList(mContext, tabList);
                } else {
                    azthBandInfoEntity.ListBean bandInfoEntity = (azthBandInfoEntity.ListBean) adapter.getItem(position);
                    azthPageManager.openBrandInfo(mContext, bandInfoEntity);
                }
            }
        });
    }

    /**
     * Fetches page 1 of brand cards for mCatId. A failure goes only to the base callback and
     * leaves the strip as it was.
     */
    private void getHeadData() {
        int page = 1;
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getSuperBrandInfo(page, azthStringUtils.nonNull(mCatId))
                .enqueue(new azthNewSimpleHttpCallback<azthBandInfoEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(azthBandInfoEntity bean) {
                        super.onSuccess(bean);
                        List<azthBandInfoEntity.ListBean> list = bean.getList();
                        if (list != null) {
                            // Empty last entry: clicking it opens the full brand list
                            list.add(new azthBandInfoEntity.ListBean());
                        }
                        // Replaces the strip's whole contents, so a reload does not duplicate
                        // cards; a null list is passed through without a placeholder.
                        bandGoodsHeadAdapter.setNewData(list);
                    }
                });
    }

    /**
     * Both the page of brands and any failure go straight to the helper, which owns the page index
     * and the list contents.
     */
    private void getHttpData(int page) {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getSuperLargeBrands(page, azthStringUtils.nonNull(mCatId))
                .enqueue(new azthNewSimpleHttpCallback<azthBandGoodsEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        helper.onDataFailed(code, msg);
                    }

                    @Override
                    public void onSuccess(azthBandGoodsEntity bean) {
                        helper.onDataLoaded(bean.getList());
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, both fields stay null.
            tabList = getArguments().getParcelableArrayList(ARG_PARAM1);
            mCatId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any posted Object, but only an azthEventBusBean of type login or
     * login_out causes work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof azthEventBusBean) {
            azthEventBusBean eventBusBean = (azthEventBusBean) bean;
            switch (eventBusBean.getType()) {
                case "login_out":
                case "login":
                    // helper is null until initView has run, so an earlier event is ignored.
                    if (helper != null) {
                        // Paging is reset to 1 and the strip and first page are reloaded directly,
                        // without going through getData.
                        helper.setPageIndex(1);

                        getHeadData();
                        getHttpData(1);
                    }
                    break;
            }
        }
    }

    private void callNoOps() {
        noOp0();
        noOp1();
        noOp2();
        noOp3();
        noOp4();
        noOp5();
        noOp6();
        noOp7();
    }

    // Intentionally empty.
    private void noOp0() {
    }

    private void noOp1() {
    }

    private void noOp2() {
    }

    private void noOp3() {
    }

    private void noOp4() {
    }

    private void noOp5() {
    }

    private void noOp6() {
    }

    private void noOp7() {
    }
}
