/*
 * Builds the configurable modules of a home page tab by appending views, one after another, to a
 * LinearLayout that the caller supplies. The modules include banners, icon grids, switchable icon
 * pages, marquees, picture puzzles, a web block and several product or content lists fed from the
 * network. Most public builders add an optional 8dp spacer, inflate a layout and pick padding and
 * corner radius from is_highstyle. They then start a request whose callback fills an adapter or
 * hides the module. Banner scrolling pushes blended colors to the parent home fragment. The
 * limited-time module shares azthDDQUtil's state with onResume and onStop, which re-arm or cancel
 * a delayed refresh on ddqHandler.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.azthBaseApplication;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthAppTemplateEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthSlideEyeEntity;
import com.belrovio.entity.azthVpPuzzleEntity;
import com.belrovio.entity.common.azthImageEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthJsonUtils;
import com.belrovio.util.azthListUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipImageViewPager;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.azthTimeCountDownButton;
import com.belrovio.widget.azthUpDownMarqueeView;
import com.belrovio.widget.azthUpDownMarqueeViewAdapter;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.google.gson.Gson;
import com.hjy.baselib.LogUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.DDQListEntity;
import com.lorvalia.pensoar.entity.app.azthModuleExtendsEntity;
import com.lorvalia.pensoar.entity.azthDouQuanBean;
import com.lorvalia.pensoar.entity.azthIframEntity;
import com.lorvalia.pensoar.entity.azthKBGoodsListEntity;
import com.lorvalia.pensoar.entity.azthMovieListEntity;
import com.lorvalia.pensoar.entity.comm.azthHomeBroadcastEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.entity.home.azthDDQEntity;
import com.lorvalia.pensoar.entity.home.azthHotRecommendEntity;
import com.lorvalia.pensoar.entity.meituan.azthElemaTypeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.douyin.azthHomeDouQuanListAdapter;
import com.lorvalia.pensoar.ui.groupBuy.fragment.azthElemaTypeListFragment_home;
import com.lorvalia.pensoar.ui.homePage.adapter.azthCustomEyeCollectCacheBean;
import com.lorvalia.pensoar.ui.homePage.adapter.azthCustomEyeViewPagerAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthHomeHotRecommendAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthHomeLimitTimeAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthHomeLimitTimeTabListAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchResultCommodityAdapter;
import com.lorvalia.pensoar.ui.homePage.azthHomePageFragment;
import com.lorvalia.pensoar.ui.material.adapter.azthSwitchAsyViewPagerAdapter;
import com.lorvalia.pensoar.ui.movie.azthHomeMovieListAdapter;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;
import com.lorvalia.pensoar.widget.azthPuzzleBtView;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupHorizontalView;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses supply headBannerOnScroll and setScrollToStart, and call the public builders in the
 * order the modules should appear. Every builder appends to the end of the layout it is given, so
 * call order is display order. initView must run first because it fills in slideMarginValue, which
 * the padding code uses.
 */
public abstract class azthBaseHomeTypeFragment extends azthBasePageFragment {

    /**
     * Header banner pager. initAds and initAdsStyle2 reassign it, so after several banner builds
     * it points at the last banner created.
     */
    protected azthShipImageViewPager myAdsVp;

    /**
     * Spacer views returned by initMarginView for the hot-recommend and limited-time modules. They
     * are kept so that the error or empty-data callbacks can hide the spacer together with its
     * module. They stay null when no spacer was requested, and those callbacks check for that.
     */
    private View hotMarginView, limitMarginView;
    /**
     * Module roots are kept as fields because the network callbacks run later and must find the
     * view to show or hide. The callbacks null-check them before touching them.
     */
    private View hotRootView, horizontalView, kouBeiView, viewLimitLayout, menuGroupHRootView;
    private azthRoundGradientTextView2 mTvCount;
    private RecyclerView mRecyclerView, mRecyclerViewLimitTime;
    private azthHomeHotRecommendAdapter homeHotRecommendAdapter;
    private azthHomeLimitTimeTabListAdapter timeTabListAdapter;
    private azthCommWebView webView;
    private azthHomeLimitTimeAdapter homeLimitTimeAdapter;
    private azthTimeCountDownButton commodity_time_bt;
    /**
     * Created lazily by stopDDQTimer on the calling thread. Because startDDQTimer clears it before
     * posting, it holds at most one pending refresh request.
     */
    private Handler ddqHandler;
    private ImageView ivJGScrollTip;
    private RecyclerView commonTabLayout;
    private azthUpDownMarqueeView marqueeView;
    private azthKouBeiListAdapter kouBeiListAdapter;

    /**
     * One pair of header colors per banner image, matched by index. It becomes an empty list when
     * the counts differ, which makes the scroll listener skip color blending.
     */
    protected List<azthAppConstants.ColorInfo> colorInfoList;
    /**
     * Corner value handed to the banner pager's setImageResources. Every branch shown here sets it
     * to 0 before use.
     */
    protected int eadius;
    private FrameLayout mAsymViewContentSwitch;
    private azthShipViewPager mAsymViewPager;
    private azthRoundGradientTextView2 mAsymViewPoint1, mAsymViewPoint2;
    private azthRoundGradientLinearLayout2 mAsymViewInsideContentSwitch;

    /**
     * Selected movie tab: 0 for the list fetched with type 0, and 1 for the list fetched with type
     * 1. Tab click handlers compare against it so that tapping the active tab does nothing.
     */
    private int flag_movie_tab_index;
    private List<azthMovieListEntity.MovieInfoBean> moveList_hot;
    private List<azthMovieListEntity.MovieInfoBean> moveList_will;

    /**
     * 10dp converted to pixels in initView. It is the horizontal padding used by modules when
     * is_highstyle is 1, and twice this value is the total width they lose.
     */
    protected int slideMarginValue;

    protected static final String KEY_VP_PUZZLE = "focus_pic";
    private azthSlidingTabLayout mVpTabLayout;
    private ViewPager mVpViewPager;
    private azthRoundGradientLinearLayout2 mVpLayoutPoint;
    private azthRoundGradientTextView2 mVpViewPoint;

    /**
     * One-shot request set by postChangeCustomEye. showSwitchEye consumes it, resets it to false
     * and selects page 0 instead of the default page for that single rebuild.
     */
    private boolean FLAG_SHOW_COLLECT_TAB = false;
    /**
     * Last touch position inside the web module. Each ACTION_MOVE compares against it to decide
     * whether the gesture is mainly horizontal, then stores the new position.
     */
    private float lastWebTouchX, lastWebTouchY;
    /**
     * Status bar height in pixels, measured in initView.
     */
    int statusHeight;
    //切换眼指示器上一次的位移
    private int last;
    //切换眼指示器当前的滑动监听
    private ViewPager.OnPageChangeListener switchEyePageListener;
    /**
     * Set to true once cached data has built the Elema pager. The network response then only
     * refreshes the cache and does not rebuild the pager a second time.
     */
    private boolean flag_elema_has_init = false;

    /**
     * Called with the selected banner index, but only while the tab is visible and a parent home
     * fragment exists.
     */
    public abstract void headBannerOnScroll(int position);

    //    滑动到头部
    public abstract void setScrollToStart();

    //模块圆角大小
    int customModuleRadius = 5;

    /**
     * Copies the route fields one by one into new ExtendsBean objects, because the asymmetric
     * pager adapter renders slide-eye beans rather than route beans. Order is preserved, and an
     * empty input gives an empty list.
     */
    private List<azthSlideEyeEntity.ListBean.ExtendsBean> changeSwitchAysData(List<azthRouteInfoBean> list) {
        List<azthSlideEyeEntity.ListBean.ExtendsBean> mList = new ArrayList<>();
        for (azthRouteInfoBean item : list) {
            azthSlideEyeEntity.ListBean.ExtendsBean mBean = new azthSlideEyeEntity.ListBean.ExtendsBean();
            mBean.setName(item.getName());
            mBean.setImage_full(item.getImage_full());
            mBean.setImage(item.getImage());
            mBean.setPage(item.getPage());
            mBean.setPage_name(item.getPage_name());
            mBean.setExt_array(item.getExt_array());
            mBean.setExt_data(item.getExt_data());
            mBean.setSub_name(item.getSub_name());
            mBean.setType(item.getType());
            mBean.setType_name(item.getType_name());
            mList.add(mBean);
        }
        return mList;
    }

    //有副标题时使用较高的条目高度
    private int getItemHeightSwitchAsy(List<azthSlideEyeEntity.ListBean.ExtendsBean> list, int subNameHeight, int normalHeight) {
        // One item with a non-empty sub_name is enough to use the taller height for the whole
        // page. A null list counts as having no sub names. For example, with arguments 76 and 64,
        // ten items of which one has a subtitle return 76.
        if (list != null) {
            for (azthSlideEyeEntity.ListBean.ExtendsBean bean : list) {
                if (!TextUtils.isEmpty(bean.getSub_name())) {
                    return subNameHeight;
                }
            }
        }
        return normalHeight;
    }

    /**
     * Returns the number of rows needed as the ceiling of count divided by column. For example,
     * count 7 and column 5 give 7/5=1 with remainder 2, so 2 rows; count 10 gives exactly 2.
     */
    private int getSecondPageRow(int count, int column) {
        int row = count / column;
        return count % column != 0 ? row + 1 : row;
    }

    @Override
    public void initView(View view) {
        // Both values are cached once here for the builders. Building any module before initView
        // leaves slideMarginValue at 0, so no module would get side padding.
        statusHeight = azthStatusBarUtil.getStatusBarHeight(mContext);
        slideMarginValue = azthCommonUtils.dip2px(mContext, 10);
    }



