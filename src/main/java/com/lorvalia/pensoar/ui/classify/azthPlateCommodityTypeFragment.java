/*
 * Shows one product section, selected by typeId, as a paged two-column list fetched from
 * getSectorGoodsFiltered, together with a banner, a sub-category menu, sort buttons and a share
 * flow. initView wires the views and calls requestDatas(1). Each successful response refreshes the
 * share fields, page title, background, filter bar, banner and menu, then replaces the adapter
 * data on page 1 or appends it on later pages. Sort taps change sort, and setSortInfo turns it
 * into request flags and reloads from page 1. A share tap runs a login check, then the
 * azthCheckBeiAnUtils check, then the share dialog; link shares continue through getShareUrl,
 * shareUrl and toShortUrl. pageNum, request_id and the share fields are shared between these
 * callbacks, and login or logout events posted on EventBus reload page 1.
 */
package com.lorvalia.pensoar.ui.classify;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.common.azthImageEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.recyclerview.azthGoodsLayoutController;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthSharePicUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthFilterView;
import com.belrovio.widget.azthShipImageViewPager;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthPlatformShortUrlEntity;
import com.lorvalia.pensoar.entity.azthShopShareUrlEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthPopWindowManager;
import com.lorvalia.pensoar.manager.azthShareManager;
import com.lorvalia.pensoar.ui.homePage.azthPlateCommodityTypeAdapter;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;
import com.lorvalia.pensoar.widget.azthShareDialog;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupPageView;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment listing the goods of one section. typeId, typeName and the source type come only from
 * the arguments bundle built by newInstance.
 */
@SuppressLint("ValidFragment")
public class azthPlateCommodityTypeFragment extends azthBasePageFragment {

    /**
     * Argument keys. newInstance writes them and onCreate reads them back.
     */
    private static final String KEY_COMMODITY_TYPE_ID = "commodity_type_id";
    private static final String KEY_COMMODITY_TYPE_NAME = "commodity_type_name";
    private static final String KEY_SOURCE = "SOURCE";

    /**
     * Sent as the page size with every list request, including load-more requests.
     */
    private static final int pageSize = 10;

    /**
     * Codes stored in sort. setSortInfo maps each one to button states and request flags. The
     * price codes are reversed against the sales pair: the first tap on price from another sort
     * picks 价格高到低 (5), and the next tap picks 价格低到高 (4).
     */
    private static final int 综合 = 0;
    private static final int 销量高到低 = 2;
    private static final int 销量低到高 = 3;
    private static final int 价格高到低 = 5;
    private static final int 价格低到高 = 4;
    private static final int 佣金比例 = 6;

    /**
     * Bottom share button. It is visible only while the last response had share_on equal to "1",
     * and it uses the same click handler as the bar share icon.
     */
    @BindView(R.id.iv_bottom_share)
    ImageView iv_bottom_share;
    /**
     * Image URL from the last response's share_btn. It is loaded into iv_bottom_share.
     */
    private String shareBtn;

    /**
     * Share settings overwritten from sector_info on every successful response. They stay null
     * until the first response arrives and are read later by the share flow, partly through the
     * static getters below.
     */
    private String shareSwitch;
    private String shareTitle;
    private String shareContent;
    private String shareImgUrl;
    private String shareMiniId;
    private String shareMiniPath;
    private String share_poster;
    private String share_icon_xcx;

    /**
     * Source type from the arguments. Value 1 shows the back button and gives the status bar
     * spacer zero height; any other value hides the back button and sizes the spacer to the status
     * bar height.
     */
    private int mSourceType;

    private String typeId;
    private String typeName;

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;

    @BindView(R.id.bar_action_img_share)
    ImageView barActionImgShare;
    @BindView(R.id.bar_action_img)
    ImageView barActionImg;

    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;

    @BindView(R.id.lv_search_result)
    RecyclerView myRecyclerView;

    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    @BindView(R.id.go_back_top)
    View go_back_top;

    /**
     * Decoration returned by the adapter in initView. It is switched to single-line mode on page 1
     * when the adapter's layout type is 1.
     */
    private azthGoodsItemDecoration goodsItemDecoration;

    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    @BindView(R.id.plate_commodity_type_ads)
    azthShipImageViewPager myAdsVp;

    @BindView(R.id.ll_page_bg)
    View ll_page_bg;

    @BindView(R.id.ll_commodity_filter)
    LinearLayout ll_commodity_filter;

    @BindView(R.id.filter_item_zonghe)
    azthFilterView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    azthFilterView filter_item_sales;
    @BindView(R.id.filter_item_price)
    azthFilterView filter_item_price;

