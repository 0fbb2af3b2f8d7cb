/*
 * Builds a home page from configuration: initData reads the home module list from the app config,
 * builds one header view per module into emptyLayout, then fills a bottom ViewPager with child
 * fragments. The bottom tabs come either from the module's route list or from a category list
 * fetched over the network. An AppBarLayout offset listener tracks the scroll distance in
 * currentDis, lastDis and lastLastDis and uses it to drive the host page's header animation, the
 * bottom tab style, the back-to-top button and the slide in and out of the small floating ad. The
 * ad animators exist only after the ad request succeeds, so animShow and animHide do nothing
 * before that. EventBus is registered in onCreateView and unregistered in onDestroyView; its
 * events end the pull-to-refresh, show or hide the ad and update the eye module.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.entity.azthAppTemplateEntity;
import com.belrovio.entity.azthNewHomeBottomTabEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthJsonUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.azthSlidingTabLayout3;
import com.belrovio.widget.common.azthShipHomeRefreshHeader;
import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.flyco.tablayout.azthIconSlidingTabLayout;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthAdInfoEntity;
import com.lorvalia.pensoar.entity.azthCustomBottomTabEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 首页类型
 */
public class azthHomeNewTypeFragment extends azthBaseHomeTypeFragment {

    /**
     * Page name reported to the statistics manager on create, pause, resume and destroy, so every
     * call uses the same key.
     */
    private final static String PAGE_TAG = "HomeNewTypeFragment";

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM_TAB_HIDE = "ARG_PARAM_TAB_HIDE";
    private static final String ARG_PARAM_TAB_TITLE = "ARG_PARAM_TAB_TITLE";
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_classic)
    ImageView ivClassic;
    @BindView(R.id.iv_small_ad)
    ImageView ivSmallAd;
    @BindView(R.id.view_empty_head)
    LinearLayout emptyLayout;
    @BindView(R.id.view_head_tab)
    LinearLayout viewHeadTab;
    @BindView(R.id.view_pager)
    azthShipViewPager viewPager;
    @BindView(R.id.tabLayout)
    azthSlidingTabLayout tabLayout;
    @BindView(R.id.view_head_top)
    View viewHeadTop;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.tab_bottom)
    azthSlidingTabLayout3 tabBottom;//底部
    @BindView(R.id.tab_bottom2)
    azthIconSlidingTabLayout tabBottom2;//底部
    @BindView(R.id.view_pager_bottom)
    ViewPager viewPagerBottom;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Top tab titles taken from the arguments; when this is null or empty, initHeadTab hides the
     * whole tab row whatever isHideTab says.
     */
    private String[] titleArray;

    private boolean isHideTab; // 是否隐藏二级标签
    /**
     * Absolute AppBar offset from the latest callback. It is compared with totalScrollRange to
     * detect the fully collapsed header, both in the listener and in onEventChange and
     * headBannerOnScroll.
     */
    private float currentDis;
    private int totalScrollRange;
    private ArrayList<Fragment> subFragmentList = new ArrayList<>();
    private ImageView commodity_main_img;
    /**
     * Distance from the previous callback. Together with lastLastDis it lets the listener see
     * whether the offset has stopped changing.
     */
    private float lastDis = 0;

    /**
     * Distance from two callbacks ago. When the current, previous and this value are all equal,
     * the scroll is treated as settled and the ad is shown again.
     */
    private float lastLastDis = 0;
    private String custom_params;
    private View bottomMarginView;
    /**
     * Header threshold in pixels, set to 44dp in animHeadSearch. Crossing it switches the host
     * header colour and animation.
     */
    private float scrollTotal;
    /**
     * Picks the page type built in initBottomTab: 0 builds azthHomePageSubFragment and 1 builds
     * azthHomePageCustomShopFragment. It is set by the "goods" and "shop_home" modules, and the
     * last such module in the list wins.
     */
    private int bottomType = 0;
    /**
     * Set by a goods or shop_home module. If no sector_category module was built, initCustomList
     * then makes a one-tab bottom pager from mainGoodsId.
     */
    private boolean hasMainGoods;
    private int mainGoodsId;
    /**
     * Both ad animators are created in getAdInfo's success callback and stay null until then.
     */
    private ObjectAnimator animatorAdsHide;
    private ObjectAnimator animatorAdsShow;
    /**
     * Starts true because the ad sits at translationX 0. It is flipped just before an animator
     * starts, so repeated calls in the same direction do not restart the animation.
     */
    private boolean isAdShowing = true;
    /**
     * Slide distance of 60dp, used as the translationX that moves the ad out to the right.
     */
    private int smallAdIWidth;


    /**
     * Kept so that animHeadSearch can remove the old listener before adding a new one. Without
     * this, each initCustomList call would stack another listener and fire every host callback
     * several times.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;


    /**
     * useImg is true only when the style is not simple and both the header background colour and
     * the template background image are set. Only then does the listener move the host background
     * and recolour the header at the threshold.
     */
    private void animHeadSearch() {
        boolean isSimpleStyle = azthAppConfigManager.getInstance().isSimpleStyle();
        String barBgColor = azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
        String mvImgHeight = azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();
        boolean useImg = !isSimpleStyle && !TextUtils.isEmpty(barBgColor) && !TextUtils.isEmpty(mvImgHeight);

        // For example, 44dp at a density of 3 gives a threshold of 132px.
        scrollTotal = azthCommonUtils.dp2px(mContext, 44);

        if (appBarLayout == null) {
            return;
        }
        if (onOffsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        }

        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //滑动监听
                currentDis = Math.abs(verticalOffset);
                // Read on every callback instead of cached, so the comparisons follow any change
                // in the header's height.
                totalScrollRange = appBarLayout.getTotalScrollRange();
                if (useImg && getHomePageFragment() != null) {
                    getHomePageFragment().onFragmentBgMove(verticalOffset);
                }
                // Offset equals the full range, so the header is collapsed and the bottom pager is
                // pinned under it.
                if (currentDis == totalScrollRange) {
                    // The showing flag is cleared only on this transition, so handlerDDQ runs once
                    // per collapse and not on every callback.
                    if (azthDDQUtil.getInstance().isShowing()) {
                        azthDDQUtil.getInstance().setShowing(false);
                        handlerDDQ();
                    }
                    // The ad slides back in when the collapsed state is first reached, that is
                    // when the previous distance was still below the range.
                    if (lastDis < totalScrollRange) {
                        animShow();
                    }
                    // When collapsed, tabBottom gets its collapsed look and the back-to-top button
                    // appears; the else branch reverses both.
                    if (tabBottom != null) {
                        tabBottom.changeView(false);
                        go_back_top.setVisibility(View.VISIBLE);
                    }
                    if (tabBottom2 != null) {
                        tabBottom2.setBackgroundColor(azthColorUtils.parseColor("#ffffff"));
                    }
                } else {
                    // Mirrors the collapsed case: the flag is set again only on the way out, so
                    // handlerDDQ runs once per transition.
                    if (!azthDDQUtil.getInstance().isShowing()) {
                        azthDDQUtil.getInstance().setShowing(true);
                        handlerDDQ();
                    }
                    if (tabBottom != null) {
                        tabBottom.changeView(true);
                        go_back_top.setVisibility(View.GONE);
                    }
                    if (tabBottom2 != null) {
                        tabBottom2.setBackgroundColor(azthColorUtils.parseColor("#F8F8F8"));
                    }
                    // The ad hides while the offset keeps moving. Readings of 100, 120, 120 still
                    // hide it because 120 differs from lastLastDis 100; a third 120 makes all
                    // three equal and shows it again.
                    if (currentDis != lastDis || currentDis != lastLastDis) {
                        animHide();
                    } else {
                        animShow();
                    }
                }
                // Above the threshold the host gets barBgColor. The head animation is called only
                // when crossing up from below, with its end clamped to scrollTotal, so it finishes
                // exactly at the threshold.
                if (currentDis > scrollTotal) {
                    if (useImg && getHomePageFragment() != null) {
                        getHomePageFragment().onFragmentHeadBgNew(barBgColor);
                    }
                    if (lastDis < scrollTotal) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadAnim(lastDis, scrollTotal, scrollTotal);
                        }
                    }
                } else {
                    if (useImg && getHomePageFragment() != null) {
                        getHomePageFragment().onFragmentHeadBgNew("#00000000");
                    }
                    // Coming back below the threshold, the animation starts from scrollTotal and
                    // not from lastDis. For example, with lastDis 60, currentDis 30 and threshold
                    // 44, the call is (44, 30, 44). Otherwise it goes from lastDis to currentDis.
                    if (lastDis > scrollTotal) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadAnim(scrollTotal, currentDis, scrollTotal);
                        }
                    } else {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadAnim(lastDis, currentDis, scrollTotal);
                        }
                    }
                }
                // The history is shifted only after every comparison above has used the old
                // values.
                lastLastDis = lastDis;
                lastDis = Math.abs(verticalOffset);
            }
        });
    }

    /**
     * Runs only when the ad is showing and its animator exists, so isAdShowing changes only when
     * an animation actually starts.
     */
    private void animHide() {
        if (isAdShowing) {
            //隐藏
            if (animatorAdsHide != null) {
                isAdShowing = false;
                animatorAdsHide.start();
            }
        }
    }

    /**
     * The counterpart of animHide. It needs the ad to be hidden and animatorAdsShow to have been
     * built by getAdInfo.
     */
    private void animShow() {
        if (!isAdShowing) {
            //显示
            if (animatorAdsShow != null) {
                isAdShowing = true;
                animatorAdsShow.start();
            }
        }
    }

    /**
     * Called once from initView after the statistics call and the minimum height change, and runs
     * the steps in the order 0 to 4.
     */
    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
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
     * On pull-to-refresh, only bottom pages that are azthNewHomePageSubBottomFragment, the ones
     * built by initBottomTab2, are asked to reload; other page types are skipped.
     */
    private void refreshDisclosureGoods() {
        for (Fragment fragment : subFragmentList) {
            if (fragment instanceof azthNewHomePageSubBottomFragment) {
                ((azthNewHomePageSubBottomFragment) fragment).refreshGoods();
            }
        }
    }

    private void getAdInfo() {
        // Fetches the floating advert. On success it loads the image into ivSmallAd, builds both
        // animators and makes the view visible.
        azthNetManager.getInstance().getService(azthNetApi.class).getFloatAdvertInfo("").enqueue(new azthNewSimpleHttpCallback<azthAdInfoEntity>(mContext) {
            @Override
            public void onSuccess(azthAdInfoEntity info) {
                super.onSuccess(info);
                // The response may arrive after the bound view has been cleared, so it stops here
                // rather than touching a null view.
                if (ivSmallAd == null) {
                    return;
                }
                // An advert_status of "0" returns before the image, animators or visibility are
                // set, so the ad is not shown.
                if (TextUtils.equals(info.getAdvert_status(), "0")) {
                    return;
                }
                azthImageLoader.loadImage(mContext, ivSmallAd, info.getImage());
                smallAdIWidth = azthScreenUtils.dp2px(mContext, 60);
                // Hide moves the ad from 0 to 60dp to the right and show moves it back, 500ms
                // each. The fixed end points keep the two animations symmetric.
                animatorAdsHide = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0, smallAdIWidth).setDuration(500);
                animatorAdsShow = ObjectAnimator.ofFloat(ivSmallAd, "translationX", smallAdIWidth, 0).setDuration(500);
                ivSmallAd.setVisibility(View.VISIBLE);
                ivSmallAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens a route built from the advert's type, page, ext data, title
                        // and ext array.
                        azthPageManager.openRouteInfo(mContext, new azthRouteInfoBean(info.getType(), info.getPage(), info.getExt_data(), info.getTitle(), info.getExt_array()));
                    }
                });
            }
        });
    }

    /**
     * Builds the bottom tabs from routes. Each route's page, parsed as an int, becomes the
     * argument of its child fragment.
     */
    private void initBottomTab(List<azthRouteInfoBean> bottomDatas, String module_extends) {
        if (tabBottom == null) {
            return;
        }
        tabBottom.setVisibility(View.VISIBLE);
        tabBottom2.setVisibility(View.GONE);
        // With no routes, both the tab strip and the pager are hidden and no fragments are
        // created.
        if (bottomDatas.size() == 0) {
            tabBottom.setVisibility(View.GONE);
            viewPagerBottom.setVisibility(View.GONE);
            return;
        }
        int parseInt = azthScreenUtils.getScreenWidth(mContext);
        // Tab width is a quarter of the screen converted to dp. For example, 1080px at density 3
        // gives 90dp, so four tabs fill the width.
        tabBottom.setTabWidth(azthScreenUtils.px2dp(mContext, (parseInt) / 4f));
        // high_color from module_extends becomes the tab's forced colour. It falls back to "#fff"
        // when the JSON does not parse or has no colour.
        azthCustomBottomTabEntity spBean = azthJsonUtils.fromJson(module_extends, azthCustomBottomTabEntity.class);
        String forceColor = "";
        if (spBean != null) {
            forceColor = spBean.getHigh_color();
        }
        if (TextUtils.isEmpty(forceColor)) {
            forceColor = "#fff";
        }

        viewPagerBottom.setVisibility(View.VISIBLE);

        // With one route the strip and its spacer view are hidden but the pager still shows the
        // single page; with two or more both are shown.
        if (bottomDatas.size() == 1) {
            if (bottomMarginView != null) {
                bottomMarginView.setVisibility(View.GONE);
            }
            tabBottom.setVisibility(View.GONE);
        } else {
            tabBottom.setVisibility(View.VISIBLE);
            if (bottomMarginView != null) {
                bottomMarginView.setVisibility(View.VISIBLE);
            }
        }
        tabBottom.setForceColor(forceColor);
        int size = bottomDatas.size();
        //设置选项
        String[] titlestr = new String[size];
        String[] subName = new String[bottomDatas.size()];
        subFragmentList.clear();
        size = bottomDatas.size();
        // sub_name fills the tab titles and the adapter's page titles, while name goes into a
        // separate array that is passed to the tab strip.
        for (int index = 0; index < bottomDatas.size(); index++) {
            azthRouteInfoBean bean = bottomDatas.get(index);
            String name = bean.getName();
            titlestr[index] = bean.getSub_name();
            subName[index] = name;
            int pos;
            // A page that is not a number falls back to 0. For example, "12" gives 12 and "abc"
            // gives 0.
            try {
                pos = Integer.parseInt(bottomDatas.get(index).getPage());
            } catch (Exception e) {
                e.printStackTrace();
                pos = 0;
            }
            // size is the total route count, passed to every azthHomePageSubFragment. Shop pages
            // get custom_params instead.
            if (bottomType == 0) {
                subFragmentList.add(azthHomePageSubFragment.newInstance(pos, size));
            } else {
                subFragmentList.add(azthHomePageCustomShopFragment.newInstance(pos, custom_params));
            }
        }
        // Old page views are dropped before the new adapter is set. An offscreen limit equal to
        // the tab count keeps every page alive.
        viewPagerBottom.removeAllViewsInLayout();
        viewPagerBottom.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), subFragmentList, titlestr));
        viewPagerBottom.setOffscreenPageLimit(titlestr.length);
        tabBottom.setViewPager(viewPagerBottom, titlestr, subName);
    }

    /**
     * Builds the bottom tabs from categories fetched over the network. high_color sets both the
     * selected text colour and the indicator colour.
     */
    private void initBottomTab2(azthCustomBottomTabEntity bean) {
        if (tabBottom2 == null) {
            return;
        }
        tabBottom.setVisibility(View.GONE);
        tabBottom2.setVisibility(View.VISIBLE);

        int color = azthColorUtils.parseColor( bean.getHigh_color());
        tabBottom2.setTextSelectColor(color);
        tabBottom2.setIndicatorColor(color);


        // sector_layout is read before the request starts and is captured by the callback, which
        // passes it to every page.
        String sectorLayout = bean.getSector_layout();
        azthNetManager.getInstance().getService(azthNetApi.class).getArticleGuideCateList("")
                .enqueue(new azthNewSimpleHttpCallback<azthNewHomeBottomTabEntity>(mContext) {
                    @Override
                    public void onSuccess(azthNewHomeBottomTabEntity entity) {
                        // Guards against a response that arrives after the view is cleared. Null
                        // or empty data returns early and leaves the current pager as it is.
                        if (tabBottom2 == null) {
                            return;
                        }
                        List<azthNewHomeBottomTabEntity.DataBean> dataBeans = entity.getData();
                        if (dataBeans == null || dataBeans.size() == 0) {
                            return;
                        }
                        String[] titlestr = new String[dataBeans.size()];
                        azthNewHomeBottomTabEntity.DataBean[] subName = new azthNewHomeBottomTabEntity.DataBean[dataBeans.size()];
                        // The fragment list is rebuilt only when data arrives. Each page gets the
                        // category's cate_id, 0 and the shared sector layout.
                        subFragmentList.clear();
                        for (int index = 0; index < dataBeans.size(); index++) {
                            azthNewHomeBottomTabEntity.DataBean dataBean = dataBeans.get(index);
                            titlestr[index] = dataBean.getName();
                            subName[index] = dataBean;
                            subFragmentList.add(azthNewHomePageSubBottomFragment.newInstance(dataBean.getCate_id(), 0, sectorLayout));
                        }

                        viewPagerBottom.removeAllViewsInLayout();
                        viewPagerBottom.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), subFragmentList, titlestr));
                        viewPagerBottom.setOffscreenPageLimit(titlestr.length);
                        tabBottom2.setViewPager(viewPagerBottom, subName);
                    }
                });
    }

    /**
     * A sector_source of "1" selects network categories; anything else, including a module_extends
     * that does not parse, takes the route-list path.
     */
    private void initBottomTabByType(List<azthRouteInfoBean> bottomDatas, String module_extends) {
        azthCustomBottomTabEntity bean = azthJsonUtils.fromJson(module_extends, azthCustomBottomTabEntity.class);
        if (bean != null && TextUtils.equals(bean.getSector_source(), "1")) {
            initBottomTab2(bean);
        } else {
            initBottomTab(bottomDatas, module_extends);
        }
    }

    /**
     * Set when an eyeslide_category module is built so that the collect-change event only
     * refreshes when that module exists. It is reset at the start of each initCustomList.
     */
    private boolean flag_has_init_eyeslide_category = false;

    /**
     * Entry point from initData. It sets up the header style, tabs, refresh, scroll listener and
     * ad request first. It then clears the previous header views and bottom fragments before
     * rebuilding from the module list, so repeated calls do not duplicate them.
     */
    private void initCustomList() {
        if (emptyLayout == null) {
            return;
        }
        setSimpleHeaderStyle();
        initHeadTab();
        initRefresh();
        animHeadSearch();
        getAdInfo();
        emptyLayout.removeAllViews();
        if (viewPagerBottom != null) {
            viewPagerBottom.removeAllViewsInLayout();
            subFragmentList.clear();
        }
        List<azthAppTemplateEntity.Index> moduleList;
        moduleList = azthAppConfigManager.getInstance().getHomeModuleList();
        flag_has_init_eyeslide_category = false;
        boolean has_bottomview = false;
        boolean has_show_search = false;
        boolean has_seckill = false;
        // Index returned by getOtherModeIndex. "pic" modules at or after it are built with isTop
        // false, and -1 keeps every pic at the top.
        int otherpos = getOtherModeIndex(moduleList);
        for (int index = 0; index < moduleList.size(); index++) {
            String module_type = moduleList.get(index).getModule_type();
            String module_extends = moduleList.get(index).getModule_extends();
            List<azthRouteInfoBean> extend_data = moduleList.get(index).getExtend_data();
            // A null extend_data is replaced with an empty list, so every module initialiser gets
            // a list.
            if (extend_data == null) {
                extend_data = new ArrayList<>();
            }
            // extend_type is parsed to an int with 0 as the default. Goods modules store it as
            // mainGoodsId.
            int extend_type = azthStringUtils.toInt(moduleList.get(index).getExtend_type(), 0);
            int margin = moduleList.get(index).getMargin();
            int side_margin = moduleList.get(index).getSide_margin();
            String is_slide = moduleList.get(index).getIs_slide();
            // A module_type not listed here hits default and adds nothing.
            switch (module_type) {
                case "focus":
                    initHeadBanner(extend_data, emptyLayout, margin);
                    break;
                case "free_focus":
                    initCustomFreeFocus(emptyLayout, margin, side_margin, extend_data);
                    break;
                case "elema":
                    initElemaView(emptyLayout, margin, side_margin);
                    break;
                case "header":
                    initCustomHead(extend_data, extend_type);
                    // Records that a header module was built. Without one, the host is told to
                    // clear its search layout after the loop.
                    has_show_search = true;
                    break;
                case "goods":
                    initMarginView(emptyLayout, margin);
                    // A goods module only records the page type and id here; the bottom pager is
                    // built by sector_category or by the fallback after the loop.
                    bottomType = 0;
                    hasMainGoods = true;
                    mainGoodsId = extend_type;
                    break;
                case "goods_hot":
                    initCustomHGoods(emptyLayout, margin, side_margin, extend_type);
                    break;
                case "movie":
                    initCustomMovieTickets(emptyLayout, margin, side_margin);
                    break;
                case "sector_category":
                    initMarginView(emptyLayout, margin);
                    // The 1-unit margin view is kept so that initBottomTab can hide it when there
                    // is one tab. The title image is inflated into emptyLayout and kept for
                    // setMainImg.
                    bottomMarginView = initMarginView(emptyLayout, 1);
                    commodity_main_img = View.inflate(mContext, R.layout.azthlayout_commodity_main_title, emptyLayout).findViewById(R.id.commodity_main_img);
                    initBottomTabByType(extend_data, module_extends);
                    has_bottomview = true;
                    break;
                case "home_broadcast":
                    initCustomHomeBroadcast(emptyLayout, margin, side_margin);
                    break;
                case "shop_home":
                    try {
                        // A module_extends that fails to parse is caught and logged, leaving
                        // custom_params as it was.
                        custom_params = new JSONObject(module_extends).optString("custom_params");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initMarginView(emptyLayout, margin);
                    bottomType = 1;
                    hasMainGoods = true;
                    mainGoodsId = extend_type;
                    break;
                case "custom_link":
                    initCustomLink(emptyLayout, margin, module_extends, side_margin);
                    break;
                case "hot_recommend":
                    initCustomHotRecommend(emptyLayout, margin, side_margin);
                    break;
                case "eyeslide_category":
                    flag_has_init_eyeslide_category = true;
                    initCustomSwitchEye(emptyLayout, margin, side_margin);
                    break;
                case "eye_slide_upgrade":
                    initSwitchAsymmetry(emptyLayout, margin, side_margin, module_extends, extend_data);
                    break;
                case "eye_slide":
                    initCustomSlideEye(emptyLayout, margin, side_margin, module_extends, extend_data);
                    break;
                case "eye":
                    initCustomEye(emptyLayout, margin, side_margin, module_extends, extend_data, extend_type);
                    break;
                case "pic":
                    // For example, with otherpos 3 a pic at index 1 is top and a pic at index 5 is
                    // not.
                    boolean isTop = true;
                    if (otherpos != -1) {
                        if (index >= otherpos) {
                            isTop = false;
                        }
                    }
                    boolean isFloat = TextUtils.equals(is_slide, "1");
                    initCustomPic(emptyLayout, margin, side_margin, extend_data, extend_type, isTop, isFloat);
                    break;
                case "seckill":
                    initCustomLimitTime(emptyLayout, margin, side_margin);
                    has_seckill = true;
                    break;
                case "douquan":
                    initCustomDouQuan(emptyLayout, margin, side_margin);
                    break;
                case "focus_pic":
                    initVpPuzzle(emptyLayout, margin, side_margin,extend_data,module_extends);
                    break;
                default:
                    break;
            }
        }
        if (!has_show_search && getHomePageFragment() != null) {
            getHomePageFragment().setTopSearchLayoutNew(null, null);
        }
        // Passes on whether this pass built a seckill module.
        azthDDQUtil.getInstance().setHasSeckill(has_seckill);
        // main goods module without a sector category: build a single bottom tab for it
        if (!has_bottomview && hasMainGoods) {
            // The title image is added only for the goods page type, not for shop_home.
            if (bottomType == 0) {
                commodity_main_img = View.inflate(mContext, R.layout.azthlayout_commodity_main_title, emptyLayout).findViewById(R.id.commodity_main_img);
            }
            List<azthRouteInfoBean> list = new ArrayList<>();
            azthRouteInfoBean bean = new azthRouteInfoBean();
            // A synthetic route whose page is mainGoodsId, which initBottomTab parses back. For
            // example, extend_type 7 becomes page "7" and then pos 7. With an empty module_extends
            // no sector_source of "1" can be read, so the route-list path is taken.
            bean.setPage("" + mainGoodsId);
            bean.setName("title");
            bean.setSub_name("subName");
            list.add(bean);
            initBottomTabByType(list, "");
        }
    }

    /**
     * An empty native_top_content gives the top spacer height 0. Otherwise it is 36dp when the tab
     * row is hidden and 30dp when it is shown.
     */
    private void initHeadTab() {
        boolean has_height = TextUtils.isEmpty(azthAppConfigManager.getInstance().getHomeTemplate().getNative_top_content());
        LinearLayout.LayoutParams viewHeadTopParam = (LinearLayout.LayoutParams) viewHeadTop.getLayoutParams();
        if (has_height) {
            viewHeadTopParam.height = 0;
        } else {
            if (isHideTab) {
                viewHeadTopParam.height = azthCommonUtils.dp2px(mContext, 36);
            } else {
                viewHeadTopParam.height = azthCommonUtils.dp2px(mContext, 30);
            }
        }
        if (isHideTab) {
            viewHeadTab.setVisibility(View.GONE);
            emptyLayout.setPadding(0, 0, 0, 0);
        } else {
            viewHeadTab.setVisibility(View.VISIBLE);
            emptyLayout.setPadding(0, 0, 0, 0);
        }
        // The pager is made non-scrollable with an empty adapter, so the top tabs only report
        // which tab is selected and show no pages of their own.
        if (titleArray == null || titleArray.length == 0) {
            viewHeadTab.setVisibility(View.GONE);
        } else {
            viewPager.setScrollable(false);
            viewPager.setAdapter(new azthEmptyViewPagerAdapter(mContext, titleArray.length));
            tabLayout.setViewPager(viewPager, titleArray);
            // More than six titles show the classify button.
            if (titleArray.length > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);
            }
        }

        tabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The selection is forwarded to the host, and the app bar is expanded so the
                // header is visible.
                if (getHomePageFragment() != null) {
                    getHomePageFragment().onFragmentTopTab(position);
                }
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(true);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean a(int position) {
                return false;
            }
        });
    }

    /**
     * The top margin is the status bar height plus 44dp, so the refresh area starts below the
     * host's header bar. Load more is turned off.
     */
    private void initRefresh() {
        ((FrameLayout.LayoutParams) refreshLayout.getLayoutParams()).topMargin = statusHeight + azthCommonUtils.dp2px(mContext, 44);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the category pages and broadcasts EVENT_HOME_CONTROL_REFRESH.
                // The spinner stops only when EVENT_HOME_UI_CONFIG arrives in onEventChange.
                if (getHomePageFragment() != null) {
                    refreshDisclosureGoods();
                    EventBus.getDefault().post(new azthEventBusBean("EVENT_HOME_CONTROL_REFRESH", true));
                }
            }
        });
    }

    /**
     * Puts the tab flag and titles into the arguments Bundle, which Android keeps when the
     * fragment is recreated; onCreate reads them back.
     */
    public static azthHomeNewTypeFragment newInstance(boolean isHideTab, String[] titleArray) {
        azthHomeNewTypeFragment newFragment = new azthHomeNewTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_PARAM_TAB_HIDE, isHideTab);
        bundle.putStringArray(ARG_PARAM_TAB_TITLE, titleArray);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_new_type;
    }

    /**
     * The whole page is built here; see initCustomList.
     */
    @Override
    public void initData() {
        initCustomList();
    }

    @Override
    public void lazyInitData() {

    }

    /**
     * The minimum height of the collapsing layout is set to 0, so the header can scroll fully out
     * and currentDis can reach totalScrollRange.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        azthStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        collapsingToolbarLayout.setMinimumHeight(0);
        initSteps();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments are read before any view work because initHeadTab depends on isHideTab and
        // titleArray.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isHideTab = getArguments().getBoolean(ARG_PARAM_TAB_HIDE);
            titleArray = getArguments().getStringArray(ARG_PARAM_TAB_TITLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registration follows the view lifecycle and is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        azthStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    /**
     * Handled on the main thread because every branch touches views or UI state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof azthEventBusBean) {
            azthEventBusBean bus = (azthEventBusBean) event;
            switch (bus.getType()) {
                case "EVENT_HOME_PAGE_SHOW":
                    // The event bean is cast to Boolean, so the sender must post a Boolean.
                    azthDDQUtil.getInstance().setHomePageShow((Boolean) bus.getBean());
                    handlerDDQ();
                    break;
                case "EVENT_HOME_UI_CONFIG":
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    break;
                case "EVENT_HOME_BOTTOM_SCROLL_STATE":
                    boolean state = (Boolean) bus.getBean();
                    // The scroll state affects the ad only while the header is fully collapsed:
                    // true shows it and false hides it.
                    if (currentDis != totalScrollRange) {
                        return;
                    }
                    if (state) {
                        animShow();
                    } else {
                        animHide();
                    }
                    break;
                case "event_custom_eye_collect_chaneg":
                    // Ignored unless an eyeslide_category module was built on the last pass.
                    if (flag_has_init_eyeslide_category) {
                        postChangeCustomEye();
                    }
                    break;
                default:
                    break;
            }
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
    }

    /**
     * Loads into the title image that initCustomList inflated. A null url is turned into a safe
     * string first.
     */
    public void setMainImg(String url) {
        azthImageLoader.loadImage(mContext, commodity_main_img, azthStringUtils.safeString(url));
    }

    /**
     * Scrolls the top tab strip back and selects the first tab.
     */
    @Override
    public void setScrollToStart() {
        if (tabLayout != null) {
            tabLayout.scrollTo(0, 0);
            tabLayout.setCurrentTab(0);
        }
    }

    @Override
    public void headBannerOnScroll(int poxs) {
        // The banner position picks a colour from colorInfoList and is bounds-checked; with 3
        // colours, poxs 3 is ignored. The colour is applied only while the header is not fully
        // collapsed.
        if (colorInfoList != null && colorInfoList.size() > 0 && colorInfoList.size() > poxs) {
            if (appBarLayout != null) {
                if (currentDis != appBarLayout.getTotalScrollRange()) {
                    getHomePageFragment().setHeaderBgColor(colorInfoList.get(poxs).getLabel(), colorInfoList.get(poxs).getValue());
                }
            }
        }
    }

    @OnClick(R.id.go_back_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                toTop();
                break;
            default:
                break;
        }
    }

    /**
     * The app bar is expanded only when every bottom page reports that it scrolled to the top.
     */
    private void toTop() {
        boolean isNext = setBottomFragmentsScrollToTop();
        if (isNext) {
            if (appBarLayout != null) {
                appBarLayout.setExpanded(true);
            }
        }
    }

    /**
     * Casts each page to azthBaseHomePageBottomFragment and stops at the first one that returns
     * false. An empty list returns true.
     */
    private boolean setBottomFragmentsScrollToTop() {
        for (int i = 0; i < subFragmentList.size(); i++) {
            boolean isNext = ((azthBaseHomePageBottomFragment) subFragmentList.get(i)).scrollToTop();
            if (!isNext) {
                return false;
            }
        }
        return true;
    }

    /**
     * Simple style gives a grey icon, a white tab row, theme-coloured selected text and a grey
     * refresh header. Otherwise the row is transparent, the text is white and the header colour is
     * -1. The header class follows the same native_top_content test as initHeadTab.
     */
    private void setSimpleHeaderStyle() {
        ivClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openHomeClassify(mContext);
            }
        });
        boolean has_height = TextUtils.isEmpty(azthAppConfigManager.getInstance().getHomeTemplate().getNative_top_content());
        boolean is_simple = azthAppConfigManager.getInstance().isSimpleStyle();
        if (is_simple) {
            ivClassic.setImageResource(R.drawable.azthic_sort_classic_grey);
            ivClassic.setPadding(azthCommonUtils.dp2px(mContext, 16), 0, azthCommonUtils.dp2px(mContext, 16), 0);
            viewHeadTab.setBackgroundColor(azthColorUtils.parseColor("#ffffff"));
            tabLayout.setTextSelectColor(azthAppConfigManager.getInstance().getThemeColor());
            tabLayout.setTextUnselectColor(azthColorUtils.parseColor("#999999"));
            if (has_height) {
                refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, azthColorUtils.parseColor("#999999")));
            } else {
                refreshLayout.setRefreshHeader(new azthShipHomeRefreshHeader(mContext, azthColorUtils.parseColor("#999999")));
            }
        } else {
            ivClassic.setImageResource(R.drawable.azthic_sort_classic);
            viewHeadTab.setBackgroundColor(azthColorUtils.parseColor("#00000000"));
            ivClassic.setPadding(azthCommonUtils.dp2px(mContext, 15), 0, azthCommonUtils.dp2px(mContext, 15), 0);
            tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.white2));
            if (has_height) {
                refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, -1));
            } else {
                refreshLayout.setRefreshHeader(new azthShipHomeRefreshHeader(mContext, -1));
            }
        }
    }
}