    /**
     * Returns the parent fragment when it is one of the two home page fragment types, and null
     * otherwise. Every caller here checks for null, so modules still build when there is no such
     * parent; they just skip the header color and search bar updates.
     */
    public azthBaseHomePageFragment getHomePageFragment() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof azthHomePageNewFragment) {
            return (azthHomePageNewFragment) fragment;
        } else if (fragment instanceof azthHomePageFragment) {
            return (azthHomePageFragment) fragment;
        }

        return null;
    }

    /**
     * Returns the index of the first module whose type is neither "header" nor "pic". It returns
     * -1 for a null or empty list, or when every entry is header or pic. For example, the types
     * [header, pic, goods] give 2.
     */
    public int getOtherModeIndex(List<azthAppTemplateEntity.Index> dataList){
        if (dataList == null || dataList.isEmpty()){
            return -1;
        }

        for (int i=0;i<dataList.size();i++){
            String module_type = dataList.get(i).getModule_type();
            if (!TextUtils.equals(module_type, "header") && !TextUtils.equals(module_type, "pic")){
                return i;
            }
        }
        return -1;
    }


    /**
     * Asks azthDDQUtil whether a refresh is due and either schedules one or cancels any pending
     * one. It is called from onResume, onStop and the countdown finish callback, so page
     * visibility set just before each call feeds into the decision.
     */
    public void handlerDDQ() {
        if (azthDDQUtil.getInstance().needRefresh()) {
            startDDQTimer();
        } else {
            stopDDQTimer();
        }
    }

    /**
     * 主题轮播图
     */
    private void initAds(final ArrayList<azthImageEntity> images, List<azthAppConstants.ColorInfo> colorInfoList, LinearLayout myLayout) {
        // Colors are only kept when there is exactly one pair per image. When they match, the
        // header is painted with the first image's colors at once, so it already fits page 0
        // before any scroll happens.
        this.colorInfoList = colorInfoList;
        if (colorInfoList.size() != images.size()) {
            this.colorInfoList = new ArrayList<>();
        } else {
            if (getHomePageFragment() != null) {
                getHomePageFragment().setHeaderBgColor(this.colorInfoList.get(0).getLabel(), this.colorInfoList.get(0).getValue());
            }
        }

        //幻灯片样式 0:旧幻灯片  1:新幻灯片
        int flag_new_slide = (azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getFocus_type() == 0 ? 1 : 0);

        // A template focus_type of 0 selects the newer inset layout (flag 1); any other value
        // selects the full-width one. Both inflate straight into myLayout, so the banner lands at
        // the current end of the layout.
        View AdsRoot;
        if (flag_new_slide != 0) {
            eadius = 0;
            AdsRoot = View.inflate(mContext, R.layout.azthlayout_view_homepage_ads_viewpager2, myLayout);
        } else {
            eadius = 0;
            AdsRoot = View.inflate(mContext, R.layout.azthlayout_view_homepage_ads_viewpager, myLayout);
        }

        myAdsVp = AdsRoot.findViewById(R.id.home_header_type_ads);

        myAdsVp.setVisibility(View.VISIBLE);

        int screenWidth = azthScreenUtils.getScreenWidth(mContext);

        // Inset style: the height comes from the screen width minus 20dp of margins, scaled by
        // 270/750. For example, 1080px with 20dp=60px at density 3 gives (1080-60)*270/750 =
        // 367px, using integer division.
        if (flag_new_slide != 0) {
            //屏幕宽度-两侧偏移(20) / 图片宽度(750) * 图片高度(270) = 实际 需要的宽高
            int lin_height = (screenWidth - azthScreenUtils.dip2px(mContext, 20)) * 270 / 750;
            FrameLayout.LayoutParams linearLayout_lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lin_height);
            myAdsVp.setLayoutParams(linearLayout_lp);

            myAdsVp.setWindowStyle();
        } else {
            // Full-width style: for example, 1080*270/750 = 388px. The LinearLayout params here
            // differ from the FrameLayout params in the inset branch because the two layouts nest
            // the pager differently.
            int lin_height = screenWidth * 270 / 750;
            LinearLayout.LayoutParams linearLayout_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lin_height);
            myAdsVp.setLayoutParams(linearLayout_lp);
        }

        // A tap on a page opens a route built from that image's type, page, ext_data, page_name
        // and ext_array. The position indexes into the same images list that was given to the
        // pager.
        myAdsVp.setImageResources(eadius, images, new azthShipImageViewPager.ImageCycleViewListener() {

            @Override
            public void onImageClick(int position, View imageView) {

                azthImageEntity info = images.get(position);
                azthPageManager.openRouteInfo(mContext, new azthRouteInfoBean(info.getType(), info.getPage(), info.getExt_data(), info.getPage_name(), info.getExt_array()));
            }
        });

        // Both callbacks return early without a parent home fragment, and act only while the tab
        // is visible. A hidden tab therefore never changes the header colors owned by the parent.
        myAdsVp.setImageCycleViewScrollListener(new azthShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int currentPosition) {
                if (getHomePageFragment() == null) {
                    return;
                }
                if (flag_UIVisible) {
                    headBannerOnScroll(currentPosition);
                }
            }

            @Override
            public void onPageScrolled(int position, int nextposition, float positionOffset) {
                if (getHomePageFragment() == null) {
                    return;
                }
                if (flag_UIVisible) {
                    List<azthAppConstants.ColorInfo> infoList = azthBaseHomeTypeFragment.this.colorInfoList;
                    if (infoList == null || infoList.size() <= 0) {
                        return;
                    }
                    // Blends the current page's and the next page's colors by positionOffset. For
                    // example, an offset of 0.25 gives a color one quarter of the way from the
                    // current toward the next. The size check made when the list was stored
                    // guarantees both indexes exist.
                    int label = azthColorUtils.blendColors(azthColorUtils.parseColor(infoList.get(position).getLabel()), azthColorUtils.parseColor(infoList.get(nextposition).getLabel()), positionOffset);
                    int value = azthColorUtils.blendColors(azthColorUtils.parseColor(infoList.get(position).getValue()), azthColorUtils.parseColor(infoList.get(nextposition).getValue()), positionOffset);
                    getHomePageFragment().setHeaderBgColor(label, value);
                }
            }
        });
    }

    /**
     * 主题轮播图
     */
    private void initAdsStyle2(final ArrayList<azthImageEntity> images, List<azthAppConstants.ColorInfo> colorInfoList,
                                 LinearLayout myLayout, int sideMarginFlag, int topMarginFlag) {
        // Uses the same color rule as initAds: there must be one pair per image, otherwise colors
        // are dropped and the header is first painted with entry 0.
        this.colorInfoList = colorInfoList;
        if (colorInfoList.size() != images.size()) {
            this.colorInfoList = new ArrayList<>();
        } else {
            if (getHomePageFragment() != null) {
                getHomePageFragment().setHeaderBgColor(this.colorInfoList.get(0).getLabel(), this.colorInfoList.get(0).getValue());
            }
        }
        View AdsRoot;
        // This variant always inflates the inset layout. The margin layout below is decided by the
        // two flags rather than by the template's focus type.
        AdsRoot = View.inflate(mContext, R.layout.azthlayout_view_homepage_ads_viewpager2, myLayout);
        eadius = 0;

        View CUSTOM_HOMEHEADER_AD_MARGIN = ((androidx.cardview.widget.CardView) AdsRoot.findViewById(R.id.home_header_ads_root));


        myAdsVp = AdsRoot.findViewById(R.id.home_header_type_ads);

        myAdsVp.setVisibility(View.VISIBLE);

        int screenWidth = azthScreenUtils.getScreenWidth(mContext);

        // When both flags are 0, the banner is full width with a 270/750 height and the card
        // margins are set to zero. Any non-zero flag reduces the width by twice
        // slideMarginValue, and gives the card slideMarginValue on each side and 10dp on top.
        if (sideMarginFlag == 0 && topMarginFlag == 0) {
            int lin_height = screenWidth * 270 / 750;
            FrameLayout.LayoutParams linearLayout_lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lin_height);
            myAdsVp.setLayoutParams(linearLayout_lp);

            // Casting the existing params relies on the card being a direct child of a
            // LinearLayout in the inflated layout.
            LinearLayout.LayoutParams linearLayoutMargin_lp = (LinearLayout.LayoutParams) CUSTOM_HOMEHEADER_AD_MARGIN.getLayoutParams();
            linearLayoutMargin_lp.setMargins(0, 0, 0, 0);
        } else {
            //屏幕宽度-两侧偏移 / 图片宽度(750) * 图片高度(270) = 实际 需要的宽高
            int lin_height = (screenWidth - slideMarginValue * 2) * 270 / 750;
            FrameLayout.LayoutParams linearLayout_lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lin_height);
            myAdsVp.setLayoutParams(linearLayout_lp);

            myAdsVp.setWindowStyle();

            LinearLayout.LayoutParams linearLayoutMargin_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutMargin_lp.setMargins(slideMarginValue, azthScreenUtils.dip2px(mContext, 10), slideMarginValue, 0);
            CUSTOM_HOMEHEADER_AD_MARGIN.setLayoutParams(linearLayoutMargin_lp);
        }

        // Click handling and the two scroll callbacks behave exactly as in initAds: a tap opens
        // the route for the tapped image, and colors blend only when a parent exists and the tab
        // is visible.
        myAdsVp.setImageResources(eadius, images, new azthShipImageViewPager.ImageCycleViewListener() {


            @Override
            public void onImageClick(int position, View imageView) {

                azthImageEntity info = images.get(position);
                azthPageManager.openRouteInfo(mContext, new azthRouteInfoBean(info.getType(), info.getPage(), info.getExt_data(), info.getPage_name(), info.getExt_array()));
            }
        });

        myAdsVp.setImageCycleViewScrollListener(new azthShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int currentPosition) {
                if (getHomePageFragment() == null) {
                    return;
                }
                if (flag_UIVisible) {

                    headBannerOnScroll(currentPosition);

                }
            }

            @Override
            public void onPageScrolled(int position, int nextposition, float positionOffset) {
                if (getHomePageFragment() == null) {
                    return;
                }

                if (flag_UIVisible) {
                    List<azthAppConstants.ColorInfo> infoList = azthBaseHomeTypeFragment.this.colorInfoList;
                    if (infoList == null || infoList.size() <= 0) {
                        return;
                    }
                    int label = azthColorUtils.blendColors(azthColorUtils.parseColor(infoList.get(position).getLabel()), azthColorUtils.parseColor(infoList.get(nextposition).getLabel()), positionOffset);
                    int value = azthColorUtils.blendColors(azthColorUtils.parseColor(infoList.get(position).getValue()), azthColorUtils.parseColor(infoList.get(nextposition).getValue()), positionOffset);
                    getHomePageFragment().setHeaderBgColor(label, value);
                }
            }
        });
    }

    /**
     * 自由焦点图
     */
    private void initFocusAds(final ArrayList<azthImageEntity> images, LinearLayout myLayout, int is_highstyle, boolean is_fllow) {
        // Nothing is added for an empty list. Otherwise only the first image decides the height of
        // the whole pager, so later images of another aspect ratio are fitted into that height.
        if (images.size() == 0) {
            return;
        }
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_free_focus_ad, null);
        View mContentView = rootView.findViewById(R.id.view_content_free_focus);
        setRootViewBgByMarginTransparent(mContentView);
        final azthShipImageViewPager mFocusVp = rootView.findViewById(R.id.shipViewPager);
        // The follow-background variants force a transparent pager. The others use the template
        // rule from setRootViewBgByMarginTransparent.
        if (is_fllow) {
            setRootViewBgTransparent(mFocusVp);
        } else {
            setRootViewBgByMarginTransparent(mFocusVp);
        }
        int screenWidth = azthScreenUtils.getScreenWidth(mContext);
        // High style pads the container by one slide margin on each side and removes both paddings
        // from the width used for the height calculation.
        if (is_highstyle == 1) {
            mContentView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            screenWidth -= slideMarginValue * 2;
        } else {
            mContentView.setPadding(0, 0, 0, 0);
        }
        myLayout.addView(rootView);
        final int imgWidth = screenWidth;
        // Loads the first image into a throwaway ImageView only to learn its bitmap size. The
        // pager gets its images only after this succeeds, and a failed load leaves the module
        // empty.
        azthImageLoader.loadImageWithListener(mContext, new ImageView(getContext()), images.get(0).getUrl(), 0, 0, new azthImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFailed(ImageView imageView, String imageUrl) {
            }

            @Override
            public void onLoadSuccess(ImageView imageView, String imageUrl, Bitmap bitmap) {
                // Guards against the callback arriving after the fragment has lost its context.
                if (mContext == null) {
                    return;
                }
                // Keeps the image's aspect ratio across the available width. For example, a width
                // of 1020px and a 750x300 bitmap give 1020*300/750 = 408px.
                int height = imgWidth * bitmap.getHeight() / bitmap.getWidth();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                mFocusVp.setLayoutParams(lp);
                mFocusVp.setImageResources(images, new azthShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        azthImageEntity info = images.get(position);
                        azthPageManager.openRouteInfo(mContext, new azthRouteInfoBean(info.getType(), info.getPage(), info.getExt_data(), info.getPage_name(), info.getExt_array()));
                    }
                });
            }
        });
    }

    /**
     * 分区标题入口(区分模板1)
     *
     * @param menuGroupBeans
     * @param myLayout
     */
    private void initMenuGroupView(int menuType, List<azthMenuGroupBean> menuGroupBeans, boolean hasSubName, LinearLayout myLayout,
                                   int maxRow, int margin_mode, int icon_size_swith, boolean is_fllow) {
        // No view is added when there are no entries. Note that menuGroupHRootView is overwritten
        // by each build, so it holds the latest menu group only.
        if (menuGroupBeans.size() > 0) {
            menuGroupHRootView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_slide_eye, null);
            View mCUSTOM_HOME_EYE = menuGroupHRootView.findViewById(R.id.view_content_slide_eye);
            ImageView ivJGScrollTip = menuGroupHRootView.findViewById(R.id.iv_scroll_tip);
            setRootViewBgByMarginTransparent(mCUSTOM_HOME_EYE);
            androidx.cardview.widget.CardView mCUSTOM_HOME_EYE_ITEM = menuGroupHRootView.findViewById(R.id.view_content_inside_slide_eye);
            azthMenuGroupHorizontalView azthMenuGroupView = menuGroupHRootView.findViewById(R.id.menu_group_h_view);

            azthMenuGroupView.setBackgroundColor(getResources().getColor(R.color.white));
            myLayout.addView(menuGroupHRootView);
            if (is_fllow) {
                setRootViewBgTransparent(mCUSTOM_HOME_EYE);
            } else {
                setRootViewBgByMarginTransparent(mCUSTOM_HOME_EYE);
            }
            // Callers pass is_highstyle as menuType. A value of 1 gives side padding, a rounded
            // card and an inner margin of both paddings combined so the menu width matches the
            // padded card.
            if (menuType == 1) {
                mCUSTOM_HOME_EYE.setPadding(slideMarginValue, 0, slideMarginValue, 0);
                mCUSTOM_HOME_EYE_ITEM.setRadius(azthCommonUtils.dip2px(mContext, customModuleRadius));
                azthMenuGroupView.setMargin(slideMarginValue * 2);
            } else {
                mCUSTOM_HOME_EYE.setPadding(0, 0, 0, 0);
                mCUSTOM_HOME_EYE_ITEM.setRadius(0);
                azthMenuGroupView.setMargin(0);
            }

            azthMenuGroupView.setMenuDatas(menuGroupBeans, hasSubName, maxRow, margin_mode, icon_size_swith, null);
            //判断第一页是否铺满，铺满的话，不显示左右滑动的提示图标
            boolean isHideTip;
            // The first page holds maxRow rows of five icons. With maxRow 2, up to 10 entries fit
            // on one page and the scroll tip stays hidden; 11 entries show it.
            if (menuGroupBeans.size() <= maxRow * 5) {
                isHideTip = true;
            } else {
                isHideTip = false;
            }
            // The tip is keyed by "eye_slide" in shared preferences, starts from page 0 and is
            // hidden for good once the user scrolls to another page.
            showTipAnim2("eye_slide", ivJGScrollTip, azthMenuGroupView, 0, isHideTip);
        }
    }

    /**
     * Requests page 1 with 10 goods for the sector id and fills the given view when the response
     * arrives. There is no error override here, so a failure leaves the view as it was inflated.
     */
    private void initHorizontalCommodityDatas(int id, View view) {
        azthNetManager.getInstance().getApi(azthNetApi.class).getSectorGoods("", id, 1, 10).enqueue(new azthNewSimpleHttpCallback<azthCommodityListEntity>(mContext) {
            @Override
            public void success(azthCommodityListEntity bean) {
                super.success(bean);
                azthCommodityListEntity.Sector_infoBean sector_info = bean.getSector_info();
                ImageView ivBig = view.findViewById(R.id.iv_big);
                RecyclerView recyclerView = view.findViewById(R.id.layout_horizontal_commodity_recyclerView);
                View ll_horizontal_commodity_tittle = view.findViewById(R.id.ll_horizontal_commodity_tittle);
                ImageView horizontal_commodity_view_icon = view.findViewById(R.id.horizontal_commodity_view_icon);
                TextView horizontal_commodity_view_tittle = view.findViewById(R.id.horizontal_commodity_view_tittle);
                TextView horizontal_commodity_goto_more = view.findViewById(R.id.horizontal_commodity_goto_more);

                recyclerView.setNestedScrollingEnabled(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                // Missing sector info is treated as an empty bean, so every header value becomes
                // an empty string and the last branch hides the title row.
                if (sector_info == null) {
                    sector_info = new azthCommodityListEntity.Sector_infoBean();
                }
                String img = azthStringUtils.nullToEmpty(sector_info.getSector_img_hor());
                String icon = azthStringUtils.nullToEmpty(sector_info.getSector_icon());
                String name = azthStringUtils.nullToEmpty(sector_info.getName());
                // Header priority: the horizontal banner image first, then the icon with its name
                // and "more" link, otherwise nothing. Both clickable paths open the same sector
                // page, using the name and the id turned into a string.
                if (!TextUtils.isEmpty(img)) {
                    ivBig.setVisibility(View.VISIBLE);
                    ll_horizontal_commodity_tittle.setVisibility(View.GONE);
                    azthImageLoader.loadImage(mContext, ivBig, img);
                    ivBig.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            azthPageManager.openPlateCommodityType(mContext, name, id + "");
                        }
                    });
                } else if (!TextUtils.isEmpty(icon)) {
                    ivBig.setVisibility(View.GONE);
                    ll_horizontal_commodity_tittle.setVisibility(View.VISIBLE);
                    azthImageLoader.loadImage(mContext, horizontal_commodity_view_icon, icon);
                    horizontal_commodity_view_tittle.setText(name);
                    horizontal_commodity_goto_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            azthPageManager.openPlateCommodityType(mContext, name, id + "");
                        }
                    });
                } else {
                    ll_horizontal_commodity_tittle.setVisibility(View.GONE);
                }