    @BindView(R.id.filter_item_change_viewStyle)
    LinearLayout filter_item_change_viewStyle;
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;

    @BindView(R.id.ll_layout_type_commodity)
    View ll_layout_type_commodity;

    @BindView(R.id.mg_type_commodity)
    azthMenuGroupPageView mg_type_commodity;

    private int sort;// current sort mode, one of the constants above
    /**
     * Sort flags sent with each request. setSortInfo sets at most one of the five to 1 and the
     * rest to 0; all five are 0 for 综合.
     */
    private int sales_up;
    private int sales_down;
    private  int price_up;
    private int price_down;
    private int commission_down;
    private String request_id;// request id returned for the current paging

    /**
     * Next page to request. requestDatas overwrites it with its argument, and success raises it by
     * one only when the page had items. Example: page 1 returns 10 items, so pageNum becomes 2 and
     * the next load-more asks for page 2. An empty page leaves it unchanged, so the next load-more
     * repeats the same page.
     */
    int pageNum = 1;

    /**
     * Counts list requests so that only the response to the latest one is applied.
     */
    private int requestSerial;

    /**
     * Backing list handed to the adapter when it is created in initView.
     */
    private List<azthCommodityInfoBean> commodityList = new ArrayList<>();
    private azthPlateCommodityTypeAdapter commodityAdapter;
    /**
     * Returned to azthCheckBeiAnUtils through isChecked. It becomes true after the first
     * successful check and stays true for the life of this fragment.
     */
    private boolean isRecord = false;

