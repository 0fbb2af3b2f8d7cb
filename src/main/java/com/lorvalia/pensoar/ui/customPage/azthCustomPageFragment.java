/*
 * Builds a page from server configuration. It fetches a page config by id and turns its module
 * list into adapter rows in a two-column grid. It can also append a paged bottom stream of goods
 * or shop items that loads on pull-up. getCustomAppCfg runs when the view is built, on
 * pull-to-refresh and on login or logout events; its success path calls showDataList, which resets
 * the adapter, counts header rows into headCount and sets bottomLoadType. getGoodsList then
 * dispatches on bottomLoadType to the goods-stream or shop-list requests, which append rows and
 * advance pageNum only after a non-empty page. The header gradient follows the config's template
 * colours and the banner callbacks, and a back-to-top button shows once scrolling passes limitDis.
 */
package com.lorvalia.pensoar.ui.customPage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.config.azthAdConstant;
import com.belrovio.entity.azthBaseModuleEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCustomAppCfgEntity;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.entity.azthShopItemEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthCustomDouQuanEntity;
import com.lorvalia.pensoar.entity.azthCustomGoodsTopEntity;
import com.lorvalia.pensoar.entity.azthCustomModuleAdEntity;
import com.lorvalia.pensoar.entity.azthDouQuanBean;
import com.lorvalia.pensoar.entity.azthMyShopEntity;
import com.lorvalia.pensoar.entity.azthShopListEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class azthCustomPageFragment extends azthBasePageFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String PARAM_INTENT_SOURCE = "INTENT_SOURCE";
    private static final String PARAM_INTENT_ID = "INTENT_ID";
    private static final String PARAM_INTENT_TITLE = "INTENT_TITLE";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.go_back_top)
    View go_back_top;

    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.headerChangeBgView)
    azthRoundGradientView headerChangeBgView;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_head_change_bg)
    ImageView ivHeadChangeBg;

    /**
     * When set, it is also given headCount, so the spacing it draws can tell header rows from
     * goods rows.
     */
    private azthGoodsItemDecoration goodsItemDecoration;//初始化时为null，在bottomLoadType为1的时候被初始化
    private static final String PAGE_TAG = "HomeCustomPageFragment";

    /**
     * Reset to 0 at the start of every showDataList. If the config holds several bottom modules,
     * the last one sets this value, and getGoodsList dispatches on it.
     */
    private int bottomLoadType = 0;//0，不可加载更多 1，商品流 2，指定页面

    private int intentSource;
    private String intentId;
    private String intentTitle;

    private azthCustomModuleListAdapter moduleListAdapter;
    /**
     * Running sum of the vertical scroll deltas since the last jump to the top, compared with
     * limitDis to show or hide the back-to-top button.
     */
    private int scrollTotal = 0;

    /**
     * Reset to 1 when the list is rebuilt and incremented only after a page that returned items. On page 1 the
     * goods stream also adds its header image and the ad row.
     */
    private int pageNum = 1;//商品流页码

    /**
     * Read from the SHOP_HOME module's module_extends JSON and sent with both shop-list requests.
     * If parsing fails, it keeps its previous value.
     */
    private String custom_params;
    /**
     * Parsed from the bottom module's extend_type, with 0 as the fallback. The goods stream sends
     * it as the sector type; for shop lists, a value of 2 selects requestNormal and any other
     * value selects requestShop.
     */
    private int mainBottomType = 0;
    /**
     * Incremented for each header module, each top-margin spacer row and the goods-stream header
     * image.
     */
    private int headCount = 0; //头部的数量 不含商品流

    /**
     * Returned with each goods-stream page and sent with the next request; cleared when page 1 is
     * requested.
     */
    private String request_id;//请求ID

    /**
     * Sent with every config request and replaced only when the server answers with hasdata equal
     * to 1.
     */
    private String cfg_hash = "";
    /**
     * 500dp converted to pixels in initView.
     */
    private int limitDis;//显示返回置顶的限定距离


    /**
     * @param type      入口来源
     * @param id        页面id
     * @param typeTitle 页面标题
     */
    public static azthCustomPageFragment newInstance(int type, String id, String typeTitle) {
        azthCustomPageFragment fragment = new azthCustomPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_SOURCE, type);
        bundle.putString(PARAM_INTENT_ID, id);
        bundle.putString(PARAM_INTENT_TITLE, typeTitle);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_custom_page;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        // Only for source 1 is the host activity handed to the title bar; source 1 also gets a
        // white back icon when the template is coloured.
        if (intentSource == 1) {
            mytitlebar.setFinishActivity(getActivity());
        }

        headerChangeBgView.setVisibility(View.VISIBLE);
        headerChangeBgView.setMainBackGroundColor("#F8F8F8", "#F8F8F8");

        mytitlebar.setVisibility(View.VISIBLE);
        ivHeadChangeBg.setVisibility(View.VISIBLE);
        llTitleBar.setVisibility(View.VISIBLE);

        // The title starts as the passed title, and viewTop is then sized to the status bar height
        // so the title bar sits below the status bar.
        mytitlebar.setTitle(intentTitle);
        ((LinearLayout.LayoutParams) (viewTop.getLayoutParams())).height = azthScreenUtils.getStatusBarHeight(mContext);

        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.setBackgroundColor(azthColorUtils.parseColor("#00000000"));

        // applySpanSize gives the layout manager to the adapter, so the adapter sets per view type
        // whether a row takes one or both of the two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        moduleListAdapter = new azthCustomModuleListAdapter(mContext, new ArrayList<>());
        recyclerView.setAdapter(moduleListAdapter);
        moduleListAdapter.applySpanSize(gridLayoutManager);
        moduleListAdapter.onPageChanged(azthScreenUtils.dpToPx(mContext, 12.0F));
        // Banner callbacks recolour the header gradient, with colour strings when a banner page
        // changes and with int colours while it scrolls. The null checks skip the recolour when
        // the view is not bound.
        moduleListAdapter.setOnBannerScrollListener(new azthCustomModuleListAdapter.OnBannerScrollListener() {
            @Override
            public void onBannerChanged(String startColor, String endColor) {
                if (headerChangeBgView != null) {
                    headerChangeBgView.setMainBackGroundColor(startColor, endColor);
                }
            }

            @Override
            public void onBannerScrolled(int startColor, int endColor) {
                if (headerChangeBgView != null) {
                    headerChangeBgView.setMainBackGroundColor(startColor, endColor);
                }
            }
        });

        // Load-more only asks getGoodsList for the next page of the current bottom stream. Refresh
        // refetches the config, which rebuilds the list and resets pageNum only if the server
        // reports new data.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGoodsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCustomAppCfg();
            }
        });

        // For example, at a density of 3 this is about 1500 pixels of accumulated scroll before
        // the button appears.
        limitDis = azthCommonUtils.dp2px(mContext, 500f);
        go_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // scrollTotal is zeroed here because the scroll listener only adds deltas; without
                // the reset, the old total would bring the button back on the next small scroll.
                recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                scrollTotal = 0;
            }
        });//去置顶
        // dy is positive when scrolling down and negative when scrolling up, so the sum rises and
        // falls with the list's offset and the button toggles each time it crosses limitDis.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollTotal += dy;
                if (scrollTotal >= limitDis) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        // First config load; the list stays empty until this request succeeds.
        getCustomAppCfg();

        runNoOpHooks();
    }

    private void runNoOpHooks() {
        noOpHookFirst();
        noOpHookSecond();
        noOpHookThird();
        noOpHookFourth();
        noOpHookFifth();
    }

    private void noOpHookFirst() {
    }

    private void noOpHookSecond() {
    }

    private void noOpHookThird() {
    }

    private void noOpHookFourth() {
    }

    private void noOpHookFifth() {
    }

    @Override
    public void lazyInitData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults: source 0 and a null id and title. The
        // id is then sent as an empty string.
        if (getArguments() != null) {
            intentSource = getArguments().getInt(PARAM_INTENT_SOURCE);
            intentId = getArguments().getString(PARAM_INTENT_ID);
            intentTitle = getArguments().getString(PARAM_INTENT_TITLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics use PAGE_TAG as the page name for resume, pause and destroy.
        azthStatisticsManager.onPageResume(mContext, PAGE_TAG);
        azthAppUnionAdManager.resume();
        if (this.moduleListAdapter != null) {
            this.moduleListAdapter.pauseAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPagePause(mContext, PAGE_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        azthStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        // Ad resources are released together with the view, after the fragment has unregistered
        // from EventBus.
        azthAppUnionAdManager.release();
        if (moduleListAdapter != null) {
            moduleListAdapter.destroyAds();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof azthEventBusBean) {
            azthEventBusBean eventBusBean = (azthEventBusBean) o;
            String type = eventBusBean.getType();
            switch (type) {
                case "login_out":
                case "login": { //登录和登出后重新获取页面配置
                    getCustomAppCfg();
                    break;
                }
            }
        }
    }

    /**
     * 获取自定义页面信息
     */
    private void getCustomAppCfg() {
        // A null intentId is sent as an empty string, and cfg_hash lets the server answer that
        // nothing changed.
        azthNetManager.getInstance().getService(azthNetApi.class).getCustomAppConfig(azthStringUtils.nullToEmpty(intentId), cfg_hash, 1).enqueue(new azthNewSimpleHttpCallback<azthCustomAppCfgEntity>(mContext) {
            @Override
            public void success(azthCustomAppCfgEntity entity) {
                super.success(entity);
                // Both spinners are finished first, so they stop even when the response carries no
                // new data.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Only with hasdata equal to 1 is the hash stored and the title, colours and list
                // rebuilt; any other value keeps the current list as it is.
                if (entity.getHasdata() == 1) {//新数据
                    cfg_hash = entity.getHash();
                    azthCustomAppCfgEntity.Appcfg appcfg = entity.getAppcfg();
                    if (null == appcfg) {
                        return;
                    }
                    // Returns if the views are no longer bound.
                    if (mytitlebar == null) {
                        return;
                    }
                    showCustomTitle(appcfg.getName());
                    // An empty start colour gives a grey title on a white header; otherwise the
                    // title turns white over a gradient from the start colour to the end colour.
                    if (TextUtils.isEmpty(appcfg.getTemplate_color_start())) {
                        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.font_gray444));
                        headerChangeBgView.setMainBackGroundColor(azthColorUtils.parseColor("#ffffff"), azthColorUtils.parseColor("#ffffff"));
                    } else {
                        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
                        headerChangeBgView.setMainBackGroundColor(azthColorUtils.parseColor(appcfg.getTemplate_color_start()), azthColorUtils.parseColor(appcfg.getTemplate_color_end()));
                        if (intentSource == 1) {
                            mytitlebar.getBackView().setImageResource(R.drawable.azthic_back_white);
                        }
                    }
                    List<azthCustomAppCfgEntity.Index> indexList = entity.getIndex();
                    if (indexList == null) {
                        return;
                    }

                    // A coloured template gets a white refresh header so that it stays visible on
                    // the gradient.
                    if (TextUtils.isEmpty(appcfg.getTemplate_color_start())) {
                        refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext));
                    } else {
                        refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, Color.WHITE));
                    }
                    showDataList(indexList);
                }
            }
        });
    }

    private void showCustomTitle(String string) {
        // Source 0 keeps the title already set; other sources use the passed title and fall back
        // to the config name when the passed title is empty.
        if (intentSource != 0) {
            if (TextUtils.isEmpty(intentTitle)) {
                mytitlebar.setTitle(azthStringUtils.nullToEmpty(string));
            } else {
                mytitlebar.setTitle(intentTitle);
            }

        }
    }

    private void showDataList(List<azthCustomAppCfgEntity.Index> indexList) {
        // Clears the adapter and the counters, then reads the modules in order. Each module is
        // matched against a fixed chain of types, and the first match wins; modules that match
        // nothing are skipped. For example, [FOCUS with margin 1, PIC with margin 1, GOODS with
        // margin 1] gives headCount 1 after the banner, 3 after the picture's spacer and row, and
        // 4 after the goods spacer, before the first goods page loads.
        moduleListAdapter.setNewData(new ArrayList<azthBaseModuleEntity>());
        bottomLoadType = 0;
        headCount = 0;
        pageNum = 1;
        for (int i = 0; i < indexList.size(); i++) {
            azthCustomAppCfgEntity.Index index = indexList.get(i);
            if (index == null) {
                return;
            }
            String type = index.getModule_type();
            azthModuleTypeEnum moduleTypeEnum = azthModuleTypeEnum.FOCUS;
            // Banners pass false, so their margin flag never adds a spacer row.
            if (azthCustomModuleListAdapter.matchesTypeValue(type, moduleTypeEnum)) {//组件-轮播
                headCount++;
                addData(index, moduleTypeEnum, false);
            } else {
                moduleTypeEnum = azthModuleTypeEnum.FREE_FOCUS;
                if (azthCustomModuleListAdapter.matchesTypeValue(type, moduleTypeEnum)) {
                    headCount++;
                    addData(index, moduleTypeEnum);
                } else {
                    moduleTypeEnum = azthModuleTypeEnum.PIC;
                    if (azthCustomModuleListAdapter.matchesTypeValue(type, moduleTypeEnum)) {//组件-图片
                        headCount++;
                        addData(index, moduleTypeEnum);
                    } else {
                        moduleTypeEnum = azthModuleTypeEnum.EYE_SLIDE;
                        if (azthCustomModuleListAdapter.matchesTypeValue(type, moduleTypeEnum)) {
                            headCount++;
                            addData(index, moduleTypeEnum);
                        } else {
                            moduleTypeEnum = azthModuleTypeEnum.EYE;
                            if (azthCustomModuleListAdapter.matchesTypeValue(type, moduleTypeEnum)) {
                                headCount++;
                                addData(index, moduleTypeEnum);
                            } else {
                                moduleTypeEnum = azthModuleTypeEnum.DOU_QUAN;
                                if (azthCustomModuleListAdapter.matchesTypeValue(type, moduleTypeEnum)) {//组件-抖券
                                    headCount++;
                                    // Douquan handles its own margin. It then adds a DOU_QUAN entity
                                    // as a placeholder, and its position (itemCount - 1) goes to
                                    // getDouQuanList so the response can replace that row.
                                    if (index.getMargin() == 1) {//有顶部间距
                                        headCount++;
                                        moduleListAdapter.addData(new azthBaseModuleEntity(azthModuleTypeEnum.MARGIN.getType()));
                                    }
                                    azthCustomDouQuanEntity douQuanEntity = new azthCustomDouQuanEntity();
                                    douQuanEntity.setView_type(moduleTypeEnum.getType());
                                    moduleListAdapter.addData(douQuanEntity);
                                    getDouQuanList(moduleListAdapter.getItemCount() - 1, index.getSide_margin());
                                } else {
                                    moduleTypeEnum = azthModuleTypeEnum.CUSTOM_LINK;
                                    if (azthCustomModuleListAdapter.matchesTypeValue(type, moduleTypeEnum)) {//组件-自定义链接
                                        headCount++;
                                        addData(index, moduleTypeEnum);
                                    } else {
                                        moduleTypeEnum = azthModuleTypeEnum.HTML;
                                        if (azthCustomModuleListAdapter.matchesTypeValue(type, moduleTypeEnum)) {//组件-HTML
                                            headCount++;
                                            addData(index, moduleTypeEnum);
                                        } else if (azthCustomModuleListAdapter.matchesTypeValue(type, azthModuleTypeEnum.SHOP_HOME)) {//指定页面
                                            try {
                                                // A failed parse is only printed, and the shop list
                                                // still loads with the old custom_params.
                                                JSONObject jsonObject = new JSONObject(index.getModule_extends());
                                                custom_params = jsonObject.optString("custom_params");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            bottomLoadType = 2;
                                            if (refreshLayout != null) {
                                                refreshLayout.setEnableLoadMore(true);
                                            }
                                            // Shop lists drop the grid decorations. The goods
                                            // stream instead installs a spacing decoration
                                            // coloured #f6f6f6 and keeps it so headCount can be
                                            // pushed to it later.
                                            moduleListAdapter.clearDecorations(recyclerView);
                                            addBottomData(index);
                                        } else if (azthCustomModuleListAdapter.matchesTypeValue(type, azthModuleTypeEnum.GOODS)) {//组件-商品流
                                            bottomLoadType = 1;
                                            if (refreshLayout != null) {
                                                refreshLayout.setEnableLoadMore(true);
                                            }
                                            goodsItemDecoration = moduleListAdapter.resetDecorationWithSpacing(recyclerView, azthColorUtils.parseColor("#f6f6f6"));
                                            addBottomData(index);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no bottom module, load-more is switched off, so pull-up no longer reaches
        // getGoodsList.
        if (bottomLoadType == 0) {
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Default form: a module with margin equal to 1 gets a spacer row above it.
     */
    private void addData(azthCustomAppCfgEntity.Index index, azthModuleTypeEnum typeEnum) {
        addData(index, typeEnum, true);
    }

    private void addData(azthCustomAppCfgEntity.Index index, azthModuleTypeEnum typeEnum, boolean addMargin) {
        if (index == null) {
            return;
        }

        if (addMargin) {
            if (index.getMargin() == 1) {//有顶部间距
                headCount++;
                moduleListAdapter.addData(new azthBaseModuleEntity(azthModuleTypeEnum.MARGIN.getType()));
            }
        }

        // The enum's type tells the adapter which row view to use; the side margin is copied into
        // the view-side field the adapter reads.
        index.setView_type(typeEnum.getType());
        index.setView_sideMargin(index.getSide_margin());
        moduleListAdapter.addData(index);
    }

    private void addBottomData(azthCustomAppCfgEntity.Index index) {
        // This must run before getGoodsList, because the shop-list branch and the goods stream
        // both read mainBottomType.
        mainBottomType = azthStringUtils.toInt(index.getExtend_type(), 0);
        if (index.getMargin() == 1) {//有顶部间距
            moduleListAdapter.addData(new azthBaseModuleEntity(azthModuleTypeEnum.MARGIN.getType()));
            headCount++;
        }
        // Loads the first page at once. Both callers set bottomLoadType before calling here, so
        // the dispatch already sees the new stream.
        getGoodsList();
    }

    /**
     * 获取抖券列表，并替换指定位置的数据
     */
    private void getDouQuanList(final int index, final int sideMargin) {
        // Requests one douquan page with fixed arguments. On success a new DOU_QUAN entity
        // carrying the list and side margin replaces the row at the recorded position; errors are
        // ignored, so the placeholder row stays.
        azthNetManager.getInstance().getService(azthNetApi.class).getTrill(0, 1, 10).enqueue(new azthNewSimpleHttpCallback<azthDouQuanBean>(mContext) {
            @Override
            public void success(azthDouQuanBean douQuanBean) {
                super.success(douQuanBean);
                azthCustomDouQuanEntity douQuanEntity = new azthCustomDouQuanEntity();
                douQuanEntity.setView_type(azthModuleTypeEnum.DOU_QUAN.getType());
                douQuanEntity.setView_sideMargin(sideMargin);
                douQuanEntity.setList(douQuanBean.getList());
                moduleListAdapter.setData(index, douQuanEntity);
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    private void getGoodsList() {
        // Type 0 does nothing. Type 1 first syncs headCount into the decoration, which
        // showDataList created together with setting type 1. Type 2 loads the shop lists.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        switch (bottomLoadType) {
            case 0: {
                break;
            }
            case 2: {
                getCustomShopList();
                break;
            }
            case 1: {
                goodsItemDecoration.setHeadCount(headCount);
                getMainGoodsList();
                break;
            }
        }
    }

    /**
     * 获取商品流
     */
    private void getMainGoodsList() {
        // Page 1 starts a new request chain with an empty request_id; later pages send the id
        // returned by the previous page.
        if (pageNum == 1) {
            request_id = "";
        }
        azthNetManager.getInstance().getService(azthNetApi.class).getSectorGoods(
                request_id,
                mainBottomType,
                pageNum,
                20
        ).enqueue(new azthNewSimpleHttpCallback<azthCommodityListEntity>(mContext) {

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void success(final azthCommodityListEntity entity) {
                super.success(entity);
                if (refreshLayout == null) {
                    return;
                }
                // Stored so the next load-more continues the same result set.
                request_id = entity.getRequest_id();
                refreshLayout.finishRefresh();
                azthCommodityListEntity.Sector_infoBean sector_info = entity.getSector_info();
                int native_list_type = 0;
                boolean isShowSubTitle = false;//是否显示标题副标
                if (sector_info != null) {
                    native_list_type = sector_info.getNative_list_type();
                    isShowSubTitle = sector_info.getIs_show_sub_title() == 1;
                }
                // native_list_type comes from sector_info, or is 0 when sector_info is absent, and
                // is mapped to the adapter's goods view type; is_show_sub_title equal to 1 turns
                // on subtitles.
                final int itemType = azthCustomModuleListAdapter.getGoodsViewType(native_list_type);

                List<String> imageList = entity.getImages();
                // The header image is added only on page 1, using the first image. headCount is
                // pushed again because getGoodsList already gave the decoration the old count.
                if (imageList != null && imageList.size() > 0) {//有页头
                    if (pageNum == 1) {
                        azthCustomGoodsTopEntity topEntity = new azthCustomGoodsTopEntity(azthModuleTypeEnum.GOODS_TOP.getType(), azthStringUtils.nullToEmpty(imageList.get(0)));
                        topEntity.setView_type(azthModuleTypeEnum.GOODS_TOP.getType());
                        moduleListAdapter.addData(topEntity);
                        headCount++;

                        //同步头部数量
                        goodsItemDecoration.setHeadCount(headCount);
                    }
                }

                List<azthCommodityListEntity.CommodityInfo> goodsList = entity.getList();
                if (goodsList == null) {
                    goodsList = new ArrayList<>();
                }

                // Tells the decoration whether goods rows take the full width (span 1) or share a
                // row, so it can space them to match.
                goodsItemDecoration.setSingleSpan(moduleListAdapter.getGridSpan(itemType) == 1);

                List commodityList = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    // Each server item is copied into a bean carrying the chosen view type; the
                    // upgrade fields are filled only when upgrade_earn_msg is present.
                    azthCommodityInfoBean bean = new azthCommodityInfoBean();
                    bean.setView_type(itemType);
                    bean.setCommodityId(goodsList.get(i).getOrigin_id());
                    bean.setBiz_scene_id(goodsList.get(i).getBiz_scene_id());
                    bean.setName(goodsList.get(i).getTitle());
                    bean.setSubTitle(goodsList.get(i).getSub_title());
                    bean.setPicUrl(azthPicSizeUtils.getResizedUrl(goodsList.get(i).getImage()));
                    bean.setBrokerage(goodsList.get(i).getFan_price());
                    bean.setFan_price_share(goodsList.get(i).getFan_price_share());
                    bean.setSubsidy_price(goodsList.get(i).getSubsidy_price());
                    bean.setIntroduce(goodsList.get(i).getIntroduce());
                    bean.setCoupon(goodsList.get(i).getQuan_price());
                    bean.setOriginalPrice(goodsList.get(i).getOrigin_price());
                    bean.setRealPrice(goodsList.get(i).getCoupon_price());
                    bean.setSalesNum(goodsList.get(i).getSales_num());
                    bean.setWebType(goodsList.get(i).getType());
                    bean.setIs_pg(goodsList.get(i).getIs_pg());
                    bean.setIs_lijin(goodsList.get(i).getIs_lijin());
                    bean.setSubsidy_amount(goodsList.get(i).getSubsidy_amount());
                    bean.setCollect(goodsList.get(i).getIs_collect() == 1);
                    bean.setStoreName(goodsList.get(i).getShop_title());
                    bean.setStoreId(goodsList.get(i).getShop_id());
                    bean.setCouponUrl(goodsList.get(i).getQuan_link());
                    bean.setVideoid(goodsList.get(i).getVideoid());
                    bean.setIs_video(goodsList.get(i).getIs_video());
                    bean.setVideo_link(goodsList.get(i).getVideo_link());
                    bean.setCouponStartTime(goodsList.get(i).getCoupon_start_time());
                    bean.setCouponEndTime(goodsList.get(i).getCoupon_end_time());
                    bean.setActivityId(goodsList.get(i).getQuan_id());
                    bean.setDiscount(goodsList.get(i).getDiscount());
                    bean.setBrokerageDes(goodsList.get(i).getTkmoney_des());
                    bean.setShowSubTitle(isShowSubTitle);
                    bean.setSearch_id(goodsList.get(i).getSearch_id());
                    bean.setIs_custom(goodsList.get(i).getIs_custom());
                    bean.setMember_price(goodsList.get(i).getMember_price());
                    bean.setBiz_scene_id(goodsList.get(i).getBiz_scene_id());
                    azthCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean msgBean = goodsList.get(i).getUpgrade_earn_msg();
                    if (msgBean != null) {
                        bean.setUpgrade_go(msgBean.getGo());
                        bean.setUpgrade_money(msgBean.getMoney());
                        bean.setUpgrade_msg(msgBean.getMsg());
                        bean.setNative_url(msgBean.getNative_url());
                    }
                    commodityList.add(bean);
                }
                // An empty page leaves pageNum unchanged, so the next load-more requests the same
                // page again.
                if (commodityList.size() > 0) {
                    if (pageNum == 1) {
                        // The ad row goes in at index 4 only when page 1 has more than 4 goods and
                        // the goods-list ad is enabled. For example, 20 goods make 21 rows, with
                        // the ad as the fifth.
                        if (commodityList.size() > 4 && azthAppUnionAdManager.isAdEnabled(azthAdConstant.azthUnionAdConfig.goodsListAd)) {//商品流显示广告
                            azthCustomModuleAdEntity tencentAdEntity = new azthCustomModuleAdEntity(azthModuleTypeEnum.TENCENT_AD.getType(), itemType);
                            tencentAdEntity.setView_type(azthModuleTypeEnum.TENCENT_AD.getType());
                            commodityList.add(4, tencentAdEntity);
                        }
                        moduleListAdapter.addData(commodityList);
                        moduleListAdapter.notifyDataSetChanged();
                        azthAdConstant.azthTencentAd.goodsListShown = true;
                        azthAdConstant.azthTencentAd.goodsListAdShown = true;
                    } else {
                        moduleListAdapter.addData(commodityList);
                    }
                    pageNum++;
                }
            }
        });

    }

    /**
     * 获取指定页面
     */
    private void getCustomShopList() {
        // A mainBottomType of 2 loads home goods as SHOP_HOME rows; any other value loads the shop
        // list as SHOP_HOME1 rows.
        if (mainBottomType == 2) {
            requestNormal();
        } else {
            requestShop();
        }
    }

    private void requestNormal() {
        azthNetManager.getInstance().getService(azthNetApi.class).getHomeGoods(pageNum, azthStringUtils.nullToEmpty(custom_params)).enqueue(new azthNewSimpleHttpCallback<azthMyShopEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void success(azthMyShopEntity entity) {
                super.success(entity);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                List<azthMyShopItemEntity> dataList = entity.getData();
                // A null data list turns load-more off, and any non-null list turns it back on; an
                // empty list keeps pageNum, so the same page is requested again.
                if (dataList == null) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
                refreshLayout.setEnableLoadMore(true);
                for (azthMyShopItemEntity entity1 : dataList) {
                    entity1.setView_type(azthModuleTypeEnum.SHOP_HOME.getType());
                }
                moduleListAdapter.addData(dataList);
                if (dataList.size() > 0) {
                    pageNum++;
                }
            }
        });
    }

    private void requestShop() {
        azthNetManager.getInstance().getService(azthNetApi.class).getShopGoodsList(pageNum, azthStringUtils.nullToEmpty(custom_params)).enqueue(new azthNewSimpleHttpCallback<azthShopListEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void success(azthShopListEntity entity) {
                super.success(entity);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                List<azthShopItemEntity> dataList = entity.getData();
                // Same rule as requestNormal: a null list stops load-more, and only a non-empty
                // list advances pageNum.
                if (dataList == null) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
                refreshLayout.setEnableLoadMore(true);
                for (azthShopItemEntity dataItem : dataList) {
                    dataItem.setView_type(azthModuleTypeEnum.SHOP_HOME1.getType());
                }
                moduleListAdapter.addData(dataList);
                if (dataList.size() > 0) {
                    pageNum++;
                }
            }
        });
    }

}