//                列表
                List<azthCommodityListEntity.CommodityInfo> commodity_list = bean.getList();
                // A null list gives an empty adapter instead of failing in the loop.
                if (commodity_list == null) {
                    commodity_list = new ArrayList<>();
                }
                List<azthCommodityInfoBean> datas = new ArrayList<>();
                // Maps each listed product onto a commodity bean field by field. An is_collect of
                // 1 marks it as collected. The upgrade earning fields are copied only when that
                // nested object is present.
                for (int i = 0; i < commodity_list.size(); i++) {
                    azthCommodityInfoBean item = new azthCommodityInfoBean();
                    item.setCommodityId(commodity_list.get(i).getOrigin_id());
                    item.setTag_list(commodity_list.get(i).getTag_list());
                    item.setBiz_scene_id(commodity_list.get(i).getBiz_scene_id());
                    item.setName(commodity_list.get(i).getTitle());
                    item.setSubTitle(commodity_list.get(i).getSub_title());
                    item.setIntroduce(commodity_list.get(i).getIntroduce());
                    item.setPicUrl(azthPicSizeUtils.resizeUrl(commodity_list.get(i).getImage()));
                    item.setBrokerage(commodity_list.get(i).getFan_price());
                    item.setFan_price_share(commodity_list.get(i).getFan_price_share());
                    item.setSubsidy_price(commodity_list.get(i).getSubsidy_price());
                    item.setCoupon(commodity_list.get(i).getQuan_price());
                    item.setOriginalPrice(commodity_list.get(i).getOrigin_price());
                    item.setRealPrice(commodity_list.get(i).getCoupon_price());
                    item.setSalesNum(commodity_list.get(i).getSales_num());
                    item.setWebType(commodity_list.get(i).getType());
                    item.setIs_pg(commodity_list.get(i).getIs_pg());
                    item.setIs_lijin(commodity_list.get(i).getIs_lijin());
                    item.setSubsidy_amount(commodity_list.get(i).getSubsidy_amount());
                    item.setCollect(commodity_list.get(i).getIs_collect() == 1);
                    item.setStoreName(commodity_list.get(i).getShop_title());
                    item.setStoreId(commodity_list.get(i).getShop_id());
                    item.setCouponUrl(commodity_list.get(i).getQuan_link());
                    item.setCouponStartTime(commodity_list.get(i).getCoupon_start_time());
                    item.setCouponEndTime(commodity_list.get(i).getCoupon_end_time());
                    item.setActivityId(commodity_list.get(i).getQuan_id());
                    item.setDiscount(commodity_list.get(i).getDiscount());
                    item.setBrokerageDes(commodity_list.get(i).getTkmoney_des());
                    item.setSearch_id(commodity_list.get(i).getSearch_id());
                    item.setIs_custom(commodity_list.get(i).getIs_custom());
                    item.setIs_lijin(commodity_list.get(i).getIs_lijin());
                    item.setSubsidy_amount(commodity_list.get(i).getSubsidy_amount());
                    azthCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean mUpgradeEarnMsgBean = commodity_list.get(i).getUpgrade_earn_msg();
                    if (mUpgradeEarnMsgBean != null) {
                        item.setUpgrade_go(mUpgradeEarnMsgBean.getGo());
                        item.setUpgrade_money(mUpgradeEarnMsgBean.getMoney());
                        item.setUpgrade_msg(mUpgradeEarnMsgBean.getMsg());
                        item.setNative_url(mUpgradeEarnMsgBean.getNative_url());

                    }
                    datas.add(item);
                }
                // Uses the horizontal item type with an ad footer enabled. The adapter is replaced
                // on every successful response.
                azthSearchResultCommodityAdapter adapter = new azthSearchResultCommodityAdapter(mContext, datas, azthSearchResultCommodityAdapter.TYPE_HORIZONTAL);
                adapter.enableAdFooter();
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Builds the module empty and then fills it through getHotRecommend. Padding and radius are
     * applied after the view is added, exactly as in the other modules.
     */
    private void initHotRecommend(LinearLayout myLayout, int is_highstyle) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.azthhome_head_hot_recommend, myLayout, false);
        hotRootView = rootView.findViewById(R.id.fl_content_hot_recommend);
        mTvCount = rootView.findViewById(R.id.tv_count);
        azthRoundGradientTextView2 tvMore = rootView.findViewById(R.id.tv_more);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        CardView mCUSTOM_HOME_EYE_ITEM = rootView.findViewById(R.id.view_inside_content_hot_recommend);
        setRootViewBgByMarginTransparent(hotRootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        homeHotRecommendAdapter = new azthHomeHotRecommendAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(homeHotRecommendAdapter);
        homeHotRecommendAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Opening a detail requires login. The item is read from the adapter at tap time,
                // so it reflects the data loaded most recently.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openHotRecommendDetail(mContext, (azthHotRecommendEntity.ListBean) adapter.getItem(position));
                    }
                });

            }
        });


        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openDouQuanList(mContext);
            }
        });

        ((LinearLayout) myLayout).addView(rootView);
        if (is_highstyle == 1) {
            hotRootView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(azthCommonUtils.dip2px(mContext, customModuleRadius));
        } else {
            hotRootView.setPadding(0, 0, 0, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(0);
        }
        getHotRecommend();

    }

    /**
     * Fetches page 1 with 3 entries. An error or an empty list hides both the module and its
     * spacer. Otherwise the buying count text and the list are shown, and the module becomes
     * visible again if an earlier response had hidden it.
     */
    private void getHotRecommend() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getSuperAdList(1, 3).enqueue(new azthNewSimpleHttpCallback<azthHotRecommendEntity>(mContext) {

            @Override
            public void error(int code, String msg) {
                if (hotRootView != null) {
                    hotRootView.setVisibility(View.GONE);
                    if (hotMarginView != null) {
                        hotMarginView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void success(azthHotRecommendEntity bean) {
                super.success(bean);
                // The module may not have been built when the response arrives; nothing is changed
                // in that case.
                if (hotRootView == null) {
                    return;
                }
                mTvCount.setText(azthStringUtils.nullToEmpty(bean.getBuying()));
                List<azthHotRecommendEntity.ListBean> list = bean.getList();
                if (list == null || list.size() == 0) {
                    hotRootView.setVisibility(View.GONE);
                    if (hotMarginView != null) {
                        hotMarginView.setVisibility(View.GONE);
                    }
                } else {
                    hotRootView.setVisibility(View.VISIBLE);
                    homeHotRecommendAdapter.setNewData(list);
                }
            }
        });
    }

//----------------------------------------------------------------------------------------------

    /**
     * 限时秒杀
     */
    private void initLimitTime(LinearLayout myLayout, int is_highstyle) {
        // Time tabs and goods are both horizontal lists. Their data arrives through the
        // azthDDQUtil listener registered below, not through a direct request callback.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.azthhome_head_limit_time, myLayout, false);
        viewLimitLayout = rootView.findViewById(R.id.fl_content_limit_time);
        setRootViewBgByMarginTransparent(viewLimitLayout);

        azthRoundGradientLinearLayout2 mCUSTOM_HOME_EYE_ITEM = rootView.findViewById(R.id.view_inside_content_limit_time);
        commonTabLayout = rootView.findViewById(R.id.slide_tab_layout);
        mRecyclerViewLimitTime = rootView.findViewById(R.id.recycler_view_limit_time);
        commodity_time_bt = rootView.findViewById(R.id.commodity_time_bt);
        commodity_time_bt.setTextSize(10f);
        commodity_time_bt.setDotColor(azthColorUtils.parseColor("#333333"));
        commonTabLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        timeTabListAdapter = new azthHomeLimitTimeTabListAdapter(new ArrayList<>());
        commonTabLayout.setAdapter(timeTabListAdapter);
        // Selecting a tab highlights it and tells azthDDQUtil to switch to that tab's time. The
        // new goods then come back through onGoodsData.
        timeTabListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                timeTabListAdapter.setSelectedPosition(position);
                azthDDQEntity.RoundsListBean item = (azthDDQEntity.RoundsListBean) adapter.getItem(position);
                if (item != null) {
                    azthDDQUtil.getInstance().selectTime(item.getDdqTime());
                }
            }
        });
        mRecyclerViewLimitTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        homeLimitTimeAdapter = new azthHomeLimitTimeAdapter(new ArrayList<>());
        mRecyclerViewLimitTime.setAdapter(homeLimitTimeAdapter);
        homeLimitTimeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Any goods tap opens the full limited-time page with azthDDQUtil's current data
                // and the tab that is selected at that moment.
                azthPageManager.openTimeLimitBuy(mContext, azthDDQUtil.getInstance().getDdqData(), timeTabListAdapter.getSelectedItem());
            }
        });

        myLayout.addView(rootView);
        if (is_highstyle == 1) {
            viewLimitLayout.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(customModuleRadius);
        } else {
            viewLimitLayout.setPadding(0, 0, 0, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(0);
        }

        // When the countdown reaches zero, handlerDDQ decides whether to schedule a data refresh 2
        // seconds later.
        commodity_time_bt.setOnPresellFinishListener(new azthTimeCountDownButton.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                handlerDDQ();
            }
        });

        // The listener is set before requestData below, so the first response has a receiver. Each
        // callback null-checks its view because it may fire after the views change.
        azthDDQUtil.getInstance().setOnFirstDataListener(new azthDDQUtil.OnDataListener() {
            @Override
            public void onTabData(DDQListEntity ddqListEntity) {
                if (timeTabListAdapter != null) {
                    timeTabListAdapter.setNewData(ddqListEntity.getTimeTabList());
                    timeTabListAdapter.setSelectedPosition(ddqListEntity.getCurrentIndex());
                    timeTabListAdapter.setCurrentTime(ddqListEntity.getDdqTime());
                }
            }

            @Override
            public void onCountDown(String time) {
                if (commodity_time_bt != null) {
                    // The server time string must match the yyyy-MM-dd HH:mm:ss pattern given
                    // here.
                    commodity_time_bt.start(time, "yyyy-MM-dd HH:mm:ss");
                }
            }

            @Override
            public void onGoodsData(List<azthDDQEntity.GoodsListBean> datas) {
                if (homeLimitTimeAdapter != null) {
                    // Copies the goods into a new list, and a null list becomes an empty one, so
                    // the adapter never holds null.
                    List<azthDDQEntity.GoodsListBean> list = new ArrayList<>();
                    if (datas != null) {
                        list.addAll(datas);
                    }
                    homeLimitTimeAdapter.setNewData(list);
                }
            }

            @Override
            public void onError() {
                if (limitMarginView != null) {
                    limitMarginView.setVisibility(View.GONE);
                }
                if (viewLimitLayout != null) {
                    viewLimitLayout.setVisibility(View.GONE);
                }
            }
        });


        //请求秒杀数据
        azthDDQUtil.getInstance().requestData(mContext);
    }

    /**
     * 电影票
     */
    private void initMovieTickets(LinearLayout myLayout, int is_highstyle, boolean is_fllow) {
        // Builds the movie module with two tabs backed by two lists requested separately.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_home_movie_tickets, myLayout, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        View mCUSTOM_HOME_EYE = rootView.findViewById(R.id.view_content_movie);
        if (is_fllow) {
            setRootViewBgTransparent(mCUSTOM_HOME_EYE);
        } else {
            setRootViewBgByMarginTransparent(mCUSTOM_HOME_EYE);
        }
        CardView mCUSTOM_HOME_EYE_ITEM = rootView.findViewById(R.id.view_content_inside_movie);
        View movie_goto_more = rootView.findViewById(R.id.movie_goto_more);
        TextView movie_tab_hot = rootView.findViewById(R.id.movie_tab_hot);
        TextView movie_tab_will = rootView.findViewById(R.id.movie_tab_will);

        // Each build resets both lists and goes back to tab 0, so the tab state never carries over
        // from an earlier build.
        moveList_hot = new ArrayList<>();
        moveList_will = new ArrayList<>();
        flag_movie_tab_index = 0;
        myLayout.addView(rootView);
        if (is_highstyle == 1) {
            mCUSTOM_HOME_EYE.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(azthCommonUtils.dip2px(this.mContext, customModuleRadius));
        } else {
            mCUSTOM_HOME_EYE.setPadding(0, 0, 0, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(0);
        }
        movie_goto_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openHomeH5(mContext);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        azthHomeMovieListAdapter movieListAdapter = new azthHomeMovieListAdapter(new ArrayList<>());
        recyclerView.setAdapter(movieListAdapter);
        movieListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthPageManager.openHomeH5(mContext);
            }
        });

        movie_tab_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs swaps the styling: the active tab gets 15sp, #333333 and fake
                // bold; the other gets 12sp and #666666. The tab's stored list then goes into the
                // adapter.
                if (flag_movie_tab_index == 0) {
                    return;
                } else {
                    movie_tab_hot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    movie_tab_will.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    movie_tab_hot.setTextColor(azthColorUtils.parseColor("#333333"));
                    movie_tab_will.setTextColor(azthColorUtils.parseColor("#666666"));
                    movie_tab_hot.getPaint().setFakeBoldText(true);
                    movie_tab_will.getPaint().setFakeBoldText(false);

                    movieListAdapter.setNewData(moveList_hot);
                    flag_movie_tab_index = 0;
                }
            }
        });
        movie_tab_will.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag_movie_tab_index == 1) {
                    return;
                } else {
                    movie_tab_hot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    movie_tab_will.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    movie_tab_hot.setTextColor(azthColorUtils.parseColor("#666666"));
                    movie_tab_will.setTextColor(azthColorUtils.parseColor("#333333"));
                    movie_tab_hot.getPaint().setFakeBoldText(false);
                    movie_tab_will.getPaint().setFakeBoldText(true);

                    movieListAdapter.setNewData(moveList_will);
                    flag_movie_tab_index = 1;
                }

            }
        });

        // The type 0 list is shown as soon as it arrives. The type 1 list is only stored and
        // appears when its tab is tapped. A failed type 0 request leaves the list empty.
        azthNetManager.getInstance().getApi(azthNetApi.class).getFilmList(0, 1, 10).enqueue(new azthNewSimpleHttpCallback<azthMovieListEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
            }

            @Override
            public void success(azthMovieListEntity bean) {
                super.success(bean);
                moveList_hot = bean.getList();
                movieListAdapter.setNewData(moveList_hot);
            }
        });
        azthNetManager.getInstance().getApi(azthNetApi.class).getFilmList(1, 1, 10).enqueue(new azthNewSimpleHttpCallback<azthMovieListEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            @Override
            public void success(azthMovieListEntity bean) {
                super.success(bean);
                moveList_will = bean.getList();
            }
        });
    }

    /**
     * 广告+资讯
     *
     * @param myLayout
     */
    private void initMarquee(final LinearLayout myLayout, int is_highstyle) {
        //自定制跑马灯
        View rootView = View.inflate(mContext, R.layout.azthitem_marquee, myLayout);
        ImageView marqueeTitlePic = rootView.findViewById(R.id.marquee_title_pic);
        marqueeView = rootView.findViewById(R.id.home_marquee_view);
        azthRoundGradientLinearLayout2 mCUSTOM_HOME_EYE_ITEM = rootView.findViewById(R.id.ll_marquee);
        View mCUSTOM_HOME_EYE = rootView.findViewById(R.id.view_content_marquee);
        setRootViewBgByMarginTransparent(mCUSTOM_HOME_EYE);
        if (is_highstyle == 1) {
            mCUSTOM_HOME_EYE.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(customModuleRadius);
        } else {
            mCUSTOM_HOME_EYE.setPadding(0, 0, 0, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(0);
        }
        // The title image comes from the app config. When it is empty, the image from the layout
        // stays.
        String broadcastBanner = azthAppConfigManager.getInstance().getAppCfg().getBroadcast_banner();
        if (!TextUtils.isEmpty(broadcastBanner)) {
            azthImageLoader.loadImage(mContext, marqueeTitlePic, broadcastBanner);
        }
        // The whole broadcast list becomes the marquee adapter. Nothing happens on error, so the
        // marquee stays empty.
        azthNetManager
                .getInstance()
                .getApi(azthNetApi.class)
                .getHomeBroadcast("")
                .enqueue(new azthNewSimpleHttpCallback<azthHomeBroadcastEntity>(mContext) {
                    @Override
                    public void success(azthHomeBroadcastEntity response) {
                        super.success(response);
                        //通告滚动播放
                        final List<azthHomeBroadcastEntity.BroadcastInfo> msgList = response.getBroadcastInfoList();
                        azthUpDownMarqueeViewAdapter<azthHomeBroadcastEntity.BroadcastInfo> viewAdapter = new azthUpDownMarqueeViewAdapter<azthHomeBroadcastEntity.BroadcastInfo>(msgList) {
                            @Override
                            public View createItemView(azthUpDownMarqueeView parent, int position, azthHomeBroadcastEntity.BroadcastInfo data) {
                                View view = LayoutInflater.from(mContext).inflate(R.layout.azthitem_marquee_layout, null);
                                TextView tittle = view.findViewById(R.id.marquee_title);
                                TextView text = view.findViewById(R.id.marquee_content);
                                String title = data.getTitle();
                                // Without a title, the message is shown with <em> spans
                                // highlighted and the title view is hidden. With a title, the
                                // title text goes into the content view and the title view is
                                // shown.
                                if (TextUtils.isEmpty(title)) {
                                    tittle.setVisibility(View.GONE);
                                    //将<em>标签中的文字高亮加粗
                                    String msg = azthStringUtils.nullToEmpty(data.getMsg());
                                    // The pattern is non-greedy, so each pair is replaced
                                    // separately. For example, "a<em>b</em>c<em>d</em>" turns b
                                    // and d each into red bold font tags, which Html.fromHtml then
                                    // renders.
                                    Pattern p = Pattern.compile("<em>(.*?)</em>");
                                    Matcher m = p.matcher(msg);
                                    while (m.find()) {
                                        String str = m.group();
                                        String ys = str.replace("<em>", "").replace("</em>", "");
                                        msg = msg.replace(str, String.format("<font color='#D0021B'><b>%s</b></font>", ys));
                                    }
                                    text.setText(Html.fromHtml(msg));
                                } else {
                                    tittle.setVisibility(View.VISIBLE);
                                    text.setText(title);
                                }
                                return view;
                            }

                            @Override
                            public void onItemClick(int position, View view, azthHomeBroadcastEntity.BroadcastInfo data) {
                                super.onItemClick(position, view, data);
                                // An item is clickable only when its ext_data route exists. Items
                                // without one ignore taps.
                                azthRouteInfoBean routeInfoBean = data.getExt_data();
                                if (routeInfoBean != null) {
                                    azthPageManager.openRouteInfo(mContext, routeInfoBean);
                                }
                            }
                        };
                        marqueeView.setViewAdapter(viewAdapter);
                    }
                });
    }

    /**
     * 抖券
     */
    private void initDouQuanView(LinearLayout myLayout, int is_highstyle) {
        // Builds the DouQuan module. The list is created only when the request succeeds.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_home_douquan, myLayout, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        View mContentView = rootView.findViewById(R.id.view_content_douquan);
        setRootViewBgByMarginTransparent(mContentView);
        CardView mInsideView = rootView.findViewById(R.id.view_content_inside_douquan);
        myLayout.addView(rootView);
        if (is_highstyle == 1) {
            mContentView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mInsideView.setRadius(azthCommonUtils.dip2px(mContext, customModuleRadius));
        } else {
            mContentView.setPadding(0, 0, 0, 0);
            mInsideView.setRadius(0);
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).getDouQuanList(0, 1, 10).enqueue(new azthNewSimpleHttpCallback<azthDouQuanBean>(mContext) {
            @Override
            public void error(int code, String msg) {
            }

            @Override
            public void success(azthDouQuanBean douQuanBean) {
                super.success(douQuanBean);
                // The layout manager and adapter are set only on success, so a failed request
                // leaves an empty RecyclerView inside the module.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                BaseQuickAdapter<azthDouQuanBean.ListBean, BaseViewHolder> douQuanAdapter = new azthHomeDouQuanListAdapter(douQuanBean.getList());
                recyclerView.setAdapter(douQuanAdapter);
                douQuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Writes the whole list to the data cache before opening the video page at
                        // the tapped position, with the constants 1 and 0 passed along.
                        azthDataCacheUtils.saveList(azthBaseApplication.getInstance(), douQuanBean.getList());
                        azthPageManager.openVideoList(mContext, 1, position, 0);
                    }
                });
            }
        });
    }

    /**
     * 口碑推荐
     *
     * @param myLayout
     */
    private void initKouBei(final LinearLayout myLayout, int is_highstyle, boolean is_fllow) {
        // Builds the KouBei module and keeps its root in kouBeiView so that requestKouBei can hide
        // it later.
        kouBeiView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_home_koubei, myLayout, false);
        View mCUSTOM_HOME_EYE = kouBeiView.findViewById(R.id.view_content_koubei);
        CardView mCUSTOM_HOME_EYE_ITEM = kouBeiView.findViewById(R.id.view_content_inside_koubei);
        View koubei_goto_more = kouBeiView.findViewById(R.id.koubei_goto_more);
        RecyclerView recyclerView = kouBeiView.findViewById(R.id.recycler_view);
        if (is_fllow) {
            setRootViewBgTransparent(mCUSTOM_HOME_EYE);
        } else {
            setRootViewBgByMarginTransparent(mCUSTOM_HOME_EYE);
        }

        if (is_highstyle == 1) {
            mCUSTOM_HOME_EYE.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(azthCommonUtils.dip2px(this.mContext, customModuleRadius));
        } else {
            mCUSTOM_HOME_EYE.setPadding(0, 0, 0, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(0);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        kouBeiListAdapter = new azthKouBeiListAdapter(new ArrayList<>());
        recyclerView.setAdapter(kouBeiListAdapter);

        myLayout.addView(kouBeiView);
        koubei_goto_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toKouBeiH5();
            }
        });

        kouBeiListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                toKouBeiH5();
            }
        });

        // Data loads after the view is attached. An error or an empty response hides the module.
        requestKouBei();


    }

    private void requestKouBei() {
        // Requests page 1. A non-empty list makes the module visible and replaces the adapter
        // data.
        azthNetManager.getInstance().getNetApi().getKbGoodsList(1).enqueue(new azthNewSimpleHttpCallback<azthKBGoodsListEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                if (kouBeiView != null) {
                    kouBeiView.setVisibility(View.GONE);
                }
            }

            @Override
            public void success(azthKBGoodsListEntity entity) {
                super.success(entity);
                if (kouBeiView == null) {
                    return;
                }
                List<azthKBGoodsListEntity.ListBean> list = entity.getList();
                if (list == null || list.size() == 0) {
                    kouBeiView.setVisibility(View.GONE);
                } else {
                    kouBeiView.setVisibility(View.VISIBLE);
                    kouBeiListAdapter.setNewData(entity.getList());
                }
            }
        });
    }

    /**
     * Resolves the KouBei web address asynchronously, then opens it with an empty title. The
     * "more" link and every list item all lead here.
     */
    private void toKouBeiH5() {
        azthWebUrlHostUtils.getKoubeiUrl(mContext, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                azthPageManager.openH5(mContext, url, "");

            }
        });
    }

    /**
     * 切换眼
     */
    private void initSwitchEye(LinearLayout myLayout, int is_highstyle) {
        // Builds the switchable icon pages. The pager, tab layout and indicator fields must be
        // assigned before getCustomEyeData, which reads them.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.azthcustom_home_vp, myLayout, false);
        mVpTabLayout = rootView.findViewById(R.id.tabLayout);
        mVpViewPager = rootView.findViewById(R.id.view_pager);
        mVpLayoutPoint = rootView.findViewById(R.id.layout_point);
        mVpViewPoint = rootView.findViewById(R.id.view_point);
        View mContentView = rootView.findViewById(R.id.view_content_switch);
        azthRoundGradientLinearLayout2 mInsideView = rootView.findViewById(R.id.view_inside_content_switch);
        ivJGScrollTip = rootView.findViewById(R.id.iv_scroll_tip);
        myLayout.addView(rootView);
        setRootViewBgByMarginTransparent(mContentView);
        if (is_highstyle == 1) {
            mContentView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mInsideView.setRadius(customModuleRadius);
        } else {
            mContentView.setPadding(0, 0, 0, 0);
            mInsideView.setRadius(0);
        }
        getCustomEyeData();
    }

    /**
     * Turns a slide-eye entity into tab titles, a height-sized pager and an indicator. Any
     * exception is printed and swallowed, so bad data leaves whatever was built before.
     */
    private void showSwitchEye(azthSlideEyeEntity entity) {
        try {
            List<azthSlideEyeEntity.ListBean> list = entity.getList();
            if (list == null || list.size() == 0) {
                return;
            }
            azthSlideEyeEntity.CfgBean cfg = entity.getCfg();
            if (cfg == null) {
                cfg = new azthSlideEyeEntity.CfgBean();
            }
            //开启收藏时在首位插入收藏分页
            int defaultIndex;
            // When collecting is switched on, a collect page is inserted at index 0 and the
            // default index moves to 1, so the first server page stays selected. The "add" entry
            // routes to the native page "EyeCollectEditPage" and is appended only when the cached
            // collection is non-empty.
            if (cfg.getEyeslide_collect_switch() == 1) {
                azthSlideEyeEntity.ListBean collectBean = new azthSlideEyeEntity.ListBean();
                collectBean.setName("\u6536\u85cf");
                ArrayList<azthCustomEyeCollectCacheBean> cacheList = azthDataCacheUtils.readList(mContext, azthCustomEyeCollectCacheBean.class);
                if (cacheList != null && cacheList.size() > 0) {
                    List<azthSlideEyeEntity.ListBean.ExtendsBean> collectList = cacheList.get(0).getList();
                    if (collectList == null) {
                        collectList = new ArrayList<>();
                    }
                    if (collectList.size() != 0) {
                        azthSlideEyeEntity.ListBean.ExtendsBean addBean = new azthSlideEyeEntity.ListBean.ExtendsBean();
                        addBean.setImage_full(cfg.getEyeslide_collect_image());
                        addBean.setName("\u6dfb\u52a0\u5e94\u7528");
                        addBean.setType("native");
                        addBean.setPage("EyeCollectEditPage");
                        collectList.add(addBean);
                        collectBean.setExtendsX(collectList);
                    }
                }
                list.add(0, collectBean);
                defaultIndex = 1;
            } else {
                defaultIndex = 0;
            }
            int size = list.size();
            String eyeslide_name_color = cfg.getEyeslide_name_color();
            // These global constants are written for other views to read when they draw floating
            // tags.
            azthCommonConstants.EYE_SLIDE_FLOAT_TAG_BG_COLOR = cfg.getEyeslide_float_tag_bg_color();
            azthCommonConstants.EYE_SLIDE_FLOAT_TAG_FONT_COLOR = cfg.getEyeslide_float_tag_font_color();
            azthCommonConstants.EYE_SLIDE_FLOAT_TAG_ANIM_OPEN = cfg.getEyeslide_float_tag_anim_is_open() == 1;
            String eyeslide_high_style = cfg.getEyeslide_high_style();
            // Defaults: name color #333333 and high style "0" when the config leaves them empty.
            if (TextUtils.isEmpty(eyeslide_name_color)) {
                eyeslide_name_color = "#333333";
            }
            if (TextUtils.isEmpty(eyeslide_high_style)) {
                eyeslide_high_style = "0";
            }
            String[] titles = new String[size];
            int maxCount = 0;
            // Collects the titles and finds the largest page, because every page shares the height
            // of the tallest one.
            for (int i = 0; i < list.size(); i++) {
                azthSlideEyeEntity.ListBean bean = list.get(i);
                titles[i] = bean.getName();
                List<azthSlideEyeEntity.ListBean.ExtendsBean> extendsX = bean.getExtendsX();
                maxCount = Math.max(maxCount, extendsX == null ? 0 : extendsX.size());
            }
            //每行5个
            int rowCount;
            // Rows of five, rounded up. For example, a largest page of 12 icons gives 3 rows, so
            // the pager is 3*69 = 207dp tall. The row count is also published in
            // SWITCH_EYE_ROW_COUNT.
            if (maxCount % 5 == 0) {
                rowCount = maxCount / 5;
            } else {
                rowCount = maxCount / 5 + 1;
            }
            azthAppConstants.SWITCH_EYE_ROW_COUNT = rowCount;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVpViewPager.getLayoutParams();
            layoutParams.height = azthCommonUtils.dip2px(mContext, rowCount * 69);
            mVpViewPager.setLayoutParams(layoutParams);
            // The offscreen limit equals the page count, so every page stays alive and switching
            // pages does not rebuild them.
            mVpViewPager.setOffscreenPageLimit(size);
            mVpViewPager.setAdapter(new azthCustomEyeViewPagerAdapter(mContext, list));
            // The indicator bar is 50dp wide, split evenly across pages. For example, 150px across
            // 5 pages makes the thumb 30px wide.
            final int pointWidth = azthCommonUtils.dip2px(mContext, 50) / size;
            mVpViewPoint.setLayoutParams(new LinearLayout.LayoutParams(pointWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            // Tabs share the width equally when there are at most 6. The high-style branch below
            // turns equal spacing off regardless.
            if (size <= 6) {
                mVpTabLayout.setTabSpaceEqual(true);
            } else {
                mVpTabLayout.setTabSpaceEqual(false);
            }
            mVpTabLayout.setViewPager(mVpViewPager, titles);
            if (switchEyePageListener != null) {
                mVpViewPager.removeOnPageChangeListener(switchEyePageListener);
            }
            switchEyePageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The thumb position follows the pager. For example, position 2 with offset
                    // 0.5 and a 30px thumb gives 60+15 = 75px. Each 20ms animation starts from the
                    // value stored in last.
                    int translationX = pointWidth * position + (int) (positionOffset * pointWidth);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mVpViewPoint, "translationX", last, translationX);
                    animator.setDuration(20);
                    animator.start();
                    last = translationX;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                }
            };
            mVpViewPager.addOnPageChangeListener(switchEyePageListener);
            // High style "1" uses a pill indicator in the name color with white selected text. Any
            // other value uses an 8x3 underline with the selected text in the name color.
            if (TextUtils.equals("1", eyeslide_high_style)) {
                mVpTabLayout.setTabSpaceEqual(false);
                mVpTabLayout.setIndicatorStyle(3);
                mVpTabLayout.setIndicatorColor(azthColorUtils.parseColor(eyeslide_name_color));
                mVpTabLayout.setIndicatorWidth(-1);
                mVpTabLayout.setIndicatorHeight(24);
                mVpTabLayout.setTextSelectColor(azthColorUtils.parseColor("#ffffff"));
                mVpTabLayout.setTextUnselectColor(azthColorUtils.parseColor("#fe444444"));
                mVpTabLayout.setIndicatorMargin(5, 0, 5, 8);
            } else {
                mVpTabLayout.setIndicatorWidth(8);
                mVpTabLayout.setIndicatorHeight(3);
                mVpTabLayout.setIndicatorStyle(0);
                mVpTabLayout.setIndicatorColor(azthColorUtils.parseColor(eyeslide_name_color));
                mVpTabLayout.setTextSelectColor(azthColorUtils.parseColor(eyeslide_name_color));
                mVpTabLayout.setTextUnselectColor(azthColorUtils.parseColor("#fe444444"));
                mVpTabLayout.setIndicatorMargin(0, 0, 0, 5);
            }
            mVpTabLayout.setmTextSelectBold(true);
            // A pending collect-tab request selects page 0 once; otherwise the default page is
            // used, which is 1 when the collect page was inserted.
            int currentIndex = 0;
            if (FLAG_SHOW_COLLECT_TAB) {
                FLAG_SHOW_COLLECT_TAB = false;
            } else {
                currentIndex = defaultIndex;
            }
            //先切到其他页再切回第一页，刷新选中状态
            if (currentIndex == 0) {
                mVpViewPager.setCurrentItem(1);
            }
            mVpViewPager.setCurrentItem(currentIndex);
            mVpViewPager.requestLayout();
            // The tip's start page is the page just selected, so only a move to another page
            // dismisses it.
            showTipAnim("SwitchEye", ivJGScrollTip, mVpViewPager, mVpViewPager.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the swipe hint once per key. After the user first moves to a page other than
     * startPosition, the key is saved as true and all later builds hide the tip.
     */
    private void showTipAnim(final String spKey, final ImageView ivTip, ViewPager viewPager, final int startPosition) {
        if (ivTip == null || viewPager == null) {
            return;
        }
        if (azthSPManager.getInstance().getBoolean(spKey, false)) {
            ivTip.setVisibility(View.GONE);
            return;
        }
        ivTip.setVisibility(View.VISIBLE);
        float offset = azthCommonUtils.dip2px(mContext, 10);
        // Keyframes 0, +10dp, 0, -10dp, 0 played linearly over 3 seconds and repeated without end.
        // For example, at density 3 the icon swings 30px to each side.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(ivTip, "translationX", 0f, offset, 0f, -offset, 0f);
        animator.setDuration(3000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //滑动过一次后不再提示
                if (startPosition != position) {
                    azthSPManager.getInstance().putBoolean(spKey, true);
                    animator.cancel();
                    ivTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * Same hint as showTipAnim, but for the horizontal menu group. isHideTip has priority over the
     * saved key, so a first page that is already full never shows the tip, whatever the key holds.
     */
    private void showTipAnim2(final String spKey, final ImageView ivTip, azthMenuGroupHorizontalView menuGroupView, final int startPage, boolean isHideTip) {
        if (ivTip == null || menuGroupView == null) {
            return;
        }
        if (isHideTip) {
            ivTip.setVisibility(View.GONE);
            return;
        }
        if (azthSPManager.getInstance().getBoolean(spKey, false)) {
            ivTip.setVisibility(View.GONE);
            return;
        }
        ivTip.setVisibility(View.VISIBLE);
        float offset = azthCommonUtils.dip2px(mContext, 10);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(ivTip, "translationX", 0f, offset, 0f, -offset, 0f);
        animator.setDuration(3000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        menuGroupView.setMenuGroupViewScrollListener(new azthMenuGroupHorizontalView.MenuGroupViewScrollListener() {
            @Override
            public void onScrollPositionChanged(int page) {
                //滑动过一次后不再提示
                if (startPage != page) {
                    azthSPManager.getInstance().putBoolean(spKey, true);
                    animator.cancel();
                    ivTip.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Clears any pending request first, which also creates the handler, then posts one data
     * request after 2000ms. The order matters because ddqHandler is null until stopDDQTimer has
     * run.
     */
    private void startDDQTimer() {
        stopDDQTimer();
        ddqHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                azthDDQUtil.getInstance().requestData(mContext);
            }
        }, 2 * 1000);
    }

    /**
     * Removes every pending callback and message, including a refresh posted by startDDQTimer.
     */
    private void stopDDQTimer() {
        if (ddqHandler == null) {
            ddqHandler = new Handler();
        }

        ddqHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the cached entity first so the module appears at once. It then requests updates with
     * the cached hash and re-renders and saves only when the response reports hasdata 1.
     */
    public void getCustomEyeData() {
        azthSlideEyeEntity entity = azthAppConfigManager.getInstance().getSlideEyeEntity("com.lorvalia.pensoar");
        showSwitchEye(entity);
        String hash = entity.getHash();
        azthNetManager.getInstance().getApi(azthNetApi.class).getCustomEyeList(azthStringUtils.nullToEmpty(hash)).enqueue(new azthNewSimpleHttpCallback<azthSlideEyeEntity>(mContext) {
            @Override
            public void success(azthSlideEyeEntity slideEyeEntity) {
                super.success(slideEyeEntity);
                if (slideEyeEntity.getHasdata() == 1) {
                    azthAppConfigManager.getInstance().saveSlideEyeEntity(slideEyeEntity, "com.lorvalia.pensoar");
                    showSwitchEye(slideEyeEntity);
                }
            }
        });
    }

    /**
     * Adds the optional spacer and then the DouQuan module.
     */
    public void initCustomDouQuan(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        initMarginView(myLayout, is_show_heightSpace);
        initDouQuanView(myLayout, is_highstyle);
    }

    /**
     * 圆形入口模块
     */
    public void initCustomEye(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, String jsonStr, final List<azthRouteInfoBean> list, int mode) {
        // Parses the module's extra settings. Invalid or missing JSON falls back to icon size
        // switch 2 with both top and bottom margins on.
        azthModuleExtendsEntity extendsDatas;
        try {
            Gson gson = new Gson();
            extendsDatas = gson.fromJson(jsonStr, azthModuleExtendsEntity.class);
        } catch (Exception e) {
            extendsDatas = null;
        }

        if (extendsDatas == null) {
            extendsDatas = new azthModuleExtendsEntity();
            extendsDatas.setIcon_size_switch(2);
            extendsDatas.setTop_margin_switch(1);
            extendsDatas.setBottom_margin_switch(1);
        }

        // The spacer is added before the module, so it sits above it.
        initMarginView(myLayout, is_show_heightSpace);
//        圆形入口模块

        View mCustomEyeView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_eye, null);
        ((LinearLayout) myLayout).addView(mCustomEyeView);

        View mCUSTOM_HOME_EYE = mCustomEyeView.findViewById(R.id.view_content_eye);
        setRootViewBgByMarginTransparent(mCUSTOM_HOME_EYE);
        androidx.cardview.widget.CardView mCUSTOM_HOME_EYE_ITEM = mCustomEyeView.findViewById(R.id.view_content_inside_eye);
        azthMenuGroupView mVpMenuGroup = mCustomEyeView.findViewById(R.id.view_menu_group_view);

        if (is_highstyle == 1) {
            mCUSTOM_HOME_EYE.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(azthCommonUtils.dip2px(this.mContext, customModuleRadius));

        } else {
            mCUSTOM_HOME_EYE.setPadding(0, 0, 0, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(0);
        }
        int customEyeStyleType;
        // Modes 8 and 4 map to style 4, modes 10 and 5 to style 5, and every other mode also maps
        // to style 4.
        if (mode == 8 || mode == 4) {
            customEyeStyleType = 4;
        } else if (mode == 10 || mode == 5) {
            customEyeStyleType = 5;
        } else {
            customEyeStyleType = 4;
        }
        // Copies each route into a menu bean: the name goes to both group and short name, the
        // image to group code, ext_data to tag label, page to extra text, type to hint and
        // ext_array to memo.
        List<azthMenuGroupBean> datas = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            azthMenuGroupBean item = new azthMenuGroupBean();
            item.setGroupName(list.get(j).getName());
            item.setGroupCode(list.get(j).getImage_full());
            item.setTagLabel(list.get(j).getExt_data());
            item.setShortName(list.get(j).getName());
            item.setExtraText(list.get(j).getPage());
            item.setHint(list.get(j).getType());
            item.setMemo(list.get(j).getExt_array());
            datas.add(item);
        }
//            顶部和底部边距
        int top_margin_switch = extendsDatas.getTop_margin_switch();
        int bottom_margin_switch = extendsDatas.getBottom_margin_switch();
        int margin_mode = 0;
        // Margin mode: both switches give 3, top only gives 1, bottom only gives 2, and neither
        // gives 0.
        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            margin_mode = 3;
        } else if (top_margin_switch == 1) {
            margin_mode = 1;
        } else if (bottom_margin_switch == 1) {
            margin_mode = 2;
        }
//            icon图标大小
        int icon_size_swith = extendsDatas.getIcon_size_switch();
        // An icon size switch of 1 is passed as 2; any other value is passed as 1.
        mVpMenuGroup.setMenuDatas(datas, null, customEyeStyleType, icon_size_swith == 1 ? 2 : 1, margin_mode);
    }

    /**
     * 圆形入口模块(跟随背景)
     */
    public void initCustomEyeStyle2(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, String jsonStr, final List<azthRouteInfoBean> list,
                                    int mode) {
        // Same as initCustomEye, except that the spacer and the container are always transparent
        // so the page background shows through.
        azthModuleExtendsEntity extendsDatas;
        try {
            Gson gson = new Gson();
            extendsDatas = gson.fromJson(jsonStr, azthModuleExtendsEntity.class);
        } catch (Exception e) {
            extendsDatas = null;
        }

        if (extendsDatas == null) {
            extendsDatas = new azthModuleExtendsEntity();
            extendsDatas.setIcon_size_switch(2);
            extendsDatas.setTop_margin_switch(1);
            extendsDatas.setBottom_margin_switch(1);
        }

        initMarginViewStyle2(myLayout, is_show_heightSpace);
//        圆形入口模块

        View mCustomEyeView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_eye, null);
        ((LinearLayout) myLayout).addView(mCustomEyeView);

        View mCUSTOM_HOME_EYE = mCustomEyeView.findViewById(R.id.view_content_eye);
        setRootViewBgTransparent(mCUSTOM_HOME_EYE);
        androidx.cardview.widget.CardView mCUSTOM_HOME_EYE_ITEM = mCustomEyeView.findViewById(R.id.view_content_inside_eye);
        azthMenuGroupView mVpMenuGroup = mCustomEyeView.findViewById(R.id.view_menu_group_view);

        if (is_highstyle == 1) {
            mCUSTOM_HOME_EYE.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(azthCommonUtils.dip2px(this.mContext, customModuleRadius));

        } else {
            mCUSTOM_HOME_EYE.setPadding(0, 0, 0, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(0);
        }

        int customEyeStyleType;
        if (mode == 8 || mode == 4) {
            customEyeStyleType = 4;

        } else if (mode == 10 || mode == 5) {
            customEyeStyleType = 5;
        } else {
            customEyeStyleType = 4;

        }


        List<azthMenuGroupBean> datas = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            azthMenuGroupBean item = new azthMenuGroupBean();
            item.setGroupName(list.get(j).getName());
            item.setGroupCode(list.get(j).getImage_full());
            item.setTagLabel(list.get(j).getExt_data());
            item.setShortName(list.get(j).getName());
            item.setExtraText(list.get(j).getPage());
            item.setHint(list.get(j).getType());
            item.setMemo(list.get(j).getExt_array());
            datas.add(item);
        }
//            顶部和底部边距
        int top_margin_switch = extendsDatas.getTop_margin_switch();
        int bottom_margin_switch = extendsDatas.getBottom_margin_switch();
        int margin_mode = 0;
        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            margin_mode = 3;
        } else if (top_margin_switch == 1) {
            margin_mode = 1;
        } else if (bottom_margin_switch == 1) {
            margin_mode = 2;
        }
//            icon图标大小
        int icon_size_swith = extendsDatas.getIcon_size_switch();
        mVpMenuGroup.setMenuDatas(datas, null, customEyeStyleType, icon_size_swith == 1 ? 2 : 1, margin_mode);
    }

    /**
     * Maps routes onto banner entities, using the route name as page_name, then builds the free
     * focus pager with template-based backgrounds.
     */
    public void initCustomFreeFocus(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, List<azthRouteInfoBean> list) {
        initMarginView(myLayout, is_show_heightSpace);
        ArrayList<azthImageEntity> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            azthRouteInfoBean bean = list.get(i);
            azthImageEntity item = new azthImageEntity();
            item.setUrl(bean.getImage_full());
            item.setType(bean.getType());
            item.setPage(bean.getPage());
            item.setExt_data(bean.getExt_data());
            item.setPage_name(bean.getName());
            item.setExt_array(bean.getExt_array());
            datas.add(item);
        }
        initFocusAds(datas, myLayout, is_highstyle, false);
    }

    /**
     * The follow-background version: a transparent spacer, and initFocusAds with is_fllow set to
     * true.
     */
    public void initCustomFreeFocusStyle2(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, List<azthRouteInfoBean> list) {
        initMarginViewStyle2(myLayout, is_show_heightSpace);
        ArrayList<azthImageEntity> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            azthRouteInfoBean bean = list.get(i);
            azthImageEntity item = new azthImageEntity();
            item.setUrl(bean.getImage_full());
            item.setType(bean.getType());
            item.setPage(bean.getPage());
            item.setExt_data(bean.getExt_data());
            item.setPage_name(bean.getName());
            item.setExt_array(bean.getExt_array());
            datas.add(item);
        }
        initFocusAds(datas, myLayout, is_highstyle, true);
    }

    /**
     * 圆形入口模块
     *
     * @param myLayout
     * @param is_show_heightSpace
     * @param is_highstyle
     * @param jsonStr
     * @param list
     */
    public void initCustomSlideEye(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, String jsonStr, final List<azthRouteInfoBean> list) {
        // Builds a horizontally paged icon grid from the routes, with the items reordered so that
        // each page fills in column order.
        azthModuleExtendsEntity extendsDatas;
        try {
            Gson gson = new Gson();
            extendsDatas = gson.fromJson(jsonStr, azthModuleExtendsEntity.class);
        } catch (Exception e) {
            extendsDatas = null;
        }

        if (extendsDatas == null) {
            extendsDatas = new azthModuleExtendsEntity();
            extendsDatas.setIcon_size_switch(2);
            extendsDatas.setTop_margin_switch(1);
            extendsDatas.setBottom_margin_switch(1);
        }
        initMarginView(myLayout, is_show_heightSpace);
//        圆形入口模块
        List<azthMenuGroupBean> datas = new ArrayList<>();
        int icon_layout = 2;
        // Rows per page are 3 only when the config says 3, and 2 otherwise. Each page holds rows
        // times 5 icons, which is why the list is split into chunks of icon_layout*5.
        icon_layout = extendsDatas.getIcon_layout() == 3 ? 3 : 2;
        List<List<azthRouteInfoBean>> slide_eye_list = azthListUtils.splitList(list, (icon_layout * 5));
        boolean is_has_sub_name = false;
        for (int i = 0; i < slide_eye_list.size(); i++) {
            List<azthRouteInfoBean> item_list = slide_eye_list.get(i);
            // For example, a 10-item page with 2 rows gives 5 iterations, and index j*5+o
            // produces the order 0,5,1,6,2,7,3,8,4,9. A 7-item page gives 4 iterations and
            // the order 0,4,1,5,2,6,3; the out-of-range index 7 is skipped.
            int item_max_row_num = (item_list.size() + icon_layout - 1) / icon_layout;
            for (int o = 0; o < item_max_row_num; o++) {
                for (int j = 0; j < icon_layout; j++) {
                    int item_index_num = j * item_max_row_num + o;
                    if (item_index_num >= item_list.size()) {
                        continue;
                    }
                    azthRouteInfoBean info = item_list.get(item_index_num);
                    azthMenuGroupBean item = new azthMenuGroupBean();
                    item.setMenuName(info.getName());
                    item.setImageUrl(info.getImage_full());
                    item.setRouteParam(info.getPage());
                    item.setDescription(info.getSub_name());
                    item.setRouteTarget(info.getType());
                    item.setRouteSource(info.getName());
                    item.setRouteExtra(info.getExt_data());
                    item.setRouteValue(info.getExt_array());
                    // A single subtitle anywhere switches the flag on, and the menu view then uses
                    // it for all items.
                    if (!TextUtils.isEmpty(info.getSub_name())) {
                        is_has_sub_name = true;
                    }
                    datas.add(item);
                }

            }
        }


//            顶部和底部边距
        int top_margin_switch = extendsDatas.getTop_margin_switch();
        int bottom_margin_switch = extendsDatas.getBottom_margin_switch();
        int margin_mode = 0;
        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            margin_mode = 3;
        } else if (top_margin_switch == 1) {
            margin_mode = 1;
        } else if (bottom_margin_switch == 1) {
            margin_mode = 2;
        }
//            icon图标大小
        int icon_size_swith = extendsDatas.getIcon_size_switch();

        // is_highstyle is passed as menuType, and the rows per page become the first-page capacity
        // that decides the scroll tip.
        initMenuGroupView(is_highstyle, datas, is_has_sub_name, myLayout, icon_layout, margin_mode, icon_size_swith, false);

    }

    /**
     * 圆形入口跟随模块
     *
     * @param myLayout
     * @param is_show_heightSpace
     * @param is_highstyle
     * @param jsonStr
     * @param list
     */
    public void initCustomSlideEyeStyle2(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, String jsonStr, final List<azthRouteInfoBean> list) {
        // The follow-background variant of initCustomSlideEye: a transparent spacer, and
        // initMenuGroupView called with is_fllow true.
        azthModuleExtendsEntity extendsDatas;
        try {
            Gson gson = new Gson();
            extendsDatas = gson.fromJson(jsonStr, azthModuleExtendsEntity.class);
        } catch (Exception e) {
            extendsDatas = null;
        }

        if (extendsDatas == null) {
            extendsDatas = new azthModuleExtendsEntity();
            extendsDatas.setIcon_size_switch(2);
            extendsDatas.setTop_margin_switch(1);
            extendsDatas.setBottom_margin_switch(1);
        }
        initMarginViewStyle2(myLayout, is_show_heightSpace);
//        圆形入口模块
        List<azthMenuGroupBean> datas = new ArrayList<>();
        int icon_layout = 2;
        icon_layout = extendsDatas.getIcon_layout() == 3 ? 3 : 2;
        List<List<azthRouteInfoBean>> slide_eye_list = azthListUtils.splitList(list, (icon_layout * 5));
        boolean is_has_sub_name = false;
        for (int i = 0; i < slide_eye_list.size(); i++) {
            List<azthRouteInfoBean> item_list = slide_eye_list.get(i);
            int item_max_row_num = (item_list.size() + icon_layout - 1) / icon_layout;
            for (int o = 0; o < item_max_row_num; o++) {
                for (int j = 0; j < icon_layout; j++) {
                    int item_index_num = j * item_max_row_num + o;
                    if (item_index_num >= item_list.size()) {
                        continue;
                    }
                    azthRouteInfoBean info = item_list.get(item_index_num);
                    azthMenuGroupBean item = new azthMenuGroupBean();
                    item.setMenuName(info.getName());
                    item.setImageUrl(info.getImage_full());
                    item.setRouteParam(info.getPage());
                    item.setDescription(info.getSub_name());
                    item.setRouteTarget(info.getType());
                    item.setRouteSource(info.getName());
                    item.setRouteExtra(info.getExt_data());
                    item.setRouteValue(info.getExt_array());
                    if (!TextUtils.isEmpty(info.getSub_name())) {
                        is_has_sub_name = true;
                    }
                    datas.add(item);
                }

            }
        }


//            顶部和底部边距
        int top_margin_switch = extendsDatas.getTop_margin_switch();
        int bottom_margin_switch = extendsDatas.getBottom_margin_switch();
        int margin_mode = 0;
        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            margin_mode = 3;
        } else if (top_margin_switch == 1) {
            margin_mode = 1;
        } else if (bottom_margin_switch == 1) {
            margin_mode = 2;
        }
//            icon图标大小
        int icon_size_swith = extendsDatas.getIcon_size_switch();

        initMenuGroupView(is_highstyle, datas, is_has_sub_name, myLayout, icon_layout, margin_mode, icon_size_swith, true);
    }

    /**
     * Adds the optional spacer and then the switchable icon pages.
     */
    public void initCustomSwitchEye(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        initMarginView(myLayout, is_show_heightSpace);
        initSwitchEye(myLayout, is_highstyle);
    }

    /**
     * 头部搜索栏入口
     */
    public void initCustomHead(List<azthRouteInfoBean> list, int is_sign) {
        // Sign modes 2 and 3 pass the whole list as the second search-bar argument. Otherwise the
        // first entry goes first and the rest second. For example, 3 entries split into [0] and
        // [1,2], 1 entry gives [0] and null, and 0 entries give null twice.
        int num = list.size();
        if (is_sign == 2 || is_sign == 3) {
            if (getHomePageFragment() != null) {
                getHomePageFragment().setTopSearchLayoutNew(null, list);
            }
        } else {
            if (getHomePageFragment() != null) {
                if (num == 0) {
                    getHomePageFragment().setTopSearchLayoutNew(null, null);
                } else if (num == 1) {
                    getHomePageFragment().setTopSearchLayoutNew(new ArrayList<>(list.subList(0, 1)), null);
                } else {
                    getHomePageFragment().setTopSearchLayoutNew(new ArrayList<>(list.subList(0, 1)), new ArrayList<>(list.subList(1, num)));
                }
            }
        }
    }

    /**
     * Adds the optional spacer and then the broadcast marquee.
     */
    public void initCustomHomeBroadcast(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        initMarginView(myLayout, is_show_heightSpace);
        initMarquee(myLayout, is_highstyle);
    }

    /**
     * 网页模块
     *
     * @param myLayout
     * @param is_show_heightSpace
     */
    private void initWeb(final LinearLayout myLayout, String jsonStr, int is_show_heightSpace) {
        // Reads the page address from the JSON. A parse failure or an empty page stops here, so no
        // web block is added.
        try {
            Gson gson = new Gson();
            azthIframEntity comm = gson.fromJson(jsonStr, azthIframEntity.class);
            jsonStr = comm.getPage();
        } catch (Exception e) {
            e.printStackTrace();
            jsonStr = null;
        }
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        FrameLayout mViewCommWebView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.azthhome_head_webview, myLayout, false);
        webView = mViewCommWebView.findViewById(R.id.com_web_view);
        CardView itemView = mViewCommWebView.findViewById(R.id.card_view);

        FrameLayout.LayoutParams linearLayout_lp = (FrameLayout.LayoutParams) itemView.getLayoutParams();
        // A value of 1 for the third parameter gives side margins and a rounded card; any other
        // value gives a flat, edge-to-edge card.
        int margin = is_show_heightSpace == 1 ? slideMarginValue : 0;
        linearLayout_lp.setMargins(margin, 0, margin, 0);
        itemView.setLayoutParams(linearLayout_lp);


        itemView.setRadius(is_show_heightSpace == 1 ? azthCommonUtils.dip2px(mContext, customModuleRadius) : 0);
        // The web view starts 1dp tall and switches to wrap_content once the page finishes, so a
        // page that never loads takes almost no space.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthCommonUtils.dip2px(mContext, 1f));
        webView.setLayoutParams(params);
        webView.loadUrl(azthStringUtils.nullToEmpty(jsonStr));
        webView.setWebViewListener(new azthCommWebView.WebViewListener() {
            @Override
            public void onPageFinishedUrl(String url) {
                super.onPageFinishedUrl(url);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(params);
            }
        });
        myLayout.addView(mViewCommWebView);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastWebTouchX = motionEvent.getX();
                        lastWebTouchY = motionEvent.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        //横向滑动时不让父布局拦截事件
                        webView.requestDisallowInterceptTouchEvent(Math.abs(x - lastWebTouchX) > Math.abs(y - lastWebTouchY) ? true : false);
                        lastWebTouchX = x;
                        lastWebTouchY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning false leaves the event to the web view's own handling.
                return false;
            }
        });

    }

    /**
     * 网页模块
     */
    public void initCustomLink(LinearLayout myLayout, int is_show_heightSpace, String jsonStr, int is_highstyle) {
        // Passes is_highstyle as the value initWeb uses for its margin and radius switch.
        initMarginView(myLayout, is_show_heightSpace);
        initWeb(myLayout, jsonStr, is_highstyle);
    }

    /**
     * The spacer is stored so that getHotRecommend can hide it along with the module.
     */
    public void initCustomHotRecommend(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        hotMarginView = initMarginView(myLayout, is_show_heightSpace);
        initHotRecommend(myLayout, is_highstyle);
    }

    /**
     * The spacer is stored so that the limited-time error callback can hide it along with the
     * module.
     */
    public void initCustomLimitTime(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        limitMarginView = initMarginView(myLayout, is_show_heightSpace);
        initLimitTime(myLayout, is_highstyle);
    }

    public void initCustomMovieTickets(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        initMarginView(myLayout, is_show_heightSpace);
        initMovieTickets(myLayout, is_highstyle, false);
    }

    public void initCustomMovieTicketsStyle2(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        initMarginViewStyle2(myLayout, is_show_heightSpace);
        initMovieTickets(myLayout, is_highstyle, true);
    }

    /**
     * Gives a view the transparent color when isMarginTransparent holds, and the gray background
     * color otherwise.
     */
    private void setRootViewBgByMarginTransparent(View rootView) {
        if(isMarginTransparent()) {
            rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            rootView.setBackgroundColor(getResources().getColor(R.color.background_gray));
        }
    }

