/*
 * Builds a home tab from a server-driven list of modules, with a two-column paged product grid
 * below it and a small floating ad that slides away while the list scrolls. initView prepares the
 * refresh layout, the RecyclerView and its adapter before any request goes out, so every callback
 * finds them ready; initAllView then fills a host layout from the module config, and that config
 * decides which goods feed the grid uses. Pull-to-refresh, load-more and config-change events all
 * go through reLoadMore and getBottomGoodsList. Those methods share pageNum, request_id,
 * bottomType and mainCommodity_id. EventBus is registered in onCreateView and unregistered in
 * onDestroyView.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.config.azthAdConstant;
import com.belrovio.entity.azthAppTemplateEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.entity.azthShopItemEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthConfigUiUpdateMsg;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.recyclerview.azthGoodsLayoutController;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthAdInfoEntity;
import com.lorvalia.pensoar.entity.azthMyShopEntity;
import com.lorvalia.pensoar.entity.azthShopListEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthMainCommodityAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchResultCommodityAdapter;
import com.lorvalia.pensoar.ui.homePage.azthHomePageFragment;
import com.lorvalia.pensoar.ui.newHomePage.azthBaseHomeTypeFragment;
import com.lorvalia.pensoar.ui.newHomePage.azthDDQUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

//普通首页
@SuppressLint("ValidFragment")
public class azthHomeTypeFragment extends azthBaseHomeTypeFragment {


    /**
     * Every network callback tests this field for null before touching any view, so a response
     * that arrives while it is null is dropped without finishing the refresh.
     */
    @BindView(R.id.refreshLayout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView commodity_main_recyclerView;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.iv_small_ad)
    ImageView ivSmallAd;
    /**
     * Assigned only when the module config leaves bottomType at 0 and the title layout is
     * inflated; it is loaded again when the first goods page brings a banner image.
     */
    ImageView commodity_main_img;
    /**
     * Container that initAllView builds and inserts into the host layout; while it exists and the
     * UI style is unchanged, the existing module stack is kept rather than rebuilt.
     */
    LinearLayout emptyLayout;
    private azthMainCommodityAdapter mainCommodityAdapter;
    boolean visibleRect = true;
    /**
     * Caches the parent fragment that getMyActivity casts, so the cast runs only once.
     */
    private azthHomePageFragment activity;
    /**
     * Slide distance in pixels for the small ad, set to 60dp when the ad loads; both animators
     * move the image between 0 and this offset.
     */
    private int smallAdIWidth;
    ObjectAnimator animatorAdsShow;//小广告-显示
    ObjectAnimator animatorAdsHide;//小广告-隐藏

    /**
     * Sent only with sector goods requests; the custom shop requests pass the page number alone.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Next page to request. A value of 1 means the response replaces the list; any larger value
     * appends. It is incremented only after a non-empty page.
     */
    private int pageNum = 1;
    private static final String PAGE_TAG = "HomeTypeFragment";
    private static final String PARAM_INTENT_ID = "INTENT_ID";
    private static final String PARAM_INTENT_TITLE = "INTENT_TITLE";

    private static final String PARAM_INTENT_SOURCE = "INTENT_SOURCE";
    /**
     * Taken from the extend_type of the "goods" or "shop_home" module. In common mode, 0 means no
     * sector, so loading stops; in custom mode, 2 selects requestNormal and any other value
     * selects requestShop.
     */
    private int mainCommodity_id = 0;
    /**
     * Margin of the goods module, applied by initMarginView just above the goods title.
     */
    private int mainCommodityMargin;
    /**
     * Position 0 always holds a TYPE_HEADER placeholder, so the module stack renders as the first
     * adapter row; each first-page response rebuilds the list around it.
     */
    private List<azthCommodityInfoBean> commodityList;
    /**
     * Becomes true only after a successful ad response, so the scroll listener leaves the ad alone
     * until the animators exist.
     */
    boolean smallAdShow = false;
    /**
     * Starts true because the ad rests at translationX 0; the animation methods flip it before
     * starting, so repeated scroll events do not restart an animation already running.
     */
    private boolean isAdShowing = true;
    private int bottomType = 0;//0 通用商品  1 自定义商品-我的小店和首页精选
    /**
     * Read from the "custom_params" key of the shop_home module's JSON and passed to both custom
     * shop requests, turned into a safe string there.
     */
    private String custom_params;
    /**
     * Returned with each sector goods page and sent back with the next request; cleared on page 1
     * so a refresh starts a new sequence.
     */
    private String request_id;
    boolean uiStyleHasChange = false;//刷新首页moduleUI给更改了
    private azthGoodsItemDecoration goodsItemDecoration;
    /**
     * Set while the module list is built; collect-state change events are forwarded only when an
     * eyeslide_category module exists.
     */
    private boolean flag_has_init_eyeslide_category = false;

    private String mainCommodityPhoto;//主商品样式下的banner图

    private static final String 主商品板块 = "goods";

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_type;
    }

    /**
     * Resets paging, then builds the list and adapter before the ad request and sub-views, because
     * the callbacks and scroll listener assume the adapter and item decoration exist.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        azthStatisticsManager.onPageStart(mContext, PAGE_TAG);
        pageNum = 1;
        initList();
        getAdInfo();
        initSubViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void setScrollToStart() {

    }

    /**
     * dy is used as an index into colorInfoList, not as a pixel offset. For example, with three
     * colour entries, dy 2 passes the guard and dy 3 returns. The header colour changes only while
     * the grid sits within its first two rows.
     */
    @Override
    public void headBannerOnScroll(int dy) {
        if (colorInfoList == null || colorInfoList.size() <= 0 || colorInfoList.size() <= dy)
            return;
        int firstVisiblePos = azthGoodsLayoutController.getRowIndex(commodity_main_recyclerView);
        if (firstVisiblePos > 1) {
            go_back_top.setVisibility(View.VISIBLE);
        } else {
            go_back_top.setVisibility(View.GONE);
            if (getHomePageFragment() != null) {
                getHomePageFragment().setHeaderBgColor(
                        colorInfoList.get(dy).getLabel(),
                        colorInfoList.get(dy).getValue()
                );
            }
        }
    }


    /**
     * Does nothing before the ad has loaded, because the animators are still null, or when the ad
     * is already hidden.
     */
    private void animHide() {
        if (isAdShowing && animatorAdsHide != null) {
            isAdShowing = false;
            animatorAdsHide.start();
        }
    }

    /**
     * Mirror of animHide: only a hidden, loaded ad slides back in.
     */
    private void animShow() {
        if (!isAdShowing && animatorAdsShow != null) {
            isAdShowing = true;
            animatorAdsShow.start();
        }
    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {

    }

    private void initStep6() {

    }

    private void initStep7() {

    }

    private void initStep8() {

    }

    private void initStep9() {

    }

    private void initStep10() {

    }

    private void initStep11() {

    }

    private void initStep12() {

    }

    private void initStep13() {

    }

    private void initStep14() {

    }

    private void initStep15() {

    }

    private void initStep16() {

    }

    private void initStep0() {

    }

    private void initSubViews() {

        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
    }

    /**
     * 获取小广告信息
     */
    private void getAdInfo() {
        // Requests the floating ad with an empty argument. A status of "0" returns before any
        // setup, so the image is never made visible and the scroll listener never animates it.
        azthNetManager.getInstance().create(azthNetApi.class)
                .getFloatAdvertInfo("")
                .enqueue(new azthNewSimpleHttpCallback<azthAdInfoEntity>(mContext) {
                    @Override
                    public void onSuccess(final azthAdInfoEntity entity) {
                        super.onSuccess(entity);
                        if (null == ivSmallAd) {
                            return;
                        }
                        if (TextUtils.equals(entity.getAdvert_status(), "0")) {
                            return;
                        }
                        azthImageLoader.loadImage(mContext, ivSmallAd, entity.getImage());
                        smallAdIWidth = azthScreenUtils.dp2px(mContext, 60);
                        // The hide animator moves the image 60dp along X from its resting place
                        // and the show animator moves it back, each over 500 ms; animHide and
                        // animShow choose which one runs.
                        animatorAdsHide = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0.0F, smallAdIWidth).setDuration(500);
                        animatorAdsShow = ObjectAnimator.ofFloat(ivSmallAd, "translationX", smallAdIWidth, 0F).setDuration(500);
                        ivSmallAd.setVisibility(View.VISIBLE);
                        smallAdShow = true;
                        // The click opens a route built from the same response, which the callback
                        // keeps through the final parameter.
                        ivSmallAd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                azthPageManager.openRouteInfo(
                                        mContext,
                                        new azthRouteInfoBean(
                                                entity.getType(),
                                                entity.getPage(),
                                                entity.getExt_data(),
                                                entity.getTitle(),
                                                entity.getExt_array())
                                );
                            }
                        });
                    }
                });
    }

    /**
     * Single entry point for the feed below the modules; refresh, load-more and config changes all
     * end here, and the current pageNum decides whether the list is replaced or extended.
     */
    private void getBottomGoodsList() {
        if (bottomType == 0) { //通用底部商品
            initMainCommodityView();
        } else { //自定义底部商品-我的小店和首页精选
            getCustomShopList();
        }
    }

    /**
     * 我的小店和精选
     */
    private void getCustomShopList() {
        //我的小店
        if (mainCommodity_id == 2) {
            // Result mode set by requestNormal: my-shop items with top spacing.
            requestNormal();
        } else {
            // Result mode set by requestShop: shop items with no vertical spacing.
            requestShop();
        }
    }

    /**
     * Returns null when there is no parent fragment; otherwise it casts the parent to
     * azthHomePageFragment and keeps it for later calls.
     */
    private azthHomePageFragment getMyActivity() {
        if (activity != null) {
            return activity;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return null;
        }
        activity = (azthHomePageFragment) parentFragment;
        return activity;
    }

    /**
     * Walks the configured modules in order and appends each module's view to customView, or
     * adjusts the shared header. A "goods" or "shop_home" module chooses the feed mode, and when
     * several exist the last one wins. After the loop it publishes the seckill flag, falls back to
     * a default search bar, adds the goods title and starts the first goods request.
     */
    private void initCustomList(LinearLayout customView) {
        List<azthAppTemplateEntity.Index> indexList = azthAppConfigManager.getInstance().getIndexList();
        customView.setOrientation(LinearLayout.VERTICAL);
        // Reset before the loop so a rebuild reflects only the modules in the current config.
        flag_has_init_eyeslide_category = false;
        //pic模块位于其他模块之前或之后时处理不同
        int indexS1 = getOtherModeIndex(indexList);
        //是否初始化秒杀模块
        boolean flag_has_init_seckill = false;
        //是否初始化顶部搜索栏
        boolean flag_has_init_header = false;

        for (int i = 0; i < indexList.size(); i++) {
            String type = indexList.get(i).getModule_type();
            String extends_data = indexList.get(i).getModule_extends();
            List<azthRouteInfoBean> extend_data = indexList.get(i).getExtend_data();
            if (extend_data == null) {
                extend_data = new ArrayList<>();
            }
            // An extend_type that is missing or cannot be parsed becomes 0, which for the goods
            // module means no sector to load.
            int extend_type = azthStringUtils.parseInt(indexList.get(i).getExtend_type(), 0);
            int margins = indexList.get(i).getMargin();
            int side_margin = indexList.get(i).getSide_margin();
            String isSlide = indexList.get(i).getIs_slide();
            // Module types with no matching case add nothing to the layout.
            switch (type) {
                case "header":
                    initCustomHead(extend_data, extend_type);
                    flag_has_init_header = true;
                    break;
                case "eye":
                    initCustomEye(customView, margins, side_margin, extends_data, extend_data, extend_type);
                    break;
                case "pic":
                    // Example: when getOtherModeIndex returns 3, a pic module at index 1 counts as
                    // before and one at index 5 as after; when it returns -1, every pic module
                    // counts as before.
                    boolean flag_pic_before_other_mode = indexS1 == -1 || (indexS1 != -1 && i < indexS1);
                    initCustomPic(
                            customView,
                            margins,
                            side_margin,
                            extend_data,
                            extend_type,
                            flag_pic_before_other_mode,
                            TextUtils.equals(isSlide, "1"));
                    break;
                case "douquan":
                    initCustomDouQuan(customView, margins, side_margin);
                    break;
                case "custom_link":
                    initCustomLink(customView, margins, extends_data, side_margin);
                    break;
                case "movie":
                    initCustomMovieTickets(customView, margins, side_margin);
                    break;
                case "seckill":
                    initCustomLimitTime(customView, margins, side_margin);
                    flag_has_init_seckill = true;
                    break;
                case "home_broadcast":
                    initCustomHomeBroadcast(customView, margins, side_margin);
                    break;
                case "eye_slide":
                    initCustomSlideEye(customView, margins, side_margin, extends_data, extend_data);
                    break;
                case "eye_slide_upgrade":
                    initSwitchAsymmetry(customView, margins, side_margin, extends_data, extend_data);
                    break;
                case "free_focus":
                    initCustomFreeFocus(customView, margins, side_margin, extend_data);
                    break;
                case "eyeslide_category":
                    flag_has_init_eyeslide_category = true;
                    initCustomSwitchEye(customView, margins, side_margin);
                    break;
                case "goods_hot":
                    initCustomHGoods(customView, margins, side_margin, extend_type);
                    break;
                case "hot_recommend":
                    initCustomHotRecommend(customView, margins, side_margin);
                    break;
                case "elema":
                    initElemaView(customView, margins, side_margin);
                    break;
                case "focus_pic":
                    initVpPuzzle(customView, margins, side_margin, extend_data, extends_data);
                    break;
                case "focus":
                    initHeadBanner(extend_data, customView, margins);
                    break;
                // Common goods feed: the sector id and margin are stored here, and the request
                // runs only after the loop ends.
                case "goods":
                    bottomType = 0;
                    mainCommodity_id = extend_type;
                    mainCommodityMargin = margins;
                    refreshLayout.setEnableLoadMore(true);
                    break;
                // If the module JSON fails to parse, custom_params keeps its previous value while
                // the mode still switches to custom.
                case "shop_home":
                    try {
                        JSONObject modularDetailData = new JSONObject(extends_data);
                        custom_params = modularDetailData.optString("custom_params");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bottomType = 1;
                    mainCommodity_id = extend_type;
                    mainCommodityMargin = margins;
                    refreshLayout.setEnableLoadMore(true);
                    break;
            }
        }

        // Tells the shared DDQ state whether this config included a seckill module.
        azthDDQUtil.getInstance().setSeckillShow(flag_has_init_seckill);

        // Without a header module the parent still gets a call with nulls, so its top search
        // layout is reset rather than left from an earlier config.
        if (flag_has_init_header == false && getHomePageFragment() != null)
            getHomePageFragment().setTopSearchLayoutNew(null, null);
        initMarginView(customView, mainCommodityMargin);
        //主商品通用样式时添加标题图
        if (bottomType == 0) {
            // With a non-null root, View.inflate attaches the layout and returns that root, so the
            // findViewById below searches all of customView.
            View commodityMainTitle = View.inflate(mContext, R.layout.azthlayout_commodity_main_title, customView);
            commodity_main_img = commodityMainTitle.findViewById(R.id.commodity_main_img);
            // On the first build mainCommodityPhoto may still be unset; the first goods response
            // loads the banner again once it arrives.
            azthImageLoader.loadImage(mContext, commodity_main_img, mainCommodityPhoto);
        }
        // Uses the current pageNum, which initView and config changes set to 1 before this runs.
        getBottomGoodsList();
    }

    private void initList() {
        boolean isTemplateDefault = azthAppConfigManager.getInstance().isTemplateDefault();
        String headerBgColor = azthAppConfigManager.getInstance().getAppInfo().getTemplate().getHeader_bg_color();
        String bg_img = azthAppConfigManager.getInstance().getAppInfo().getTemplate().getTmp_bg_img();
        //动态背景色及图
        boolean flag_show_top_bg = false;
        // The moving header background is used only with a custom template that supplies both a
        // header colour and a background image.
        if (!isTemplateDefault && !TextUtils.isEmpty(headerBgColor) && !TextUtils.isEmpty(bg_img)) {
            //上滑的时候 ，动态更换背景
            flag_show_top_bg = true;
        }

        if (isTemplateDefault) {
            refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext));
        } else {
            refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, -1));//自定义白色刷新样式
        }

        //刷新控件初始化
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Both callbacks share one path. Refresh also posts EVENT_HOME_CONTROL_REFRESH and resets
        // pageNum to 1, while load-more keeps the current page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reLoadMore(azthHomeTypeFragment.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //通知首页刷新
                EventBus.getDefault().post(new azthEventBusBean("EVENT_HOME_CONTROL_REFRESH", true));
                pageNum = 1;
                reLoadMore(azthHomeTypeFragment.this);
            }
        });
        // Two-column grid; the adapter receives the same manager it is attached to.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        commodity_main_recyclerView.setLayoutManager(gridLayoutManager);
        commodityList = new ArrayList<>();
        // Placeholder row that keeps the module stack visible before any goods arrive.
        commodityList.add(new azthCommodityInfoBean(azthMainCommodityAdapter.TYPE_HEADER));
        mainCommodityAdapter = new azthMainCommodityAdapter(mContext, commodityList, this);
        mainCommodityAdapter.setGridLayoutManager(gridLayoutManager);
        commodity_main_recyclerView.setAdapter(mainCommodityAdapter);
        mainCommodityAdapter.attachRecyclerView(commodity_main_recyclerView);
        // The decoration starts with one span and #f6f6f6; each first-page response sets its
        // spacing again for the active feed mode.
        goodsItemDecoration = mainCommodityAdapter.createItemDecoration(commodity_main_recyclerView, azthColorUtils.parseColor("#f6f6f6"));
        goodsItemDecoration.setSpanCount(1);
        //回到顶部
        boolean finalFlag_show_top_bg = flag_show_top_bg;
        commodity_main_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (smallAdShow) {
                    // The ad slides back when
                    // scrolling stops and slides out while the list is dragged or settling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        showAdsAnimation(azthHomeTypeFragment.this);
                    } else {
                        hideAdsAnimation(azthHomeTypeFragment.this);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (finalFlag_show_top_bg) {
                    // The background image follows the list by -offset pixels. The header turns
                    // solid once any content has scrolled and transparent at the very top.
                    int offset = recyclerView.computeVerticalScrollOffset();
                    //底图移动
                    if (getHomePageFragment() != null) {
                        getHomePageFragment().onFragmentBgMove(-offset);
                    }
                    //更换背景
                    if (offset > 0) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew(headerBgColor);
                        }
                    } else {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew("#00000000");
                        }
                    }
                }
                //回到顶部按钮的显示与隐藏
                int firstVisiblePos = azthGoodsLayoutController.getRowIndex(commodity_main_recyclerView);
                // Past the second row the back-to-top button appears and the DDQ view is hidden;
                // handlerDDQ runs only when the shared flag actually changes, not on every scroll
                // frame.
                if (firstVisiblePos > 1) {
                    go_back_top.setVisibility(View.VISIBLE);

                    if (azthDDQUtil.getInstance().isDdqShow()) {
                        //消失
                        azthDDQUtil.getInstance().setDdqShow(false);
                        handlerDDQ();
                    }

                } else {
                    go_back_top.setVisibility(View.GONE);

                    if (!azthDDQUtil.getInstance().isDdqShow()) {
                        //显示
                        azthDDQUtil.getInstance().setDdqShow(true);
                        handlerDDQ();
                    }
                }
            }
        });
    }

    /**
     * 初始化主商品板块
     */
    private void initMainCommodityView() {
        // No sector id: stop the refresh spinner and turn off load-more so the empty grid does not
        // keep requesting.
        if (mainCommodity_id == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // A first page sends an empty request id so the server starts a new sequence; later pages
        // echo the id from the previous response.
        if (pageNum == 1)
            request_id = "";
        azthNetManager.getInstance().create(azthNetApi.class)
                .getSectorGoods(request_id, mainCommodity_id, pageNum, PAGE_SIZE)
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityListEntity>(mContext) {
                    @Override
                    public void onSuccess(final azthCommodityListEntity entity) {
                        super.onSuccess(entity);
                        if (refreshLayout == null) {
                            return;
                        }
                        request_id = entity.getRequest_id();
                        refreshLayout.finishRefresh();
                        // Defaults used when the response has no sector info: list type 0 and no
                        // subtitles.
                        int native_list_type = 0;
                        boolean isShowSubTitle = false;
                        azthCommodityListEntity.Sector_infoBean sector_info = entity.getSector_info();
                        if (sector_info != null) {
                            native_list_type = sector_info.getNative_list_type();
                            isShowSubTitle = sector_info.getIs_show_sub_title() == 1;
                        }
                        List<azthCommodityListEntity.CommodityInfo> mList = entity.getList();
                        if (mList == null) {
                            mList = new ArrayList<>();
                        }
                        final List<azthCommodityInfoBean> newList = new ArrayList<>();
                        // Copies each server item into the adapter's bean; the subtitle flag comes
                        // from the sector, not from the item.
                        for (int i = 0; i < mList.size(); i++) {
                            azthCommodityInfoBean temp = new azthCommodityInfoBean();
                            temp.setCommodityId(mList.get(i).getOrigin_id());
                            temp.setTag_list(mList.get(i).getTag_list());
                            temp.setBiz_scene_id(mList.get(i).getBiz_scene_id());
                            temp.setName(mList.get(i).getTitle());
                            temp.setSubTitle(mList.get(i).getSub_title());
                            temp.setPicUrl(azthPicSizeUtils.getSizedUrl(mList.get(i).getImage()));
                            temp.setBrokerage(mList.get(i).getFan_price());
                            temp.setFan_price_share(mList.get(i).getFan_price_share());
                            temp.setSubsidy_price(mList.get(i).getSubsidy_price());
                            temp.setIntroduce(mList.get(i).getIntroduce());
                            temp.setCoupon(mList.get(i).getQuan_price());
                            temp.setOriginalPrice(mList.get(i).getOrigin_price());
                            temp.setRealPrice(mList.get(i).getCoupon_price());
                            temp.setSalesNum(mList.get(i).getSales_num());
                            temp.setWebType(mList.get(i).getType());
                            temp.setIs_pg(mList.get(i).getIs_pg());
                            temp.setIs_lijin(mList.get(i).getIs_lijin());
                            temp.setSubsidy_amount(mList.get(i).getSubsidy_amount());
                            temp.setCollect(mList.get(i).getIs_collect() == 1);
                            temp.setStoreName(mList.get(i).getShop_title());
                            temp.setStoreId(mList.get(i).getShop_id());
                            temp.setCouponUrl(mList.get(i).getQuan_link());

                            temp.setVideoid(mList.get(i).getVideoid());
                            temp.setIs_video(mList.get(i).getIs_video());
                            temp.setVideo_link(mList.get(i).getVideo_link());
                            temp.setCouponStartTime(mList.get(i).getCoupon_start_time());
                            temp.setCouponEndTime(mList.get(i).getCoupon_end_time());
                            temp.setActivityId(mList.get(i).getQuan_id());
                            temp.setDiscount(mList.get(i).getDiscount());
                            temp.setBrokerageDes(mList.get(i).getTkmoney_des());
                            temp.setShowSubTitle(isShowSubTitle);
                            temp.setSearch_id(mList.get(i).getSearch_id());
                            temp.setIs_custom(mList.get(i).getIs_custom());
                            //升级赚
                            azthCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgList = mList.get(i).getUpgrade_earn_msg();
                            if (upgradeEarnMsgList != null) {
                                temp.setUpgrade_go(upgradeEarnMsgList.getGo());
                                temp.setUpgrade_money(upgradeEarnMsgList.getMoney());
                                temp.setUpgrade_msg(upgradeEarnMsgList.getMsg());
                                temp.setNative_url(upgradeEarnMsgList.getNative_url());
                            }
                            newList.add(temp);
                        }
                        // An empty page changes nothing: the old list stays, pageNum is not
                        // advanced and load-more stays enabled.
                        if (newList.size() > 0) {
                            if (pageNum == 1) {
                                // An ad row goes in only when the first page has more than 4
                                // items. Example: with 20 items the ad becomes the 5th entry,
                                // giving 21, and with the header it sits at adapter position 5.
                                if (newList.size() > 4 && azthAppUnionAdManager.isAdEnabled(azthAdConstant.azthUnionAdConfig.HOME_AD_CONFIG)) {
                                    azthCommodityInfoBean adBean = new azthCommodityInfoBean();
                                    adBean.setViewType(azthSearchResultCommodityAdapter.TYPE_AD);
                                    newList.add(4, adBean);
                                }

                                mainCommodityAdapter.setHasHeader(true);

                                mainCommodityAdapter.setNativeListType(native_list_type);
                                // Top spacing is enabled only when the adapter's list type, set
                                // from native_list_type, is 1.
                                goodsItemDecoration.setTopEnabled(mainCommodityAdapter.getListType() == 1);
                                goodsItemDecoration.setVerticalSpace(azthCommonUtils.dp2px(mContext, 8));
                                goodsItemDecoration.setHorizontalSpace(azthCommonUtils.dp2px(mContext, 12));

                                commodityList = new ArrayList<>();
                                commodityList.add(new azthCommodityInfoBean(azthMainCommodityAdapter.TYPE_HEADER));
                                commodityList.addAll(newList);

                                // Both static ad flags are set before setData hands over the new
                                // first page.
                                azthAdConstant.azthTencentAd.enableTopAd = true;
                                azthAdConstant.azthTencentAd.enableBottomAd = true;
                                mainCommodityAdapter.setData(commodityList);

                                // The first image becomes the banner above the grid, and it is
                                // kept so a later rebuild of the module stack can show it again.
                                List<String> images = entity.getImages();
                                if (images != null && images.size() > 0) {
                                    mainCommodityPhoto = images.get(0);
                                    azthImageLoader.loadImage(mContext, commodity_main_img, mainCommodityPhoto);
                                }
                            } else {
                                mainCommodityAdapter.addData(newList);
                            }
                            // Advanced only after a non-empty page, so the next load-more requests
                            // the page after it.
                            pageNum++;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (refreshLayout == null) {
                            return;
                        }
                        // Only the spinner stops; pageNum is unchanged, so the next load-more
                        // requests the same page again.
                        refreshLayout.finishRefresh();
                    }
                });
    }


    /**
     * Stores the index under INTENT_SOURCE in the arguments Bundle.
     */
    public static azthHomeTypeFragment newInstance(int index) {
        azthHomeTypeFragment newFragment = new azthHomeTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_SOURCE, index);
        newFragment.setArguments(bundle);
        return newFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is created and unregistered in onDestroyView, so events
        // arrive only while a view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        azthStatisticsManager.onResumePage(mContext, PAGE_TAG);
        azthAppUnionAdManager.resume();
    }

    /**
     * Static wrapper so the anonymous listeners can call the private animation method through an
     * explicit instance.
     */
    public static void showAdsAnimation(azthHomeTypeFragment mtypeFragment) {
        mtypeFragment.animShow();
    }

    /**
     * Routes refresh and load-more into the shared feed path; the caller decides whether pageNum
     * is reset first.
     */
    public static void reLoadMore(azthHomeTypeFragment mtypeFragment) {
        mtypeFragment.reLoadMoreDate();
    }

    public static void hideAdsAnimation(azthHomeTypeFragment mtypeFragment) {
        mtypeFragment.animHide();
    }

    /**
     * Loads with whatever pageNum is set: 1 replaces the list and larger values append.
     */
    private void reLoadMoreDate() {
        getBottomGoodsList();
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onResumePause(mContext, PAGE_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the registration in onCreateView, then ends the page statistics, destroys the
        // union ad manager and releases the adapter.
        EventBus.getDefault().unregister(this);
        azthStatisticsManager.onPageEnd(mContext, PAGE_TAG);
        azthAppUnionAdManager.destroy();
        if (null != mainCommodityAdapter) {
            mainCommodityAdapter.release();
        }
    }


    @OnClick(R.id.go_back_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Jumps to the header row, asks the parent to expand its header, and hides the
                // button until the scroll listener shows it again.
                commodity_main_recyclerView.scrollToPosition(0);
                azthHomePageFragment activity = getMyActivity();
                activity.unfoldHeaderView();
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 我的小店
     */
    private void requestNormal() {
        // Loads my-shop items for the custom feed. A null data list turns load-more off, and any
        // non-null list turns it back on.
        azthNetManager.getInstance().create(azthNetApi.class)
                .getHomeGoods(pageNum, azthStringUtils.toSafeString(custom_params))
                .enqueue(new azthNewSimpleHttpCallback<azthMyShopEntity>(mContext) {
                             @Override
                             public void onSuccess(final azthMyShopEntity entity) {
                                 super.onSuccess(entity);
                                 if (refreshLayout == null) {
                                     return;
                                 }
                                 refreshLayout.finishRefresh();
                                 List<azthMyShopItemEntity> mList = entity.getData();
                                 if (mList == null) {
                                     refreshLayout.setEnableLoadMore(false);
                                     return;
                                 }
                                 refreshLayout.setEnableLoadMore(true);
                                 final List<azthCommodityInfoBean> newList = new ArrayList<>();
                                 for (azthMyShopItemEntity item : mList) {
                                     azthCommodityInfoBean temp = new azthCommodityInfoBean();
                                     temp.setMyShopItemEntity(item);
                                     temp.setViewType(azthMainCommodityAdapter.TYPE_MY_SHOP);
                                     newList.add(temp);
                                 }
                                 if (pageNum == 1) {
                                     // Page 1 turns the header flag off yet still puts a
                                     // TYPE_HEADER placeholder first, and switches spacing to
                                     // top-enabled with 8dp vertical gaps and a horizontal value
                                     // of -1.
                                     mainCommodityAdapter.setHasHeader(false);
                                     goodsItemDecoration.setTopEnabled(true);
                                     goodsItemDecoration.setVerticalSpace(azthCommonUtils.dp2px(mContext, 8));
                                     goodsItemDecoration.setHorizontalSpace(-1);
                                     commodityList = new ArrayList<>();
                                     commodityList.add(new azthCommodityInfoBean(azthMainCommodityAdapter.TYPE_HEADER));
                                     commodityList.addAll(newList);
                                     mainCommodityAdapter.setData(commodityList);
                                 } else {
                                     mainCommodityAdapter.addData(newList);
                                 }
                                 // An empty but non-null page keeps pageNum, so the same page is
                                 // asked for again on the next load-more.
                                 if (mList.size() > 0) {
                                     pageNum++;
                                 }
                             }

                             @Override
                             public void onError(int code, String msg) {
                                 super.onError(code, msg);
                                 if (refreshLayout == null) {
                                     return;
                                 }
                                 refreshLayout.finishRefresh();
                             }
                         }
                );
    }

    /**
     * 首页精选
     */
    private void requestShop() {
        // Same flow as requestNormal for the shop list, but rows use TYPE_SHOP and the first page
        // turns off top spacing and sets the vertical gap to 0.
        azthNetManager.getInstance().create(azthNetApi.class)
                .getShopGoodsList(pageNum, azthStringUtils.toSafeString(custom_params))
                .enqueue(new azthNewSimpleHttpCallback<azthShopListEntity>(mContext) {
                             @Override
                             public void onSuccess(final azthShopListEntity entity) {
                                 super.onSuccess(entity);
                                 if (refreshLayout == null) {
                                     return;
                                 }
                                 refreshLayout.finishRefresh();
                                 List<azthShopItemEntity> mList = entity.getData();
                                 if (mList == null) {
                                     refreshLayout.setEnableLoadMore(false);
                                     return;
                                 }
                                 refreshLayout.setEnableLoadMore(true);
                                 final List<azthCommodityInfoBean> newList = new ArrayList<>();
                                 for (azthShopItemEntity item : mList) {
                                     azthCommodityInfoBean temp = new azthCommodityInfoBean();
                                     temp.setShopItemEntity(item);
                                     temp.setViewType(azthMainCommodityAdapter.TYPE_SHOP);
                                     newList.add(temp);
                                 }
                                 if (pageNum == 1) {
                                     mainCommodityAdapter.setHasHeader(false);
                                     goodsItemDecoration.setTopEnabled(false);
                                     goodsItemDecoration.setVerticalSpace(azthCommonUtils.dp2px(mContext, 0));
                                     goodsItemDecoration.setHorizontalSpace(-1);
                                     commodityList = new ArrayList<>();
                                     commodityList.add(new azthCommodityInfoBean(azthMainCommodityAdapter.TYPE_HEADER));
                                     commodityList.addAll(newList);
                                     mainCommodityAdapter.setData(commodityList);
                                 } else {
                                     mainCommodityAdapter.addData(newList);
                                 }
                                 // Advanced only for a non-empty page, as in requestNormal.
                                 if (mList.size() > 0) {
                                     pageNum++;
                                 }
                             }

                             @Override
                             public void onError(int code, String msg) {
                                 super.onError(code, msg);
                                 if (refreshLayout == null) {
                                     return;
                                 }
                                 refreshLayout.finishRefresh();
                             }
                         }
                );
    }

    /**
     * 刷新某个自定义模块 例如：修改收藏状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // The subscription takes Object, so it receives every posted event, and only these two
        // kinds are handled.
        if (event instanceof azthEventBusBean) {
            azthEventBusBean eventBusBean = (azthEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "EVENT_HOME_PAGE_SHOW":
                    //ddq展示或隐藏回调
                    azthDDQUtil.getInstance().setHomeShow((Boolean) eventBusBean.getBean());
                    handlerDDQ();
                    break;
                case "event_custom_eye_collect_chaneg":// 修改收藏状态
                    if (flag_has_init_eyeslide_category) {
                        postChangeCustomEye();
                    }
                    break;
            }
        } else if (event instanceof azthConfigUiUpdateMsg) {
            //moduleUI被更换。
            uiStyleHasChange = true;
            pageNum = 1;
            reLoadMoreDate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animators exist only after the ad loaded; cancelling them in onDestroy stops any
        // slide still running.
        if (null != animatorAdsShow) {
            animatorAdsShow.cancel();
        }
        if (null != animatorAdsHide) {
            animatorAdsHide.cancel();
        }
    }

    public void initAllView(LinearLayout view) {
        // Keeps the current stack when the host already has children, a container exists and no UI
        // change is pending; otherwise the whole stack is rebuilt.
        if (view.getChildCount() != 0 && emptyLayout != null && !uiStyleHasChange) {
            return;
        }
        if (emptyLayout != null) {
            emptyLayout.removeAllViews();
            emptyLayout = null;
        }
        // Building a new container runs initCustomList, which also requests goods using the
        // current pageNum.
        emptyLayout = new LinearLayout(mContext);
        initCustomList(emptyLayout);
        // Cleared only after a rebuild, so one config change causes exactly one rebuild.
        uiStyleHasChange = false;
        view.removeAllViews();
        view.addView(emptyLayout);
    }

    /**
     * Static accessors let other classes read and write this fragment's private paging and layout
     * state through an explicit instance, with no checks.
     */
    public static String getMainCommodityPhoto(azthHomeTypeFragment mtypeFragment) {
        return mtypeFragment.mainCommodityPhoto;
    }

    public static List getCommodityList(azthHomeTypeFragment mtypeFragment) {
        return mtypeFragment.commodityList;
    }

    public static void setCommodityList(azthHomeTypeFragment mtypeFragment, List<azthCommodityInfoBean> commodityList) {
        mtypeFragment.commodityList = commodityList;
    }

    /**
     * Setting 1 here makes the next feed load replace the list instead of appending to it.
     */
    public static void setPageNum(azthHomeTypeFragment mtypeFragment, int pageNum) {
        mtypeFragment.pageNum = pageNum;
    }

    public static int getPageNum(azthHomeTypeFragment mtypeFragment) {
        return mtypeFragment.pageNum;
    }

    public static void setSmallAdIWidth(azthHomeTypeFragment mtypeFragment, int smallAdIWidth) {
        mtypeFragment.smallAdIWidth = smallAdIWidth;
    }

    public static void setMainCommodityPhoto(azthHomeTypeFragment mtypeFragment, String mainCommodityPhoto) {
        mtypeFragment.mainCommodityPhoto = mainCommodityPhoto;
    }

    public static int getSmallAdIWidth(azthHomeTypeFragment mtypeFragment) {
        return mtypeFragment.smallAdIWidth;
    }

    /**
     * The next sector request sends this id unless pageNum is 1, in which case it is cleared
     * first.
     */
    public static void setRequestId(azthHomeTypeFragment mtypeFragment, String request_id) {
        mtypeFragment.request_id = request_id;
    }

    public static azthGoodsItemDecoration getGoodsItemDecoration(azthHomeTypeFragment mtypeFragment) {
        return mtypeFragment.goodsItemDecoration;
    }

    public static azthMainCommodityAdapter getMainCommodityAdapter(azthHomeTypeFragment mtypeFragment) {
        return mtypeFragment.mainCommodityAdapter;
    }
}