    /**
     * Requests one page of the section. pageNum is stored in the field before the call, so the
     * callbacks read the page being loaded. Page 1 also clears request_id and may show the loading
     * overlay.
     */
    private void requestDatas(int pageNum) {
        this.pageNum = pageNum;
        final int serial = ++requestSerial;
        // The loading overlay and progress dialog appear only for page 1, and only while
        // flag_need_show_loading is set. setSortInfo sets that flag. It is cleared here, so later
        // page-1 reloads from refresh, login events or reload do not show the dialog again until
        // the next sort change.
        if (this.pageNum == 1) {
            if (flag_need_show_loading) {
                showLoadingPage();
                showProgressDialog();
                flag_need_show_loading = false;
            }
        }

        // An empty request_id starts a new paging session. Later pages send back the id from the
        // previous response.
        if (this.pageNum == 1) {
            request_id = "";
        }

        // typeId is converted to a long with 0L passed as the fallback value. The last argument is
        // always an empty string.
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getSectorGoodsFiltered(request_id,
                        azthStringUtils.toLong(typeId, 0L),
                        this.pageNum, pageSize,
                        sales_up, sales_down,
                        price_up, price_down,commission_down,"")
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityListEntity>(this.mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        // Code 0 gives the empty view the fixed code 5007 with the message, but
                        // only on page 1, and then ends load-more as failed. Any other code goes
                        // to the empty view unchanged on page 1 and ends the pull-to-refresh.
                        if (code == 0) {
                            if (azthPlateCommodityTypeFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }

                        } else {
                            if (azthPlateCommodityTypeFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void success(azthCommodityListEntity commodityListEntity) {
                        super.success(commodityListEntity);
                        if (serial != requestSerial) {
                            return;
                        }
                        dismissProgressDialog();

                        // Saved so the next page request continues the same server-side paging.
                        request_id = commodityListEntity.getRequest_id();

                        refreshLayout.finishRefresh();
                        hideLoadingPage();
                        azthCommodityListEntity.Sector_infoBean sector_infoBean = commodityListEntity.getSector_info();

                        // A missing sector_info is replaced by an empty bean, so the share fields
                        // and page settings below take that bean's defaults instead of failing.
                        if (sector_infoBean == null) {
                            sector_infoBean = new azthCommodityListEntity.Sector_infoBean();
                        }
                        shareSwitch = sector_infoBean.getShare_on();
                        shareTitle = sector_infoBean.getShare_title();
                        shareContent = sector_infoBean.getShare_descr();
                        shareImgUrl = sector_infoBean.getShare_icon();
                        shareMiniId = sector_infoBean.getSmall_original_id();
                        shareMiniPath = sector_infoBean.getPath();
                        share_icon_xcx = sector_infoBean.getShare_icon_xcx();
                        shareBtn = sector_infoBean.getShare_btn();
                        share_poster = sector_infoBean.getShare_poster();

                        // Only the exact string "1" turns sharing on. Null or any other value
                        // hides both share buttons.
                        if (TextUtils.equals("1", shareSwitch)) {
                            barActionImgShare.setVisibility(View.VISIBLE);
                            iv_bottom_share.setVisibility(View.VISIBLE);
                            azthImageLoader.loadWithListener(mContext, iv_bottom_share, azthStringUtils.nonNull(shareBtn), 0, 0, new azthImageLoader.ImageLoadListener() {
                                @Override
                                public void onLoadSuccess(ImageView resource, String url, Bitmap bitmap) {

                                    // Scales the button image to 50dp high while keeping its
                                    // aspect ratio, then caps the width at screen width minus
                                    // 40dp. Example at density 3: a 300x100 bitmap becomes 150px
                                    // high and 450px wide; on a 1080px screen the cap is 960, so
                                    // 450 is kept.
                                    int width = bitmap.getWidth();
                                    int height = bitmap.getHeight();

                                    int fixedHeight = azthCommonUtils.dp2px(mContext, 50.0f);
                                    int fixedWidth = width * fixedHeight / height;

                                    int maxWidth = azthScreenUtils.getScreenWidth(mContext) - azthScreenUtils.dp2px(mContext, 40.0f);

                                    fixedWidth = Math.min(maxWidth, fixedWidth);

                                    // The cast requires iv_bottom_share's parent to be a
                                    // RelativeLayout. Only the width field of the view's current
                                    // params object is changed before the image is loaded into the
                                    // view.
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_bottom_share.getLayoutParams();
                                    layoutParams.width = fixedWidth;

                                    azthImageLoader.load(mContext, iv_bottom_share, azthStringUtils.nonNull(shareBtn));
                                }

                                @Override
                                public void onLoadFailed(ImageView resource, String url) {

                                }
                            });
                        } else {
                            barActionImgShare.setVisibility(View.GONE);
                            iv_bottom_share.setVisibility(View.GONE);
                        }

                        // The server's list layout type. It is applied to the adapter only when
                        // page 1 has items.
                        int novice_type = sector_infoBean.getNative_list_type();
                        String pageTitle = sector_infoBean.getName();
                        // The filter bar and item subtitles are shown only when their flags equal
                        // 1.
                        boolean is_show_filter = sector_infoBean.getIs_show_filter() == 1;
                        String pageBgColor = sector_infoBean.getPage_bg_color();
                        boolean is_show_sub_title = sector_infoBean.getIs_show_sub_title() == 1;

                        int pageBackground = azthColorUtils.parseColor(pageBgColor);
                        ll_page_bg.setBackgroundColor(pageBackground);
                        if (!TextUtils.isEmpty(pageTitle)) {
                            barTitle.setText(pageTitle);
                        }

                        if (is_show_filter) {
                            ll_commodity_filter.setVisibility(View.VISIBLE);
                        } else {
                            ll_commodity_filter.setVisibility(View.GONE);
                        }

                        // A null images list becomes empty, and initAdsDatas then hides the
                        // banner.
                        List<String> images = commodityListEntity.getImages();
                        if (images == null) {
                            images = new ArrayList<>();
                        }
                        initAdsDatas(images);

                        List<azthCommodityListEntity.CategoryBean> typeList = commodityListEntity.getCategory();
                        if (typeList == null) {
                            typeList = new ArrayList<>();
                        }

                        // Builds one menu entry per category. The title goes into the group name,
                        // the id into the extra text and the image into the group code, with nulls
                        // replaced through nonNull. A null category becomes an empty bean instead
                        // of being skipped.
                        List<azthMenuGroupBean> menuBeans = new ArrayList<>();
                        azthMenuGroupBean menuGroupBean;
                        for (int i = 0; i < typeList.size(); i++) {
                            azthCommodityListEntity.CategoryBean categoryBean = typeList.get(i);

                            if (categoryBean == null) {
                                categoryBean = new azthCommodityListEntity.CategoryBean();
                            }
                            menuGroupBean = new azthMenuGroupBean();
                            menuGroupBean.setGroupName(azthStringUtils.nonNull(categoryBean.getTitle()));
                            menuGroupBean.setExtraText(azthStringUtils.nonNull(categoryBean.getId()));
                            menuGroupBean.setGroupCode(azthStringUtils.nonNull(categoryBean.getImage()));

                            menuBeans.add(menuGroupBean);
                        }

                        if (menuBeans.size() > 0) {
                            ll_layout_type_commodity.setVisibility(View.VISIBLE);
                            mg_type_commodity.setMenuDatas(menuBeans, new azthMenuGroupView.MenuGroupViewListener() {
                                @Override
                                public void onItemClick(int position, azthMenuGroupBean bean) {
                                    // Opens another section page with the tapped category's name
                                    // and id, passing this section's typeId as a string.
                                    azthPageManager.openCommodityTypeWithPlate(mContext, bean.getGroupName(),
                                            bean.getExtraText(), "" + typeId);
                                }
                            });
                        } else {
                            ll_layout_type_commodity.setVisibility(View.GONE);
                        }

                        // Copies each server item into an azthCommodityInfoBean for the adapter.
                        // Several fields are renamed on the way, for example fan_price to
                        // brokerage, quan_price to coupon, coupon_price to real price and
                        // origin_price to original price. The image URL passes through
                        // azthPicSizeUtils.resizeUrl, and every item gets the page-level
                        // show-sub-title flag.
                        List<azthCommodityListEntity.CommodityInfo> list = commodityListEntity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        List<azthCommodityInfoBean> dataList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            azthCommodityInfoBean temp = new azthCommodityInfoBean();
                            temp.setCommodityId(list.get(i).getOrigin_id());
                            temp.setTag_list(list.get(i).getTag_list());
                            temp.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            temp.setName(list.get(i).getTitle());
                            temp.setShowSubTitle(is_show_sub_title);
                            temp.setSubTitle(list.get(i).getSub_title());
                            temp.setPicUrl(azthPicSizeUtils.resizeUrl(list.get(i).getImage()));
                            temp.setBrokerage(list.get(i).getFan_price());

                            temp.setFan_price_share(list.get(i).getFan_price_share());
                            temp.setSubsidy_price(list.get(i).getSubsidy_price());

                            temp.setIntroduce(list.get(i).getIntroduce());
                            temp.setCoupon(list.get(i).getQuan_price());
                            temp.setOriginalPrice(list.get(i).getOrigin_price());
                            temp.setRealPrice(list.get(i).getCoupon_price());
                            temp.setSalesNum(list.get(i).getSales_num());
                            temp.setWebType(list.get(i).getType());

                            temp.setIs_pg(list.get(i).getIs_pg());
                            temp.setIs_lijin(list.get(i).getIs_lijin());
                            temp.setSubsidy_amount(list.get(i).getSubsidy_amount());

                            // is_collect equal to 1 marks the item as collected; any other value
                            // leaves it uncollected.
                            temp.setCollect(list.get(i).getIs_collect() == 1 ? true : false);
                            temp.setStoreName(list.get(i).getShop_title());
                            temp.setStoreId(list.get(i).getShop_id());
                            temp.setCouponStartTime(list.get(i).getCoupon_start_time());
                            temp.setCouponEndTime(list.get(i).getCoupon_end_time());
                            temp.setCouponUrl(list.get(i).getQuan_link());
                            temp.setIs_video(list.get(i).getIs_video());
                            temp.setVideo_link(list.get(i).getVideo_link());
                            temp.setVideoid(list.get(i).getVideoid());
                            temp.setActivityId(list.get(i).getQuan_id());
                            temp.setDiscount(list.get(i).getDiscount());
                            temp.setBrokerageDes(list.get(i).getTkmoney_des());

                            temp.setSearch_id(list.get(i).getSearch_id());
                            temp.setIs_custom(list.get(i).getIs_custom());

                            temp.setMember_price(list.get(i).getMember_price());

                            // The upgrade fields are filled only when the item has an
                            // upgrade_earn_msg object; otherwise they keep the bean's defaults.
                            azthCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = list.get(i).getUpgrade_earn_msg();
                            if (upgrade_earn_msg != null) {
                                temp.setUpgrade_go(upgrade_earn_msg.getGo());
                                temp.setUpgrade_money(upgrade_earn_msg.getMoney());
                                temp.setUpgrade_msg(upgrade_earn_msg.getMsg());
                                temp.setNative_url(upgrade_earn_msg.getNative_url());
                            }

                            dataList.add(temp);
                        }
                        // An empty page changes neither the adapter nor pageNum. An empty page 1
                        // therefore leaves the previously shown items on screen.
                        if (dataList.size() > 0) {
                            if (azthPlateCommodityTypeFragment.this.pageNum == 1) {

                                // The layout type is set before the new data and is read back to
                                // choose the decoration mode. Type 1 switches the decoration to
                                // single-line.
                                commodityAdapter.setLayoutType(novice_type);

                                commodityAdapter.setNewData(dataList);
                                goodsItemDecoration.setSingleLine(commodityAdapter.getLayoutType() == 1);
                            } else {
                                commodityAdapter.addData(dataList);
                            }
                            // Advances to the next page only after items were shown, using the
                            // same pageNum field that onLoadMore passes back to requestDatas.
                            azthPlateCommodityTypeFragment.this.pageNum++;
                        }
                    }
                });
    }