//    判断边距是否透明
    private boolean isMarginTransparent() {
        // Transparent only when margins are not hidden and the template defines both a header
        // background color and a background image; an empty value for either means gray.
        boolean is_hide = azthAppConfigManager.getInstance().isMarginHidden();
        String marginColor = azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
        String marginDrawable = azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();
        return !is_hide && !TextUtils.isEmpty(marginColor) && !TextUtils.isEmpty(marginDrawable);
    }

    private void setRootViewBgTransparent(View rootView) {
        rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Follow-background KouBei: a transparent spacer and a transparent container.
     */
    public void initKouBeiStyle2(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        initMarginViewStyle2(myLayout, is_show_heightSpace);
        initKouBei(myLayout, is_highstyle, true);
    }

    public void initHeadBanner(List<azthRouteInfoBean> list, LinearLayout myLayout, int is_show_heightSpace) {
        // A spacer value of 1 adds an 8dp transparent gap above the banner.
        if (is_show_heightSpace == 1) {
            View mFlag = new View(mContext);
            mFlag.setBackgroundColor(getResources().getColor(R.color.transparent));
            mFlag.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, azthCommonUtils.dip2px(mContext, 8)));
            myLayout.addView(mFlag);
        }
        String label = azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
        String value = azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end();
        List<azthAppConstants.ColorInfo> colorInfoList = new ArrayList<>();
        final ArrayList<azthImageEntity> bannerList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            azthRouteInfoBean bean = list.get(i);
            azthImageEntity item = new azthImageEntity();
            item.setUrl(bean.getImage_full());
            item.setType(bean.getType());
            item.setPage(bean.getPage());
            item.setExt_data(bean.getExt_data());
            item.setPage_name(bean.getName());
            item.setExt_array(bean.getExt_array());

            bannerList.add(item);

            String color_start_item;
            String color_end_item;
            String bannerFocusColor = bean.getFocus_color();
            String bannerFocusOtherColor = bean.getFocus_other_color();
            // Each banner's colors fall back from its own focus color to the template's start or
            // end color, then to #E8C48A. For example, a banner without focus colors in a template
            // with only color_start gets that start color and #E8C48A as its end color.
            if (!TextUtils.isEmpty(bannerFocusColor)) {
                color_start_item = bannerFocusColor;
            } else if (!TextUtils.isEmpty(label)) {
                color_start_item = label;
            } else {
                color_start_item = "#E8C48A";
            }

            if (!TextUtils.isEmpty(bannerFocusOtherColor)) {
                color_end_item = bannerFocusOtherColor;
            } else if (!TextUtils.isEmpty(value)) {
                color_end_item = value;
            } else {
                color_end_item = "#E8C48A";
            }

            azthAppConstants.ColorInfo bannerColorInfo = new azthAppConstants.ColorInfo(color_start_item, color_end_item);

            colorInfoList.add(bannerColorInfo);

        }
        // The banner is built only when there is at least one item. Both lists have the same
        // length, so initAds keeps the colors.
        if (bannerList.size() > 0) {
            initAds(bannerList, colorInfoList, myLayout);
        }

    }

    /**
     * Same color rules as initHeadBanner, without a spacer. The two switches become
     * initAdsStyle2's side and top margin flags.
     */
    public void initHeadBannerStyle2(List<azthRouteInfoBean> list, LinearLayout myLayout, int paddingModeSwitch, int heightMode) {
        String label = azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
        String value = azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end();
        List<azthAppConstants.ColorInfo> colorInfoList = new ArrayList<>();
        final ArrayList<azthImageEntity> bannerList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            azthRouteInfoBean bean = list.get(i);
            azthImageEntity item = new azthImageEntity();
            item.setUrl(bean.getImage_full());
            item.setType(bean.getType());
            item.setPage(bean.getPage());
            item.setExt_data(bean.getExt_data());
            item.setPage_name(bean.getName());
            item.setExt_array(bean.getExt_array());

            bannerList.add(item);

            String color_start_item;
            String color_end_item;
            String bannerFocusColor = bean.getFocus_color();
            String bannerFocusOtherColor = bean.getFocus_other_color();
            if (!TextUtils.isEmpty(bannerFocusColor)) {
                color_start_item = bannerFocusColor;
            } else if (!TextUtils.isEmpty(label)) {
                color_start_item = label;
            } else {
                color_start_item = "#E8C48A";
            }

            if (!TextUtils.isEmpty(bannerFocusOtherColor)) {
                color_end_item = bannerFocusOtherColor;
            } else if (!TextUtils.isEmpty(value)) {
                color_end_item = value;
            } else {
                color_end_item = "#E8C48A";
            }

            azthAppConstants.ColorInfo bannerColorInfo = new azthAppConstants.ColorInfo(color_start_item, color_end_item);

            colorInfoList.add(bannerColorInfo);

        }
        if (bannerList.size() > 0) {
            initAdsStyle2(bannerList, colorInfoList, myLayout, paddingModeSwitch, heightMode);
        }

    }

    /**
     * Adds an 8dp gap only when the spacer value is 1, and returns it so callers can hide it
     * later. Any other value adds nothing and returns null.
     */
    public View initMarginView(ViewGroup myLayout, int is_show_heightSpace, boolean is_transparent) {
        if (is_show_heightSpace == 1) {
            View marginView = new View(mContext);
            if (is_transparent) {
                marginView.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                setRootViewBgByMarginTransparent(marginView);
            }
            marginView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, azthCommonUtils.dip2px(mContext, 8)));
            myLayout.addView(marginView);
            return marginView;
        }
        return null;
    }

    /**
     * The follow-background spacer: always transparent, but with the same 8dp height and the same
     * return rule.
     */
    public View initMarginViewStyle2(ViewGroup myLayout, int is_show_heightSpace) {
        if (is_show_heightSpace == 1) {
            View marginView = new View(mContext);
            setRootViewBgTransparent(marginView);
            marginView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, azthCommonUtils.dip2px(mContext, 8)));
            myLayout.addView(marginView);
            return marginView;
        }
        return null;
    }

    /**
     * The spacer background comes from the template rule.
     */
    public View initMarginView(ViewGroup myLayout, int is_show_heightSpace) {
        return initMarginView(myLayout, is_show_heightSpace, false);
    }

    /**
     * 不对称切换入口：第一页最多10个，其余放第二页
     */
    public void initSwitchAsymmetry(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, String jsonStr, List<azthRouteInfoBean> list) {
        // A null list adds nothing, not even the spacer.
        if (list == null) {
            return;
        }
        initMarginView(myLayout, is_show_heightSpace);
        int size = list.size();
        List<azthSlideEyeEntity.ListBean> pageList = new ArrayList<>();
        azthSlideEyeEntity.ListBean firstPage = new azthSlideEyeEntity.ListBean();
        azthSlideEyeEntity.ListBean secondPage = new azthSlideEyeEntity.ListBean();
        int firstRow;
        int secondRow;
        // More than 10 items: 10 on the first page and the rest on the second, with at least 2
        // rows each. For example, 13 items give a second-page row count of 1, raised to 2. Six to
        // ten items split 5 and the rest, one row each. Five or fewer leave the second page
        // without items.
        if (size > 10) {
            int secondPageRow = getSecondPageRow(size - 10, 5);
            firstRow = 2;
            secondRow = Math.max(2, secondPageRow);
            firstPage.setExtendsX(changeSwitchAysData(list.subList(0, 10)));
            secondPage.setExtendsX(changeSwitchAysData(list.subList(10, list.size())));
        } else {
            if (size > 5) {
                firstPage.setExtendsX(changeSwitchAysData(list.subList(0, 5)));
                secondPage.setExtendsX(changeSwitchAysData(list.subList(5, list.size())));
            } else {
                firstPage.setExtendsX(changeSwitchAysData(list.subList(0, list.size())));
            }
            secondRow = 1;
            firstRow = 1;
        }
        // 64dp per row, or 76dp when the page has any subtitle. The second page is never shorter
        // than the first. For example, two plain rows give 128dp for the first page.
        final int firstHeight = getItemHeightSwitchAsy(firstPage.getExtendsX(), 76, 64) * firstRow;
        final int secondHeight = Math.max(firstHeight, getItemHeightSwitchAsy(secondPage.getExtendsX(), 76, 64) * secondRow);
        pageList.add(firstPage);
        pageList.add(secondPage);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_switch_dissymmetry, myLayout, false);
        mAsymViewContentSwitch = rootView.findViewById(R.id.view_content_switch);
        mAsymViewInsideContentSwitch = rootView.findViewById(R.id.view_inside_content_switch);
        mAsymViewPager = rootView.findViewById(R.id.view_pager);
        mAsymViewPoint1 = rootView.findViewById(R.id.view_point1);
        mAsymViewPoint2 = rootView.findViewById(R.id.view_point2);
        ImageView ivScrollTip = rootView.findViewById(R.id.iv_scroll_tip);
        myLayout.addView(rootView);
        mAsymViewPoint1.setGradientColor("#30000000");
        mAsymViewPoint2.setGradientColor("#10000000");
        // The two indicator segments are weighted by row count, so a taller page gets a longer
        // segment.
        LinearLayout.LayoutParams point1Params = (LinearLayout.LayoutParams) mAsymViewPoint1.getLayoutParams();
        point1Params.weight = firstRow;
        mAsymViewPoint1.setLayoutParams(point1Params);
        LinearLayout.LayoutParams point2Params = (LinearLayout.LayoutParams) mAsymViewPoint2.getLayoutParams();
        point2Params.weight = secondRow;
        mAsymViewPoint2.setLayoutParams(point2Params);
        setRootViewBgByMarginTransparent(mAsymViewContentSwitch);
        if (is_highstyle == 1) {
            mAsymViewContentSwitch.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mAsymViewInsideContentSwitch.setRadius(customModuleRadius);
        } else {
            mAsymViewContentSwitch.setPadding(0, 0, 0, 0);
            mAsymViewInsideContentSwitch.setRadius(0);
        }
        // The pager starts at the first page's height. The scroll listener then resizes it as the
        // user drags.
        final LinearLayout.LayoutParams pagerParams = (LinearLayout.LayoutParams) mAsymViewPager.getLayoutParams();
        pagerParams.height = azthCommonUtils.dip2px(mContext, firstHeight);
        mAsymViewPager.setLayoutParams(pagerParams);
        mAsymViewPager.setAdapter(new azthSwitchAsyViewPagerAdapter(mContext, pageList, firstHeight, secondHeight));
        mAsymViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.logD("onPageScrolled", position + "::" + positionOffset + "::" + positionOffsetPixels);
                //滑动时按比例过渡两页的高度
                if (position == 0) {
                    // Linear interpolation in dp before conversion. For example, heights of 128
                    // and 152 at offset 0.5 give 140dp. Any position other than 0 pins the height
                    // to the second page's.
                    Context context = mContext;
                    int height = azthCommonUtils.dip2px(context, firstHeight + (secondHeight - firstHeight) * positionOffset);
                    LogUtils.logD("onPageScrolled", "onPageScrolled=height::" + height);
                    pagerParams.height = height;
                } else {
                    int height = azthCommonUtils.dip2px(mContext, secondHeight);
                    LogUtils.logD("onPageScrolled", "onPageScrolled=height::" + height);
                    pagerParams.height = height;
                }
                mAsymViewPager.setLayoutParams(pagerParams);
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's segment gets the darker color #30000000 and the other gets
                // #10000000.
                if (position == 0) {
                    mAsymViewPoint1.setGradientColor("#30000000");
                    mAsymViewPoint2.setGradientColor("#10000000");
                    return;
                }
                mAsymViewPoint1.setGradientColor("#10000000");
                mAsymViewPoint2.setGradientColor("#30000000");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The tip uses the key "SwitchAsymmetry" and starts from page 0.
        showTipAnim("SwitchAsymmetry", ivScrollTip, mAsymViewPager, 0);
    }

    /**
     * 多图拼图
     */
    public void initVpPuzzle(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, List<azthRouteInfoBean> list, String jsonStr) {
        initMarginView(myLayout, is_show_heightSpace);
        initVpPuzzleView(myLayout, is_highstyle, list, jsonStr);
    }

    /**
     * Two fixed side images sit next to a rotating pager. The container is added first, so an
     * invalid setup still leaves a hidden view in the layout.
     */
    private void initVpPuzzleView(LinearLayout myLayout, int is_highstyle, final List<azthRouteInfoBean> list, String jsonStr) {

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_home_vp_puzzle, myLayout, false);


        final RelativeLayout mViewVpPuzzle = rootView.findViewById(R.id.view_vp_puzzle);
        final azthShipImageViewPager mVpPuzzle = rootView.findViewById(R.id.vp_puzzle);
        final ImageView mPuzzleImg1 = rootView.findViewById(R.id.puzzle_img1);
        final ImageView mPuzzleImg2 = rootView.findViewById(R.id.puzzle_img2);

        setRootViewBgByMarginTransparent(rootView);

        myLayout.addView(rootView);

        // The module is hidden when there are no rotating images, when the JSON cannot be parsed,
        // or when fewer than two side images are configured.
        if (list == null || list.size() == 0) {
            mViewVpPuzzle.setVisibility(View.GONE);
            return;
        }

        azthVpPuzzleEntity entity = azthJsonUtils.fromJson(jsonStr, azthVpPuzzleEntity.class);
        if (entity == null) {
            mViewVpPuzzle.setVisibility(View.GONE);
            return;
        }

        List<azthRouteInfoBean> list1 = entity.getList();
        if (list1 == null || list1.size() < 2) {
            mViewVpPuzzle.setVisibility(View.GONE);
            return;
        }
        // Side image taps open routes 0 and 1 of the list parsed from the JSON, not of the
        // rotating list.
        mPuzzleImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthRouteInfoBean bean = list1.get(0);
                azthPageManager.openRouteInfo(mContext, new azthRouteInfoBean(bean.getType(), bean.getPage(),
                        bean.getExt_data(), bean.getName(), bean.getExt_array()));
            }
        });
        mPuzzleImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthRouteInfoBean bean = list1.get(1);
                azthPageManager.openRouteInfo(mContext, new azthRouteInfoBean(bean.getType(), bean.getPage(),
                        bean.getExt_data(), bean.getName(), bean.getExt_array()));
            }
        });

        //根据容器宽度计算图片宽度
        int ImgRealWidth = azthScreenUtils.getScreenWidth(mContext) / 2 - azthCommonUtils.dip2px(mContext, 15);

        // Each side image is fetched once to learn its size and then loaded again into its view. A
        // failed fetch leaves the layout height unchanged.
        azthImageLoader.loadImageWithListener(mContext, mPuzzleImg1, azthStringUtils.nullToEmpty(list1.get(0).getImage_full()), 0, 0, new azthImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFailed(ImageView imageView, String imageUrl) {
            }

            @Override
            public void onLoadSuccess(ImageView imageView, String imageUrl, Bitmap bitmap) {
                if (mContext == null) {
                    return;
                }

                // The side image height follows the image's aspect ratio at half the screen width
                // minus 15dp. For example, 1080px at density 3 gives 540-45 = 495px wide, and a
                // 300x400 bitmap becomes 660px tall.
                int ImgRealHeight = ImgRealWidth * bitmap.getHeight() / bitmap.getWidth();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mPuzzleImg1.getLayoutParams();
                lp.height = ImgRealHeight;
                mPuzzleImg1.setLayoutParams(lp);

                azthImageLoader.loadImage(mContext, mPuzzleImg1, azthStringUtils.nullToEmpty(list1.get(0).getImage_full()));
            }
        });

        azthImageLoader.loadImageWithListener(mContext, mPuzzleImg2, azthStringUtils.nullToEmpty(list1.get(1).getImage_full()), 0, 0, new azthImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFailed(ImageView imageView, String imageUrl) {
            }

            @Override
            public void onLoadSuccess(ImageView imageView, String imageUrl, Bitmap bitmap) {
                if (mContext == null) {
                    return;
                }

                int ImgRealHeight = ImgRealWidth * bitmap.getHeight() / bitmap.getWidth();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mPuzzleImg2.getLayoutParams();
                lp.height = ImgRealHeight;
                mPuzzleImg2.setLayoutParams(lp);

                azthImageLoader.loadImage(mContext, mPuzzleImg2, azthStringUtils.nullToEmpty(list1.get(1).getImage_full()));
            }
        });

        // The whole block's height comes from the first rotating image scaled to the same half
        // width. The pager gets its images only inside this callback.
        azthImageLoader.loadImageWithListener(mContext, new ImageView(getContext()), azthStringUtils.nullToEmpty(list.get(0).getImage_full()), 0, 0, new azthImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFailed(ImageView imageView, String imageUrl) {
            }

            @Override
            public void onLoadSuccess(ImageView imageView, String imageUrl, Bitmap bitmap) {
                if (mContext == null) {
                    return;
                }

                int height = (azthScreenUtils.getScreenWidth(mContext) / 2 - azthCommonUtils.dip2px(mContext, 15)) * bitmap.getHeight() / bitmap.getWidth();

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mViewVpPuzzle.getLayoutParams();
                lp.height = height;
                mViewVpPuzzle.setLayoutParams(lp);

                final ArrayList<azthImageEntity> datas = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    azthRouteInfoBean info = list.get(i);
                    azthImageEntity imageEntity = new azthImageEntity();
                    imageEntity.setUrl(info.getImage_full());
                    imageEntity.setType(info.getType());
                    imageEntity.setPage(info.getPage());
                    imageEntity.setExt_data(info.getExt_data());
                    imageEntity.setPage_name(info.getName());
                    imageEntity.setExt_array(info.getExt_array());
                    datas.add(imageEntity);
                }
                mVpPuzzle.setImageResources(datas, new azthShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {

                        azthImageEntity info = datas.get(position);
                        azthPageManager.openRouteInfo(mContext, new azthRouteInfoBean(info.getType(), info.getPage(), info.getExt_data(),
                                info.getPage_name(), info.getExt_array()));
                    }
                });
            }
        });

    }

    /**
     * 多图拼图
     */
    public void initCustomPic(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle,
                                 final List<azthRouteInfoBean> list, int custom_pic_style_type, boolean is_followStyleBg,
                                 boolean is_img_fllow
    ) {
        // When is_followStyleBg is true, the spacer is transparent and both backgrounds are forced
        // transparent after the template rule has been applied.
        initMarginView(myLayout, is_show_heightSpace, is_followStyleBg);
        // Copies the route fields into puzzle bean fields under different names, in the order that
        // the puzzle's tap rebuilds the route from: type goes to goodsId, page to url, ext_data to
        // category, name to title and ext_array to shopId.
        List<azthPuzzleBtView.PussleBtInfo> paramsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            azthRouteInfoBean routeInfoBean = list.get(i);
            azthPuzzleBtView.PussleBtInfo info = new azthPuzzleBtView.PussleBtInfo();
            info.setImageUrl(routeInfoBean.getImage_full());
            info.setUrl(routeInfoBean.getPage());
            info.setCategory(routeInfoBean.getExt_data());
            info.setGoodsId(routeInfoBean.getType());
            info.setTitle(routeInfoBean.getName());
            info.setShopId(routeInfoBean.getExt_array());
            paramsList.add(info);
        }
        View resRoot = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_puzzle, null);
        myLayout.addView(resRoot);
        View CUSTOM_PUZZLE = resRoot.findViewById(R.id.view_content_puzzle);
        azthPuzzleBtView mPuzzle = resRoot.findViewById(R.id.view_puzzle);
        setRootViewBgByMarginTransparent(CUSTOM_PUZZLE);
        setRootViewBgByMarginTransparent(mPuzzle);
        if (is_followStyleBg) {
            CUSTOM_PUZZLE.setBackgroundColor(getResources().getColor(R.color.transparent));
            mPuzzle.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        // High style pads the container and tells the puzzle view the total horizontal space it
        // loses, so the image widths fit the padded area.
        if (is_highstyle == 1) {
            CUSTOM_PUZZLE.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mPuzzle.setViewMarginWidth(2 * slideMarginValue);
        } else {
            CUSTOM_PUZZLE.setPadding(0, 0, 0, 0);
            mPuzzle.setViewMarginWidth(0);

        }
//        图片是否跟随样式变化
        mPuzzle.setStyleAndDatas(custom_pic_style_type, paramsList, is_img_fllow, null);
    }

    /**
     * 多图拼图(跟随背景)
     */
    public void initCustomPicStyle2(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle,
                                       final List<azthRouteInfoBean> list, int custom_pic_style_type
    ) {
        // The container is transparent while the puzzle itself keeps the template-based
        // background.
        initMarginViewStyle2(myLayout, is_show_heightSpace);
        List<azthPuzzleBtView.PussleBtInfo> paramsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            azthRouteInfoBean routeInfoBean = list.get(i);
            azthPuzzleBtView.PussleBtInfo info = new azthPuzzleBtView.PussleBtInfo();
            info.setImageUrl(routeInfoBean.getImage_full());
            info.setUrl(routeInfoBean.getExt_data());
            info.setCategory(routeInfoBean.getPage());
            info.setGoodsId(routeInfoBean.getName());
            info.setTitle(routeInfoBean.getType());
            info.setShopId(routeInfoBean.getExt_array());
            paramsList.add(info);
        }
        View resRoot = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_puzzle, null);
        myLayout.addView(resRoot);
        View CUSTOM_PUZZLE = resRoot.findViewById(R.id.view_content_puzzle);
        azthPuzzleBtView mPuzzle = resRoot.findViewById(R.id.view_puzzle);
        setRootViewBgTransparent(CUSTOM_PUZZLE);
        setRootViewBgByMarginTransparent(mPuzzle);

        if (is_highstyle == 1) {
            CUSTOM_PUZZLE.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mPuzzle.setViewMarginWidth(2 * slideMarginValue);
        } else {
            CUSTOM_PUZZLE.setPadding(0, 0, 0, 0);
            mPuzzle.setViewMarginWidth(0);

        }
        mPuzzle.setStyleAndDatas(custom_pic_style_type, paramsList, null);
    }

    /**
     * Both the container and the puzzle are transparent, and the spacer is transparent as well.
     */
    public void initCustomPicStyleTop(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, final List<azthRouteInfoBean> list, int custom_pic_style_type) {
        initMarginViewStyle2(myLayout, is_show_heightSpace);
        List<azthPuzzleBtView.PussleBtInfo> paramsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            azthRouteInfoBean routeInfoBean = list.get(i);
            azthPuzzleBtView.PussleBtInfo info = new azthPuzzleBtView.PussleBtInfo();
            info.setImageUrl(routeInfoBean.getImage_full());
            info.setUrl(routeInfoBean.getExt_data());
            info.setCategory(routeInfoBean.getPage());
            info.setGoodsId(routeInfoBean.getName());
            info.setTitle(routeInfoBean.getType());
            info.setShopId(routeInfoBean.getExt_array());
            paramsList.add(info);
        }

        View resRoot = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_custom_puzzle, null);
        myLayout.addView(resRoot);

        View mContentView = resRoot.findViewById(R.id.view_content_puzzle);
        azthPuzzleBtView mPuzzle = resRoot.findViewById(R.id.view_puzzle);

        setRootViewBgTransparent(mContentView);
        setRootViewBgTransparent(mPuzzle);

        if (is_highstyle == 1) {
            mContentView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mPuzzle.setViewMarginWidth(2 * slideMarginValue);
        } else {
            mContentView.setPadding(0, 0, 0, 0);
            mPuzzle.setViewMarginWidth(0);
        }

        mPuzzle.setStyleAndDatas(custom_pic_style_type, paramsList, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the page visible before handlerDDQ runs, so azthDDQUtil's refresh decision sees
        // the current state.
        azthDDQUtil.getInstance().setPageVisible(true);
        handlerDDQ();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the page hidden before handlerDDQ runs, so a hidden page can cancel its pending
        // refresh.
        azthDDQUtil.getInstance().setPageVisible(false);
        handlerDDQ();
    }

    /**
     * Requests the collect tab for the next render and reloads the data. showSwitchEye consumes
     * the flag on the first render that follows, which is the one from the cached data.
     */
    public void postChangeCustomEye() {
        FLAG_SHOW_COLLECT_TAB = true;
        getCustomEyeData();
    }

    /**
     * Adds the optional spacer and the Elema module with template-based backgrounds.
     */
    public void initElemaView(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        initMarginView(myLayout, is_show_heightSpace);
        initElema(myLayout, is_highstyle, false);
    }

    /**
     * Adds a transparent spacer and the Elema module with a transparent container.
     */
    public void initElemaViewStyple2(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle) {
        initMarginViewStyle2(myLayout, is_show_heightSpace);
        initElema(myLayout, is_highstyle, true);
    }

    /**
     * 餐饮
     */
    private void initElema(LinearLayout myLayout, int is_highstyle, boolean is_fllow) {

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.azthlayout_home_elema, myLayout, false);
        View mCUSTOM_HOME_EYE = rootView.findViewById(R.id.view_content_movie);
        if (is_fllow) {
            setRootViewBgTransparent(mCUSTOM_HOME_EYE);
        } else {
            setRootViewBgByMarginTransparent(mCUSTOM_HOME_EYE);
        }

        CardView mCUSTOM_HOME_EYE_ITEM = rootView.findViewById(R.id.view_content_inside_movie);

        View movie_goto_more = rootView.findViewById(R.id.movie_goto_more);
        azthSlidingTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);

        if (is_highstyle == 1) {
            mCUSTOM_HOME_EYE.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(azthCommonUtils.dip2px(this.mContext, customModuleRadius));
        } else {
            mCUSTOM_HOME_EYE.setPadding(0, 0, 0, 0);
            mCUSTOM_HOME_EYE_ITEM.setRadius(0);
        }

        // Reads the cached type list first. When it has data, the pager is built at once and the
        // flag stops the network response from building it again.
        ArrayList<azthElemaTypeEntity> elemaJBList = azthDataCacheUtils.readList(azthBaseApplication.getInstance(), azthElemaTypeEntity.class);
//        先加载缓存中数据
        flag_elema_has_init = false;


        if (elemaJBList != null && !elemaJBList.isEmpty()) {
            initElemaViewPager(elemaJBList.get(0), viewPager, tabLayout);
            flag_elema_has_init = true;
        }

        // A successful response always replaces the cache. It builds the pager only when no cached
        // data did so, so fresh data may show only on a later build.
        azthNetManager
                .getInstance()
                .getApi(azthNetApi.class)
                .getEleTreeMaterial(
                        "")
                .enqueue(new azthNewSimpleHttpCallback<azthElemaTypeEntity>(this.mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthElemaTypeEntity response) {
                        super.success(response);
                        ArrayList<azthElemaTypeEntity> list = new ArrayList<>();
                        list.add(response);
                        azthDataCacheUtils.saveList(mContext, list);

                        if (!flag_elema_has_init) {
                            initElemaViewPager(response, viewPager, tabLayout);
                        }
                    }
                });

        myLayout.addView(rootView);

        // Opening the full page needs login. If BEI_AN_PASS is already set, the page opens
        // directly; otherwise the page opens only after azthCheckBeiAnUtils calls onPass.
        movie_goto_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (azthCommonConstants.BEI_AN_PASS) {
                            azthPageManager.openElema(mContext);
                        } else {
                            azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, new azthCheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public boolean interceptCheck() {
                                    return false;
                                }

                                @Override
                                public void onPass() {
                                    azthPageManager.openElema(mContext);
                                }

                                @Override
                                public void onFailed() {
                                }
                            });
                        }
                    }
                });

            }
        });
    }

    /**
     * Creates one child fragment per type, using its material id, with the titles in the same
     * order. A null list leaves the pager empty. The offscreen limit keeps every type page alive.
     */
    private void initElemaViewPager(azthElemaTypeEntity entity, ViewPager vpType, azthSlidingTabLayout tabLayoutType) {
        List<azthElemaTypeEntity.TypeListBean> typeListBeanList = entity.getList();
        if (typeListBeanList == null) {
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[typeListBeanList.size()];
        for (int i = 0; i < typeListBeanList.size(); i++) {
            azthElemaTypeEntity.TypeListBean typeListBean = typeListBeanList.get(i);
            titles[i] = typeListBean.getName();
            fragments.add(azthElemaTypeListFragment_home.newInstance(typeListBean.getMaterial_id()));

        }
        vpType.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        vpType.setOffscreenPageLimit(typeListBeanList.size());
        tabLayoutType.setViewPager(vpType, titles);
    }

    /**
     * 横向商品
     */
    public void initCustomHGoods(LinearLayout myLayout, int is_show_heightSpace, int is_highstyle, int sector_id) {
        // The sector id is stored as the view's tag. horizontalView is overwritten by each build,
        // and the data request fills in the view it was given.
        initMarginView(myLayout, is_show_heightSpace);
        horizontalView = View.inflate(mContext, R.layout.azthlayout_horizontal_commodity, null);
        horizontalView.setTag(sector_id);
        View mCUSTOM_HOME_HORIZONTAL = horizontalView.findViewById(R.id.view_content_horizontal_commodity);
        setRootViewBgByMarginTransparent(mCUSTOM_HOME_HORIZONTAL);
        androidx.cardview.widget.CardView mCUSTOM_HOME_HORIZONTAL_ITEM = horizontalView.findViewById(R.id.view_content_inside_horizontal_commodity);
        myLayout.addView(horizontalView);
        if (is_highstyle == 1) {
            mCUSTOM_HOME_HORIZONTAL.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCUSTOM_HOME_HORIZONTAL_ITEM.setRadius(azthCommonUtils.dip2px(mContext, customModuleRadius));
        } else {
            mCUSTOM_HOME_HORIZONTAL.setPadding(0, 0, 0, 0);
            mCUSTOM_HOME_HORIZONTAL_ITEM.setRadius(0);
        }
        initHorizontalCommodityDatas(sector_id, horizontalView);

    }
}