    /**
     * Puts the three values into the arguments bundle. A fragment built any other way has null
     * typeId and typeName and source type 0.
     */
    public static azthPlateCommodityTypeFragment newInstance(String typeId, String typeName, int sourceType) {
        azthPlateCommodityTypeFragment fragment = new azthPlateCommodityTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COMMODITY_TYPE_ID, typeId);
        bundle.putString(KEY_COMMODITY_TYPE_NAME, typeName);
        bundle.putInt(KEY_SOURCE, sourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_plate_commodity_type;
    }

    /**
     * The adapter, layout manager and decoration are created before requestDatas(1) runs at the
     * end, because the success callback writes to commodityAdapter and goodsItemDecoration.
     */
    @Override
    public void initView(View view) {

        // The view-style switch is always hidden on this page.
        filter_item_change_viewStyle.setVisibility(View.GONE);

        if (mSourceType == 1) {
            // Only the height field of the spacer's existing params object is written.
            ViewGroup.LayoutParams layoutParams = statusbarBg.getLayoutParams();
            layoutParams.height = 0;
            barBack.setVisibility(View.VISIBLE);
            barBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                }
            });
        } else {
            ViewGroup.LayoutParams layoutParams = statusbarBg.getLayoutParams();
            layoutParams.height = azthScreenUtils.getStatusBarHeight(mContext);
            barBack.setVisibility(View.GONE);
        }

        barTitle.setText(typeName);

        barActionImgShare.setOnClickListener(onShareClick);
        iv_bottom_share.setOnClickListener(onShareClick);
        barActionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openCommoditySearch(mContext);
            }
        });

        // Enables automatic load-more when the list reaches its end. Each load-more requests the
        // current pageNum.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, which also clears request_id.
                pageNum = 1;
                requestDatas(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestDatas(pageNum);
            }
        });

        commodityAdapter = new azthPlateCommodityTypeAdapter(mContext, commodityList);
        // Two-column grid. The same manager is passed to the adapter so both use one span setup.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        commodityAdapter.setGridLayoutManager(layoutManager);
        myRecyclerView.setAdapter(commodityAdapter);
        commodityAdapter.bindRecyclerView(myRecyclerView);
        goodsItemDecoration = commodityAdapter.addGoodsItemDecoration(myRecyclerView);

        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button appears once the first visible position is 2 or more,
                // which is the second row in this two-column grid.
                if (azthGoodsLayoutController.getFirstVisiblePosition(recyclerView) > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Reloading from the empty or error view requests page 1 again.
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestDatas(1);
            }
        });

        // Starts in 综合 with its button shown as down. setSortInfo is not called, so the sort flags
        // keep their initial value of 0 and only one request is sent.
        sort = 0;
        filter_item_zonghe.setStateDown();
        requestDatas(1);

        // Runs the extraStep hooks after the first request has been sent.
        initExtraSteps();
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the arguments written by newInstance. Without arguments, typeId and typeName stay null
     * and mSourceType stays 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSourceType = getArguments().getInt(KEY_SOURCE);
            typeId = getArguments().getString(KEY_COMMODITY_TYPE_ID);
            typeName = getArguments().getString(KEY_COMMODITY_TYPE_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Registered on every view creation and unregistered in onDestroyView, so registration
        // follows the view lifecycle rather than the fragment's.
        EventBus.getDefault().register(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {

        if (object instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) object).getType();

            switch (type) {
                case "login":
                case "login_out":

                    requestDatas(1);

                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyInitData() {


    }

    /**
     * Handles the filter buttons and the back-to-top button. All sort changes go through
     * setSortInfo, which also reloads page 1.
     */
    @OnClick({R.id.filter_item_zonghe, R.id.filter_item_sales, R.id.filter_item_price, R.id.filter_item_change_viewStyle, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_item_zonghe:


                showPop();

                break;
            case R.id.filter_item_sales:

                // Sales toggles between 2 and 3. From any other sort the first tap gives 2, the
                // next gives 3, then 2 again.
                if (sort == 2) {
                    sort = 3;
                } else {
                    sort = 2;
                }
                setSortInfo();

                break;
            case R.id.filter_item_price:

                // Price toggles between 5 and 4. From any other sort the first tap gives 5, the
                // next gives 4.
                if (sort == 5) {
                    sort = 4;
                } else {
                    sort = 5;
                }
                setSortInfo();

                break;
            case R.id.filter_item_change_viewStyle:
                changeViewStyle();
                break;
            case R.id.go_back_top:
                // Scrolls the list to the top, hides the button and expands the app bar, so the
                // header returns together with the first item.
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                app_bar_layout.setExpanded(true);
                break;
        }
    }

    /**
     * The last popup created by showPop, kept so that a second tap can dismiss it.
     */
    private PopupWindow popupWindow;
    private void showPop() {

        // A tap while the popup is showing only closes it. Otherwise a new popup is created each
        // time.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Maps the current sort to a popup row: 综合 to 1, 佣金比例 to 2, and any sales or price
            // sort to 0.
            int selectedPos = 0;
            switch (sort) {
                case 综合:
                    selectedPos = 1;
                    break;
                case 佣金比例:
                    selectedPos = 2;
                    break;
            }
            popupWindow = azthPopWindowManager.create(mContext).createFilterSortPopup(filter_item_zonghe, selectedPos, new azthPopWindowManager.FilterPopWindowOnClickListener() {
                @Override
                public void onSortSelected(int position) {
                    // Only rows 1 and 2 change the sort, each followed by a reload. Other
                    // positions are ignored.
                    switch (position) {
                        case 1:
                            sort = azthPlateCommodityTypeFragment.综合;
                            setSortInfo();
                            break;
                        case 2:
                            sort = azthPlateCommodityTypeFragment.佣金比例;
                            setSortInfo();
                            break;
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    /**
     * Sets the button states and the five request flags for the current sort, then reloads page 1
     * with the loading overlay. 佣金比例 also shows the 综合 button as down because it is chosen from
     * that button's popup. Example: sort 4 shows the price arrow up, sets price_up to 1 and clears
     * the other flags.
     */
    private void setSortInfo() {
        switch (sort) {
            case 综合:

                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();

                sales_up = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;

                break;
            case 销量高到低:

                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateDown();
                filter_item_price.setStateNormal();

                sales_up = 0;
                sales_down = 1;
                price_up = 0;
                price_down = 0;
                commission_down = 0;

                break;
            case 销量低到高:

                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateUp();
                filter_item_price.setStateNormal();

                sales_up = 1;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;

                break;
            case 价格低到高:

                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateUp();

                sales_up = 0;
                sales_down = 0;
                price_up = 1;
                price_down = 0;
                commission_down = 0;

                break;
            case 价格高到低:

                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateDown();

                sales_up = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 1;
                commission_down = 0;

                break;
            case 佣金比例:

                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();

                sales_up = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 1;

                break;
        }
        // The flag is raised before requestDatas, so page 1 shows the overlay and progress dialog
        // for this sort change.
        showLoadingPage();
        flag_need_show_loading = true;
        requestDatas(1);
    }

    private void changeViewStyle() {

    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * Hides the empty view only if it is bound. showLoadingPage calls onLoading on it without this
     * check.
     */
    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the banner images; the pager height follows the first image's aspect ratio.
     */

    private void initAdsDatas(final List<String> adsListData) {
        // Wraps each URL in an azthImageEntity for the pager. An empty list hides the banner and
        // loads nothing.
        final List<azthImageEntity> list = new ArrayList<>();
        for (int i = 0; i < adsListData.size(); i++) {
            list.add(new azthImageEntity(adsListData.get(i)));
        }
        final int len = list.size();
        if (len == 0) {
            myAdsVp.setVisibility(View.GONE);
        } else {
            myAdsVp.setVisibility(View.VISIBLE);

            // Only the first image is loaded, into a throwaway ImageView, to learn its size. The
            // pager gets its images only from the success callback, so nothing is set when that
            // load fails.
            azthImageLoader.loadWithListener(mContext, new ImageView(mContext), list.get(0).getUrl(), 0, 0, new azthImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView resource, String url) {

                }

                @Override
                public void onLoadSuccess(ImageView resource, String url, Bitmap bitmap) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();

                    int bannerWidth = azthScreenUtils.getScreenWidth(mContext);
                    // The height follows the first image's ratio at full screen width. Example: a
                    // 750x300 image on a 1080px screen gives 1080*300/750 = 432px.
                    int bannerHeight = bannerWidth * height / width;

                    // New LinearLayout params replace the pager's params, so its parent must be a
                    // LinearLayout.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
                    myAdsVp.setLayoutParams(layoutParams);

                    myAdsVp.setImageResources(list, new azthShipImageViewPager.ImageCycleViewListener() {
                        @Override
                        public void onImageClick(int position, View imageView) {

                        }
                    });
                }
            });

        }
    }

    /**
     * Shared by both share buttons. The dialog opens only after a login check and a successful
     * azthCheckBeiAnUtils check; the progress dialog spans that check through onStart and onEnd.
     */
    private View.OnClickListener onShareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                @Override
                public void onLogin() {
                    azthCheckBeiAnUtils.getInstance().check(mContext, new azthCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void onStart() {
                            showProgressDialog();
                        }

                        @Override
                        public boolean isChecked() {
                            return isRecord;
                        }

                        @Override
                        public void onSuccess() {
                            isRecord = true;

                            // The dialog variant depends on whether the last response supplied a
                            // share poster: an empty poster picks "goodsPlatform1", otherwise
                            // "goodsPlatform2".
                            azthShareDialog dialog = new azthShareDialog(mContext, TextUtils.isEmpty(getSharePoster(azthPlateCommodityTypeFragment.this)) ? "goodsPlatform1" : "goodsPlatform2");
                            dialog.setOnShareMediaSelectListener(new azthShareDialog.ShareMediaSelectListener() {
                                @Override
                                public void onMediaSelected(azthShareMedia shareMedia) {

                                    // A mini program share is sent directly with the stored title,
                                    // path, id and icon. It returns early and skips the link flow
                                    // below.
                                    if (shareMedia == azthShareMedia.SHARE_MINI) {
                                        showProgressDialog();
                                        azthBaseShareManager.shareMiniProgram(mContext,
                                                "",
                                                getShareTitle(azthPlateCommodityTypeFragment.this),
                                                "",
                                                "1",
                                                getShareMiniPath(azthPlateCommodityTypeFragment.this),
                                                getShareMiniId(azthPlateCommodityTypeFragment.this),
                                                getShareIconXcx(azthPlateCommodityTypeFragment.this),
                                                new azthBaseShareManager.ShareActionListener() {
                                                    @Override
                                                    public void onFinish() {
                                                        dismissProgressDialog();
                                                    }
                                                });

                                        return;
                                    }

                                    // Every other medium first needs a link, built through
                                    // getShareUrl.
                                    getShareUrl(shareMedia);
                                }
                            });
                            dialog.show();
                        }

                        @Override
                        public void onEnd() {
                            dismissProgressDialog();
                        }
                    });
                }
            });
        }
    };

    /**
     * azthCommonConstants.shopShareUrl is a static cache. Once any screen has filled it, the
     * request below is skipped.
     */
    private void getShareUrl(final azthShareMedia shareMedia) {
        if (!TextUtils.isEmpty(azthCommonConstants.shopShareUrl)) {
            shareUrl(shareMedia);
            return;
        }
        showProgressDialog();
        // The request is sent with an empty string. On error a fixed toast is shown and the flow
        // stops.
        azthNetManager.getInstance().getApi(azthNetApi.class).getKwebShareUrl("").enqueue(new azthNewSimpleHttpCallback<azthShopShareUrlEntity>(mContext) {

            @Override
            public void error(int code, String msg) {
                azthToastUtils.show(mContext, "\u5206\u4eab\u5931\u8d25");
                dismissProgressDialog();
            }

            @Override
            public void success(azthShopShareUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                String long_url = entity.getLong_url();

                // An empty long_url ends the share without a message, after the dialog has already
                // been dismissed.
                if (TextUtils.isEmpty(long_url)) {
                    return;
                }

                // Only the part before the first '#' is cached. Example: "abc#def" stores "abc".
                azthCommonConstants.shopShareUrl = long_url.split("#")[0];
                shareUrl(shareMedia);
            }
        });
    }

    /**
     * Builds this section's page address from the cached base URL and typeId. An empty result
     * shows a fixed toast; otherwise the address goes on to be shortened.
     */
    private void shareUrl(final azthShareMedia shareMedia) {
        azthWebUrlHostUtils.getShareSectorUrl(mContext, azthStringUtils.nonNull(azthCommonConstants.shopShareUrl), typeId, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {

                if (TextUtils.isEmpty(url)) {
                    azthToastUtils.show(mContext, "\u83b7\u53d6\u94fe\u63a5\u5931\u8d25");
                    return;
                }
                toShortUrl(url, shareMedia);
            }
        });

    }

    private void toShortUrl(final String h5Url, final azthShareMedia shareMedia) {

        // pic_type is 1 when there is no poster and 2 when there is one, matching the dialog
        // variant chosen in onShareClick.
        int pic_type = TextUtils.isEmpty(share_poster) ? 1 : 2;
        azthNetManager.getInstance().getApi(azthNetApi.class).getShareActivityInfo(pic_type,
                azthStringUtils.nonNull(h5Url), azthStringUtils.nonNull(share_poster)).enqueue(new azthNewSimpleHttpCallback<azthPlatformShortUrlEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            @Override
            public void success(final azthPlatformShortUrlEntity entity) {
                super.success(entity);

                // Copy puts the short URL on the clipboard. Save asks for storage permission and
                // then downloads the returned share image. Every other medium shares the title,
                // description, short URL and share icon.
                if (shareMedia == azthShareMedia.COPY_TEXT) {
                    azthClipBoardUtil.copyText(mContext, azthStringUtils.nonNull(entity.getShort_url()));
                } else if (shareMedia == azthShareMedia.SAVE_LOCAL) {

                    azthPermissionManager.getInstance(mContext).requestStoragePermission(new azthPermissionManager.PermissionResultListener() {

                        @Override
                        public void onGranted() {
                            // The activity is checked because the permission result can arrive
                            // after the fragment has left its activity.
                            if (getActivity() == null) {
                                return;
                            }
                            showProgressDialog();

                            List<String> imgUrl = new ArrayList<>();
                            imgUrl.add(azthStringUtils.nonNull(entity.getShare_img()));
                            azthSharePicUtils.getInstance(mContext).downloadPics(
                                    imgUrl, true, new azthSharePicUtils.PicDownSuccessListener2() {
                                        @Override
                                        public void onSuccess(ArrayList<Uri> imageUriList) {
                                            dismissProgressDialog();
                                            // The fixed toast is shown only from the download
                                            // success callback, which also dismisses the progress
                                            // dialog.
                                            azthToastUtils.show(mContext, "\u4fdd\u5b58\u672c\u5730\u6210\u529f");
                                        }
                                    });
                        }
                    });
                } else {
                    // getActivity() is passed without a null check here, unlike in the save
                    // branch.
                    azthShareManager.share(getActivity(), shareMedia,
                            getShareTitle(azthPlateCommodityTypeFragment.this),
                            getShareContent(azthPlateCommodityTypeFragment.this),
                            azthStringUtils.nonNull(entity.getShort_url()),
                            getShareImgUrl(azthPlateCommodityTypeFragment.this));
                }
            }
        });
    }

    /**
     * Static getters that read the share fields of the given fragment. Each returns null until
     * that fragment's first successful response.
     */
    public static String getShareTitle(azthPlateCommodityTypeFragment fragment) {
        return fragment.shareTitle;
    }

    public static String getShareContent(azthPlateCommodityTypeFragment fragment) {
        return fragment.shareContent;
    }

    public static String getShareImgUrl(azthPlateCommodityTypeFragment fragment) {
        return fragment.shareImgUrl;
    }

    public static String getShareMiniId(azthPlateCommodityTypeFragment fragment) {
        return fragment.shareMiniId;
    }

    public static String getShareMiniPath(azthPlateCommodityTypeFragment fragment) {
        return fragment.shareMiniPath;
    }

    public static String getSharePoster(azthPlateCommodityTypeFragment fragment) {
        return fragment.share_poster;
    }

    public static String getShareIconXcx(azthPlateCommodityTypeFragment fragment) {
        return fragment.share_icon_xcx;
    }


    /**
     * Runs the eleven hooks in order, 0 through 10, once at the end of each initView.
     */
    private void initExtraSteps() {
        extraStep0();
        extraStep1();
        extraStep2();
        extraStep3();
        extraStep4();
        extraStep5();
        extraStep6();
        extraStep7();
        extraStep8();
        extraStep9();
        extraStep10();
    }

    /**
     * First hook run by initExtraSteps. Its body is empty, so it changes no state.
     */
    private void extraStep0() {

    }

    private void extraStep1() {

    }

    private void extraStep2() {

    }

    private void extraStep3() {

    }

    private void extraStep4() {

    }

    private void extraStep5() {

    }

    private void extraStep6() {

    }

    private void extraStep7() {

    }

    private void extraStep8() {

    }

    private void extraStep9() {

    }

    /**
     * Last hook run by initExtraSteps. Its body is empty, like the others.
     */
    private void extraStep10() {

    }

}
