/*
 * Builds the home screen: a collapsing header with a search bar and rows of icons, a tab strip
 * over a pager of native and web pages, a bottom notice marquee and a login prompt. initView
 * inflates one of two header variants chosen from app config, then requests category data; the
 * data callback rebuilds the tab titles and pager fragments and restyles the header. Half a second
 * later a delayed task fills the bottom notice and the login prompt, and EventBus login events
 * refresh the prompt. In the variant with a separate search bar, an app bar offset listener
 * slides, fades and pads the search bar and title as the header collapses. It uses padding targets
 * set by setTopSearchLayoutNew.
 */
package com.lorvalia.pensoar.ui.homePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.live.azthLiveUserUtils;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.marqueeview.azthMarqueeBean;
import com.belrovio.widget.marqueeview.azthMarqueeView;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthBottomNotifyEntity;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;
import com.lorvalia.pensoar.entity.classify.azthHomeThemeClassicEntity;
import com.lorvalia.pensoar.entity.comm.azthBottomNoticeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.fragment.azthHomeType2Fragment;
import com.lorvalia.pensoar.ui.homePage.fragment.azthHomeTypeFragment;
import com.lorvalia.pensoar.ui.newHomePage.azthBaseHomePageFragment;
import com.lorvalia.pensoar.ui.newHomePage.azthTopSearchImgListAdapter;
import com.lorvalia.pensoar.ui.webview.azthApiLinkH5Frgment;
import com.lorvalia.pensoar.util.azthCommdityClassifyUtils;
import com.lorvalia.pensoar.util.azthScaleTabHelper;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class azthHomePageFragment extends azthBaseHomePageFragment {

    /**
     * Preference key that stores the time key of a dismissed bottom notice set; initBottomVp
     * compares against it so the same set stays hidden.
     */
    public static String SP_KEY_NOTICE_HIDE_TIME = "bottom_notice_hide_time";

    /**
     * Tag passed to every azthStatisticsManager page call, so create, pause, resume and destroy
     * are recorded under one name.
     */
    private static final String PAGE_TAG = "HomePageFragment";

    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.home_header_empty_layout)
    LinearLayout home_header_empty_layout;

    @BindView(R.id.home_classfly_empty_layout)
    LinearLayout home_classfly_empty_layout;

    @BindView(R.id.bbs_home_tab_type)
    azthScaleSlidingTabLayout bbsHomeTabType;
    @BindView(R.id.bbs_home_show_all_tab)
    ImageView showAllTab;

    @BindView(R.id.headerChangeBgView)
    azthRoundGradientView headerChangeBgView;
    @BindView(R.id.bbs_home_viewPager)
    azthShipViewPager bbsHomeViewPager;
    @BindView(R.id.header_view_de)
    ImageView header_view_de;
    @BindView(R.id.iv_home_bg)
    ImageView iv_home_bg;

    /**
     * Pager pages, kept index-aligned with mTitles: initClassifyView fills both in the same order,
     * so tab i shows page i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Listener added by animHeadSearch and kept here so the single-layout header setup can remove
     * it from the app bar.
     */
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    PopupWindow popupWindow;
    /**
     * One entry per category tab, holding its title and image, rebuilt in the tab-list branches of
     * initClassifyView.
     */
    List<azthMenuGroupBean> classifyDataList;
    String[] mTitles;
    boolean flag_has_init = false;


    /**
     * These header views are not bound by ButterKnife; initHeaderPart looks them up in inflated
     * header layouts, so they stay null until setHomePageTittle has run.
     */
    TextView home_home_page_tittle;
    RecyclerView rv_top_search_right;
    RecyclerView rv_top_search_left;
    LinearLayout ll_goto_search;
    TextView tv_search_view;
    /**
     * Found only in the separate search-bar layout; in the other header variant it stays null and
     * showOrHideEditPaddingBottomView returns at once.
     */
    View view_edit_padding_bottom;
    ImageView iv_tb_img_search;

    @BindView(R.id.iv_tb_search_icon)
    ImageView iv_tb_search_icon;

    @BindView(R.id.bottom_notice_layout)
    azthRoundGradientLinearLayout2 bottom_notice_layout;
    @BindView(R.id.bottom_notice_view)
    azthMarqueeView bottom_notice_view;
    @BindView(R.id.bottom_notice_close)
    View bottom_notice_close;

    @BindView(R.id.view_tab_layout)
    View view_tab_layout;
    @BindView(R.id.view_to_login)
    View viewToLogin;

    @BindView(R.id.view_head_placeholder)
    View viewHeadPlaceholder;

    /**
     * Each top icon takes size plus padding, 24 + 8 = 32 dp, which setTopSearchLayoutNew
     * multiplies by the icon count.
     */
    private static final int DP_TOP_SEARCH_IMG_ITEM_SIZE = 24;//图标尺寸
    private static final int DP_TOP_SEARCH_IMG_ITEM_PADDING = 8;//图标间左右间距
    /**
     * Pixel padding the search bar reaches on each side once the app bar has collapsed by half the
     * animation range; set by setTopSearchLayoutNew and read by the offset listener.
     */
    private int homeEditLeftPaddingChange = 0;
    private int homeEditRightPaddingChange = 0;
    @BindView(R.id.home_collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * 淘宝图搜icon 距离右边边距
     */
    private int tbSearchMarginRight = 0;
    /**
     * 3 dp in pixels, set in initView and subtracted from the tip icon's top margin when native
     * top content is set.
     */
    private int tbSearchMarginTopPx = 0;


    @Override
    public void lazyInitData() {
    }


    /**
     * Returns the icon image string when it is non-empty, otherwise the entry's name, with null
     * turned into an empty string.
     */
    private String getTabLinkTitle(azthHomeThemeClassicEntity entity) {
        String icon_img = entity.getIcon_img();
        String title = entity.getName();
        return TextUtils.isEmpty(icon_img) ? azthStringUtils.nullToEmpty(title) : icon_img;
    }

    /**
     * Turns category data into tab titles and pager pages, choosing one of four header layouts
     * from two config checks, then restyles the header and binds the tab strip.
     */
    private void initClassifyView(azthCommodityClassifyEntity data) {

        boolean isHasBannerImg = false;
        // Returns when the bound views are absent, so a data callback that arrives without a bound
        // view changes nothing.
        if (headerChangeBgView == null) {
            return;
        }
        // A new page list on every call, so a repeated result replaces the pages rather than
        // adding to the old ones.
        mFragments = new ArrayList<>();
        // True when the app config's native top content is empty; animHeadSearch,
        // setTopSearchLayoutNew and setHomePageTittle use the same test, so all of them pick
        // matching layouts.
        isHasBannerImg = TextUtils.isEmpty(azthAppConfigManager.getInstance().getAppConfig().getNative_top_content());

        // is_category equal to 0 selects the single-page layout: one azthHomeTypeFragment, one
        // empty title and a hidden tab strip.
        boolean flag_is_category_page = azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getIs_category() == 0;
        // Hides the padding view under the search bar first; the two category branches call it
        // again with true to set its background for simple or normal style.
        showOrHideEditPaddingBottomView(false);
        // Four layouts: a category page without native top content (180 dp header), a category
        // page with it (210 dp), a tab page without it (220 dp) and a tab page with it (250 dp).
        if (flag_is_category_page && isHasBannerImg) {
            /**
             * 分类页作首页样式
             *  判断顶部是否有banner图：
                    *有banner图的样式
                    *无banner图的样式
             */
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthScreenUtils.dip2px(mContext, 180)));
            // A single empty title keeps mTitles and mFragments both at length one for the pager
            // adapter.
            mTitles = new String[]{""};
            mFragments.add(azthHomeTypeFragment.newInstance(0));
            bbsHomeTabType.setVisibility(android.view.View.GONE);
            showOrHideEditPaddingBottomView(true);
        } else if (flag_is_category_page && !isHasBannerImg) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthScreenUtils.dip2px(mContext, 210)));
            mTitles = new String[]{""};
            mFragments.add(azthHomeTypeFragment.newInstance(0));
            bbsHomeTabType.setVisibility(android.view.View.GONE);
            showOrHideEditPaddingBottomView(true);
        } else if (!flag_is_category_page && isHasBannerImg) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthScreenUtils.dip2px(mContext, 220)));

            List<azthCommodityClassifyEntity.BigCommodityInfo> tabList = data.getList();
            List<azthHomeThemeClassicEntity> theme_list = data.getTheme_list();
            // A null category list is treated as empty, leaving only the fixed tab and the theme
            // tabs.
            if (tabList == null) {
                tabList = new ArrayList<>();
            }
            classifyDataList = new ArrayList<>();
            List<String> tmpTitles = new ArrayList<>();
            // The first title always pairs with the azthHomeTypeFragment that is added first
            // below.
            tmpTitles.add("精选");
            if (theme_list != null && theme_list.size() > 0) {
                for (azthHomeThemeClassicEntity entity : theme_list) {
                    // Null theme entries are skipped here and again when pages are built, which
                    // keeps the title and page counts equal.
                    if (entity != null) {
                        tmpTitles.add(getTabLinkTitle(entity));
                    }
                }
            }
            for (int i = 0; i < tabList.size(); i++) {
                String title = azthStringUtils.nullToEmpty(tabList.get(i).getTitle());
                tmpTitles.add(title);
                classifyDataList.add(new azthMenuGroupBean(tabList.get(i).getTitle(), tabList.get(i).getImage()));
            }
            mTitles = tmpTitles.toArray(new String[tmpTitles.size()]);
            ImageView viewById = showAllTab;
            // The show-all button appears only beyond six titles. For example, 2 theme entries and
            // 4 categories give 1 + 2 + 4 = 7 titles, so it is shown, while 1 + 1 + 3 = 5 titles
            // hides it.
            if (mTitles.length > 6) {
                viewById.setVisibility(View.VISIBLE);
            } else {
                viewById.setVisibility(View.GONE);
            }

            mFragments.add(azthHomeTypeFragment.newInstance(0));
            if (theme_list != null && theme_list.size() > 0) {
                for (azthHomeThemeClassicEntity entity : theme_list) {
                    if (entity != null) {
                        // Each theme entry becomes a web page for its URL with a JSON option
                        // string; this branch passes an extra true that the last branch leaves
                        // out.
                        mFragments.add(new azthApiLinkH5Frgment(entity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}", true));
                    }
                }
            }
            for (int i = 0; i < tabList.size(); i++) {
                // One azthHomeType2Fragment per category, built from its id and entry, in the same
                // order as the titles.
                mFragments.add(new azthHomeType2Fragment(tabList.get(i).getId(), tabList.get(i), false));
            }
        } else {
            // Same tab build as the branch above with a 250 dp header; the web pages here use the
            // two-argument constructor.
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthScreenUtils.dip2px(mContext, 250)));
            List<azthHomeThemeClassicEntity> theme_list = data.getTheme_list();

            List<azthCommodityClassifyEntity.BigCommodityInfo> tabList = data.getList();
            if (tabList == null) {
                tabList = new ArrayList<>();
            }
            classifyDataList = new ArrayList<>();
            List<String> tmpTitles = new ArrayList<>();
            tmpTitles.add("精选");
            if (theme_list != null && theme_list.size() > 0) {
                for (azthHomeThemeClassicEntity entity : theme_list) {
                    if (entity != null) {
                        tmpTitles.add(getTabLinkTitle(entity));
                    }
                }
            }
            for (int i = 0; i < tabList.size(); i++) {
                String title = azthStringUtils.nullToEmpty(tabList.get(i).getTitle());
                tmpTitles.add(title);
                classifyDataList.add(new azthMenuGroupBean(tabList.get(i).getTitle(), tabList.get(i).getImage()));
            }
            mTitles = tmpTitles.toArray(new String[tmpTitles.size()]);
            ImageView viewById = showAllTab;
            if (mTitles.length > 6) {
                viewById.setVisibility(View.VISIBLE);
            } else {
                viewById.setVisibility(View.GONE);
            }
            mFragments.add(azthHomeTypeFragment.newInstance(0));
            if (theme_list != null && theme_list.size() > 0) {
                for (azthHomeThemeClassicEntity entity : theme_list) {
                    if (entity != null) {
                        mFragments.add(new azthApiLinkH5Frgment(entity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}"));
                    }
                }
            }
            for (int i = 0; i < tabList.size(); i++) {
                mFragments.add(new azthHomeType2Fragment(tabList.get(i).getId(), tabList.get(i), false));
            }
        }

        // Runs after the lists are ready and needs home_home_page_tittle, ll_goto_search and
        // tv_search_view, which initHeaderPart sets.
        setSimpleHeaderStyle();
        // Drops pager child views left from an earlier adapter before the new adapter is set.
        bbsHomeViewPager.removeAllViewsInLayout();
        bbsHomeViewPager.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        // The tab strip gets the same mTitles array as the adapter, so tab and page indices match.
        bbsHomeTabType.setViewPager(bbsHomeViewPager, mTitles);
        initTab();
        // Keeps one page on each side of the current page alive.
        bbsHomeViewPager.setOffscreenPageLimit(1);
    }

    private void initTab() {
        // A new helper on every rebuild binds listeners that link the tab strip and the pager.
        azthScaleTabHelper scaleTabHelper = new azthScaleTabHelper(bbsHomeTabType, bbsHomeViewPager);
        scaleTabHelper.bindListeners();
    }

    private void getUserIsShop() {
        // Requests the user's shop info with false and no callback, so nothing here reads the
        // result.
        azthLiveUserUtils.requestUserShopInfo(mContext, false, null);
    }

    /**
     * Styles the header for the config: simple style uses white backgrounds and gray text, and the
     * normal style shows either the template image or the gradient behind transparent bars.
     */
    private void setSimpleHeaderStyle() {
        if (header_view_de == null) {
            return;
        }
        // Tints the white banner drawable light gray and sets its bounds to its own size before
        // header_view_de shows it.
        Drawable drawable = getResources().getDrawable(R.mipmap.azthic_bg_banner_white);
        drawable = azthCommonUtils.tintDrawable(drawable, azthColorUtils.parseColor("#F6F6F6"));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        header_view_de.setImageDrawable(drawable);
        //简约样式特殊处理
        if (azthAppConfigManager.getInstance().isSimpleStyle()) {
            // Simple style: the header backgrounds are hidden, the title is black, the show-all
            // icon is gray with 16 dp side padding, the selected tab uses the theme color, and the
            // app bar, tab area and status bar are white.
            header_view_de.setVisibility(View.GONE);
            headerChangeBgView.setVisibility(View.GONE);
            home_home_page_tittle.setTextColor(azthColorUtils.parseColor("#000000"));

            showAllTab.setImageResource(R.drawable.azthic_sort_classic_grey);
            showAllTab.setPadding(azthCommonUtils.dp2px(mContext, 16), 0, azthCommonUtils.dp2px(mContext, 16), 0);

            ll_goto_search.setBackground(getResources().getDrawable(R.drawable.azthround_shape_search_et_bg_gray));
            bbsHomeTabType.setTextSelectColor(azthAppConfigManager.getInstance().getThemeColor());
            bbsHomeTabType.setTextUnselectColor(azthColorUtils.parseColor("#999999"));
            tv_search_view.setTextColor(azthColorUtils.parseColor("#565656"));


            iv_home_bg.setVisibility(View.GONE);
            appBarLayout.setBackgroundColor(azthColorUtils.parseColor("#ffffff"));
            view_tab_layout.setBackgroundColor(azthColorUtils.parseColor("#ffffff"));


            statusbarBg.setBackgroundColor(azthColorUtils.parseColor("#ffffff"));
        } else {
            // The template background image is used only when both the header color and the image
            // string are non-empty; otherwise the gradient header views are shown instead.
            String header_bg_color = azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getHeader_bg_color();
            String tmp_bg_img = azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getTmp_bg_img();
            if (!TextUtils.isEmpty(header_bg_color) && !TextUtils.isEmpty(tmp_bg_img)) {
                iv_home_bg.setVisibility(View.VISIBLE);
                azthImageLoader.loadImage(mContext, iv_home_bg, tmp_bg_img);
                header_view_de.setVisibility(View.GONE);
                headerChangeBgView.setVisibility(View.GONE);
            } else {
                iv_home_bg.setVisibility(View.GONE);
                header_view_de.setVisibility(View.VISIBLE);
                headerChangeBgView.setVisibility(View.VISIBLE);
            }


            home_home_page_tittle.setTextColor(getResources().getColor(R.color.white));
            showAllTab.setImageResource(R.drawable.azthic_sort_classic);
            showAllTab.setPadding(azthCommonUtils.dp2px(mContext, 15), 0, azthCommonUtils.dp2px(mContext, 15), 0);

            ll_goto_search.setBackground(getResources().getDrawable(R.drawable.azthround_shape_search_et_bg_white));
            bbsHomeTabType.setTextSelectColor(getResources().getColor(R.color.white));
            bbsHomeTabType.setTextUnselectColor(getResources().getColor(R.color.white2));
            tv_search_view.setTextColor(getResources().getColor(R.color.text_gray));

            // A transparent app bar, tab area and status bar let the header image or gradient show
            // through; onFragmentHeadBgNew can later replace them with a solid color.
            appBarLayout.setBackgroundColor(azthColorUtils.parseColor("#00000000"));
            view_tab_layout.setBackgroundColor(azthColorUtils.parseColor("#00000000"));
            statusbarBg.setBackgroundColor(azthColorUtils.parseColor("#00000000"));
        }
    }

    /**
     * false hides the view; true shows it and sets its background to white in simple style and
     * transparent otherwise.
     */
    private void showOrHideEditPaddingBottomView(boolean flag) {
        // Null in the single-layout header variant, where this method does nothing.
        if (view_edit_padding_bottom == null) {
            return;
        }
        if (flag) {
            view_edit_padding_bottom.setVisibility(View.VISIBLE);
            boolean flag_simple = azthAppConfigManager.getInstance().isSimpleStyle();
            if (flag_simple) {
                view_edit_padding_bottom.setBackgroundResource(R.color.white);
            } else {
                view_edit_padding_bottom.setBackgroundResource(R.color.transparent);
            }
        } else {
            view_edit_padding_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_home_page2;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so the onEventChange subscription
        // follows the view's lifetime.
        EventBus.getDefault().register(this);
        // Sizes the status bar spacer to the device's status bar height.
        statusbarBg.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);
        tbSearchMarginRight = azthCommonUtils.dp2px(mContext, 3);
        tbSearchMarginTopPx = azthCommonUtils.dp2px(mContext, 3);

        azthStatisticsManager.pageCreate(mContext, PAGE_TAG);
        // The header must be inflated before requestDatas, because the data callback styles views
        // that initHeaderPart looks up.
        setHomePageTittle();
        requestDatas();
        //初始化底部消息通知
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms later on the thread that created the Handler; both methods check for
                // unbound views first.
                initBottomVp();
                showUnLoginTip();
            }
        }, 500);
        getUserIsShop();

        // Tapping the tip icon saves KEY_SEARCH_TB_TIP as true and hides the icon; the
        // image-search button in initHeaderPart does the same before it opens image search.
        iv_tb_search_icon.setOnClickListener(v -> {
            azthSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
        });
        //请求淘宝图片搜索入口
        requestTbSearchImg(iv_tb_search_icon, iv_tb_img_search);


        // The login prompt opens the login page; showUnLoginTip decides when the prompt is
        // visible.
        viewToLogin.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                azthPageManager.openLogin(mContext);

            }
        });
        runReservedHooks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        azthStatisticsManager.pageDestroy(mContext, PAGE_TAG);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted object on the main thread and acts only on azthEventBusBean:
     * go-to-first-page selects tab 0, and login or logout re-checks the login prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        if (msg instanceof azthEventBusBean) {
            azthEventBusBean b = (azthEventBusBean) msg;
            switch (b.getType()) {
                case "EVENT_HOME_GO_TO_FIRST_PAGE":
                    gotoFirstPage(0);
                    break;
                case "login_out":
                case "login":
                    showUnLoginTip();
                    break;
                case "EVENT_SELECT_HOME_PAGE":
                    break;

            }
        }
    }


    /**
     * 未登录时显示登录引导
     */
    private void showUnLoginTip() {
        // The null check covers calls made before binding or after the view is gone, such as the
        // delayed call from initView.
        if (viewToLogin == null) {
            return;
        }
        boolean login = azthUserManager.getInstance().isLogin();
        if (login) {
            viewToLogin.setVisibility(View.GONE);
        } else {
            viewToLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.pagePause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.pageResume(mContext, PAGE_TAG);
    }

    /**
     * Loads the bottom notice for logged-in users and shows it in the marquee unless the user
     * already dismissed this set, and wires item taps and the close button.
     */
    public void initBottomVp() {
        if (bottom_notice_layout == null) {
            return;
        }
        // Logged-out users never see the notice: the layout is hidden and no request is made.
        if (!azthUserManager.getInstance().isLogin()) {
            bottom_notice_layout.setVisibility(View.GONE);
            return;
        }
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .getBottomNotify("0")
                .enqueue(new azthNewSimpleHttpCallback<azthBottomNoticeEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Only error code 0 hides the notice; other codes leave its visibility as
                        // it was.
                        if (code == 0) {
                            if (bottom_notice_layout != null) {
                                bottom_notice_layout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(azthBottomNoticeEntity entity) {
                        super.onSuccess(entity);
                        List<azthMarqueeBean> noticeList = new ArrayList<>();
                        if (bottom_notice_layout != null) {
                            // The main notice comes first, built from the entity's extends data
                            // with its title as text; partner notices follow in list order.
                            azthMarqueeBean bean = new azthBottomNotifyEntity(entity.getExtendsX());
                            bean.setContent(azthStringUtils.nullToEmpty(entity.getTitle()));
                            noticeList.add(bean);


                            // Builds a key from the update time followed by each partner end time;
                            // for example, "T1" with end times "E1" and "E2" gives "T1E1E2". A
                            // change in any of these times makes a new key, so a dismissed set
                            // shows again.
                            StringBuilder builder = new StringBuilder(azthStringUtils.nullToEmpty(entity.getUpdatetime()));
                            List<azthBottomNoticeEntity.PartnerExtendsBean> partnerExtendsBeans = entity.getPartner_extends();
                            if (partnerExtendsBeans != null && partnerExtendsBeans.size() > 0) {
                                for (azthBottomNoticeEntity.PartnerExtendsBean bean1 : partnerExtendsBeans) {
                                    builder.append(azthStringUtils.nullToEmpty(bean1.getEnd_time()));
                                    azthMarqueeBean noticeBean = new azthBottomNotifyEntity(bean1.getExtendsX());
                                    noticeBean.setContent(azthStringUtils.nullToEmpty(bean1.getContent()));
                                    noticeList.add(noticeBean);
                                }
                            }

                            String oldHideTimeStr = azthSPManager.getInstance().getString(SP_KEY_NOTICE_HIDE_TIME, "");
                            // A key equal to the last dismissed one means the user closed this
                            // exact set, so the method returns before showing it.
                            if (TextUtils.equals(builder.toString(), oldHideTimeStr)) {
                                //通知已经关闭
                                return;
                            }

                            bottom_notice_layout.setVisibility(View.VISIBLE);

                            // The background falls back to semi-transparent black when bgcolor
                            // cannot be parsed, and the text falls back to white.
                            int mColor = azthColorUtils.parseColorOrDefault(entity.getBgcolor(), Color.parseColor("#80000000"));

                            bottom_notice_layout.setGradientColor(mColor);
                            bottom_notice_view.setmTextColor(azthColorUtils.parseColorOrDefault(entity.getColor(), Color.parseColor("#FFFFFF")));
                            bottom_notice_view.setContent(noticeList);
                            bottom_notice_view.setOnClickMarqueeItemListener(new azthMarqueeView.OnClickMarqueeItemListener() {
                                @Override
                                public void onClickItem(int position) {
                                    // Every list entry is created as azthBottomNotifyEntity above,
                                    // so the cast holds for any tapped position.
                                    azthPageManager.openRouteInfo(azthHomePageFragment.this.mContext, ((azthBottomNotifyEntity) noticeList.get(position)).getRouteInfoBean());

                                }
                            });
                            bottom_notice_close.setOnClickListener(new android.view.View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    bottom_notice_layout.setVisibility(View.GONE);
                                    // Saves the current key so this set stays hidden on later
                                    // loads until its times change.
                                    azthSPManager.getInstance().putString(SP_KEY_NOTICE_HIDE_TIME, builder.toString());
                                }
                            });
                        }
                    }
                });
    }


    @Override
    public void onFragmentHeadAnim(float percent, float limits, float startCalc) {
    }

    @Override
    public void onFragmentHeadBgNew(String bg) {
        // An empty color string is ignored; otherwise the app bar, tab area and status bar all get
        // the same parsed color.
        if (TextUtils.isEmpty(bg)) {
            return;
        }
        appBarLayout.setBackgroundColor(azthColorUtils.parseColor(bg));
        view_tab_layout.setBackgroundColor(azthColorUtils.parseColor(bg));
        statusbarBg.setBackgroundColor(azthColorUtils.parseColor(bg));
    }

    @Override
    public void setHeaderBgColor(String color1, String color2) {
        // Both overloads pass the two gradient colors to headerChangeBgView and skip when it is
        // unbound.
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(color1, color2);
        }
    }

    @Override
    public void setHeaderBgColor(int color1, int color2) {
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(color1, color2);
        }
    }

    @Override
    public void onFragmentTopTab(final int position) {

    }

    @Override
    public void onFragmentBgMove(float offY) {
        // Moves the background image to the given Y, following the scroll that child pages report.
        iv_home_bg.setY(offY);
    }

    /**
     * The last app bar offset seen by the listener, 0 when fully expanded; each new offset is
     * compared with it to pick a padding case.
     */
    float lastPos = 0;

    private void animHeadSearch() {

        // The collapse range is 30 dp, or 36 dp when native top content is set on the category
        // page.
        boolean isHasBannerImg = TextUtils.isEmpty(azthAppConfigManager.getInstance().getAppConfig().getNative_top_content());
        boolean flag_is_category_page = azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getIs_category() == 0;
        float height = azthCommonUtils.dp2px(mContext, 30);

        if (!isHasBannerImg && flag_is_category_page) {
            height = azthCommonUtils.dp2px(mContext, 36);
        }

        // Padding grows over the first half of the range. For example, 30 dp at density 3 is 90
        // px, so the half is 45 px and padding is full by offset -45.
        final float halfHeight = height / 2;
        final float start = azthCommonUtils.dp2px(mContext, 37.5f);
        final float textWidth = azthCommonUtils.dp2px(mContext, 62);

        // v maps the offset to search-bar translation: 37.5 / 30 = 1.25, so an offset of -90 px
        // moves the bar and tip icon up 112.5 px. alphaScale fades the title from 1 at offset 0 to
        // 0 at offset -height.
        final float v = start / height;
        final float alphaScale = 1f / height;
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener = (appBarLayout, i) -> {
            // A repeated offset is ignored, so no animators start without movement.
            if (lastPos == i) {
                return;
            }
            // Both offsets fall inside the first half, so padding animates between them.
            if (Math.max(Math.abs(lastPos), Math.abs(i)) < halfHeight) {
                animSearchPadding(Math.abs(lastPos), Math.abs(i), halfHeight);
            } else if (Math.min(Math.abs(lastPos), Math.abs(i)) > halfHeight) {
                home_classfly_empty_layout.setPadding(homeEditLeftPaddingChange, home_classfly_empty_layout.getPaddingTop(), homeEditRightPaddingChange, home_classfly_empty_layout.getPaddingBottom());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
                params.rightMargin = homeEditRightPaddingChange + tbSearchMarginRight;
                iv_tb_search_icon.setLayoutParams(params);
            } else if (Math.abs(i) > Math.abs(lastPos)) {
                animSearchPadding(Math.abs(lastPos), halfHeight, halfHeight);
            } else {
                animSearchPadding(halfHeight, Math.abs(i), halfHeight);
            }
            // Each step runs three 10 ms animators from the previous offset's values to the new
            // ones, so the views track the scroll closely.
            ObjectAnimator textAnim = ObjectAnimator.ofFloat(home_home_page_tittle, "alpha", lastPos * alphaScale + 1, i * alphaScale + 1);
            textAnim.setDuration(10);
            textAnim.start();

            ObjectAnimator headSearchAnim = ObjectAnimator.ofFloat(home_classfly_empty_layout, "translationY", lastPos * v, i * v);
            headSearchAnim.setDuration(10);
            headSearchAnim.start();

            ObjectAnimator iconAnim = ObjectAnimator.ofFloat(iv_tb_search_icon, "translationY", lastPos * v, i * v);
            iconAnim.setDuration(10);
            iconAnim.start();

            // Stored only after the animators are built, because they use the old value as their
            // start.
            lastPos = i;
        });
    }

    /**
     * Sets left and right padding in proportion to the animated value. The third argument is the
     * offset distance at which padding is full, not a time; the animator itself runs 15 ms. For
     * example, a left change of 96 px over 45 gives 48 px at value 22.5.
     */
    private void animSearchPadding(float start, float end, float duration) {
        // No animation for zero movement, for example when the listener passes halfHeight as both
        // ends.
        if (start == end) {
            return;
        }

        float sl = homeEditLeftPaddingChange/ duration;
        float sr = homeEditRightPaddingChange / duration;
        ValueAnimator va = ValueAnimator.ofFloat(start, end);
        va.addUpdateListener(animation -> {
            // The check lets an update that arrives after the container is gone do nothing.
            if (home_classfly_empty_layout != null) {
                float value = (float)animation.getAnimatedValue();
                int rightPadding = (int)(value*sr);
                home_classfly_empty_layout.setPadding((int) (value*sl),home_classfly_empty_layout.getPaddingTop(), rightPadding, home_classfly_empty_layout.getPaddingBottom());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
                // The tip icon's right margin follows the right padding plus 3 dp, so it moves
                // together with the search bar's right side.
                params.rightMargin = rightPadding+ tbSearchMarginRight;
                iv_tb_search_icon.setLayoutParams(params);
            }
        });
        va.setDuration(15);
        va.start();
    }

    @OnClick({R.id.bbs_home_show_all_tab_ll})
    public void onViewClicked(android.view.View view) {
        // Only the show-all tab area is wired here; it opens the home category page.
        switch (view.getId()) {

            case R.id.bbs_home_show_all_tab_ll:
                azthPageManager.openHomeClassify(mContext);
                break;
        }
    }

    /**
     * Selects the tab at tabIndex; skipped when the tab strip is unbound.
     */
    public void gotoFirstPage(int tabIndex) {
        if (bbsHomeTabType != null) {
            bbsHomeTabType.setCurrentTab(tabIndex);
        }
    }

    public void unfoldHeaderView() {
        // Expands the collapsing header.
        appBarLayout.setExpanded(true);
    }

    @Override
    public void setTopSearchLayoutNew(List<azthRouteInfoBean> leftImgUrlList, List<azthRouteInfoBean> rightImgUrlList) {
        // The header views come from setHomePageTittle; before that this method returns.
        if (rv_top_search_left == null) {
            return;
        }
        // For example, 2 left icons at 32 dp each give a left padding target of 64 dp in pixels; a
        // null list counts as 0, which means no padding change.
        int listNum = (leftImgUrlList != null) ? leftImgUrlList.size() : 0;
        int itemPadding = azthCommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING + DP_TOP_SEARCH_IMG_ITEM_SIZE);
        homeEditLeftPaddingChange = listNum * itemPadding;

        // The left row passes 8 dp right padding and the right row 8 dp left padding to
        // azthTopSearchImgListAdapter.
        showTopSearchImg(rv_top_search_left, leftImgUrlList, 0, azthCommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING));


        listNum =  (rightImgUrlList != null) ? rightImgUrlList.size() : 0;
        itemPadding = azthCommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING + DP_TOP_SEARCH_IMG_ITEM_SIZE);
        homeEditRightPaddingChange = listNum * itemPadding;

        showTopSearchImg(rv_top_search_right, rightImgUrlList, azthCommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING), 0);

        boolean isHasBannerImg = TextUtils.isEmpty(azthAppConfigManager.getInstance().getAppConfig().getNative_top_content());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
        // Without native top content the tip icon sits the right padding plus 10 dp from the
        // right, with top margin status bar + 35 dp. Otherwise it sits 3 dp from the right, with
        // top margin status bar + 75 dp minus 3 dp.
        if (isHasBannerImg) {
            params.rightMargin = homeEditRightPaddingChange + azthCommonUtils.dp2px(mContext, 10);
            params.topMargin = azthScreenUtils.getStatusBarHeight(mContext) + azthCommonUtils.dp2px(mContext, 45)
                    - azthCommonUtils.dp2px(mContext, 10);
        }else {
            params.rightMargin = tbSearchMarginRight;
            params.topMargin = azthScreenUtils.getStatusBarHeight(mContext) + azthCommonUtils.dp2px(mContext, 75)
                    - tbSearchMarginTopPx;
        }
        iv_tb_search_icon.setLayoutParams(params);
        iv_tb_search_icon.setImageResource(R.drawable.azthtip_select_bg);
    }

    private void showTopSearchImg(RecyclerView view, List<azthRouteInfoBean> list, int leftPadding, int rightPadding) {
        // A null or empty list hides the row and sets no adapter.
        int size = (list == null) ? 0 : list.size();
        if (size == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        BaseQuickAdapter<azthRouteInfoBean, BaseViewHolder> adapter = new azthTopSearchImgListAdapter(list, leftPadding, rightPadding);
        view.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        view.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // The tapped item's route is opened through azthPageManager.
                azthRouteInfoBean bean = (azthRouteInfoBean) adapter.getItem(position);
                azthPageManager.openRouteInfo(mContext, bean);
            }
        });
    }

    /**
     * Wires the variant whose search bar lives in a separate edit view: the search views come from
     * headEditView, and the title and icon rows from the main header. It ends by adding the
     * collapse animation listener.
     */
    private void initHeaderPart(android.view.View view, android.view.View headEditView) {
        iv_tb_img_search = headEditView.findViewById(R.id.iv_tb_img_search);
        home_home_page_tittle = view.findViewById(R.id.home_home_page_tittle);
        rv_top_search_right = view.findViewById(R.id.rv_top_search_right);
        rv_top_search_left = view.findViewById(R.id.rv_top_search_left);

        ll_goto_search = headEditView.findViewById(R.id.ll_goto_search);
        tv_search_view = headEditView.findViewById(R.id.tv_search_view);
        ll_goto_search.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startSearchActivity();
            }
        });
        iv_tb_img_search.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                azthSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
                iv_tb_search_icon.setVisibility(View.GONE);
                azthPageManager.openTBSearchImgOrTakePhoto(mContext);
            }
        });
        // Each call adds a new listener and overwrites onOffsetChangedListener with it.
        animHeadSearch();
    }

    /**
     * Wires the single header layout that holds the title, icon rows and search bar. It hides the
     * search box when config says so and removes the collapse listener, so the search bar stays
     * still.
     */
    private void initHeaderPart(android.view.View view) {
        iv_tb_img_search = view.findViewById(R.id.iv_tb_img_search);
        home_home_page_tittle = view.findViewById(R.id.home_home_page_tittle);
        rv_top_search_right = view.findViewById(R.id.rv_top_search_right);
        rv_top_search_left = view.findViewById(R.id.rv_top_search_left);

        ll_goto_search = view.findViewById(R.id.ll_goto_search);
        tv_search_view = view.findViewById(R.id.tv_search_view);
        ll_goto_search.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                startSearchActivity();
            }
        });

        boolean flag_hide_search = azthAppConfigManager.getInstance().isSearchHidden();
        if (flag_hide_search) {
            // INVISIBLE keeps the box's space in the layout, so the header height does not change.
            ll_goto_search.setVisibility(View.INVISIBLE);
        } else {
            ll_goto_search.setVisibility(View.VISIBLE);
        }
        iv_tb_img_search.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                azthSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
                iv_tb_search_icon.setVisibility(View.GONE);
                azthPageManager.openTBSearchImgOrTakePhoto(mContext);
            }
        });

        if (onOffsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        }

    }

    /**
     * Rebuilds the header from config: with empty native top content one layout holds everything;
     * otherwise a header and a separate search bar are inflated and a placeholder reserves room.
     */
    private void setHomePageTittle() {
        if (home_classfly_empty_layout == null) {
            return;
        }
        // Hidden by default; only the variant with native top content shows it, with the search
        // bar inside.
        home_classfly_empty_layout.setVisibility(View.GONE);
        String bannerImgUrl = azthAppConfigManager.getInstance().getAppConfig().getNative_top_content();
        boolean isHasBannerImg = TextUtils.isEmpty(bannerImgUrl);

        boolean flag_is_category_page = azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getIs_category() == 0;
        // Both containers are cleared so a repeat call does not stack headers.
        home_header_empty_layout.removeAllViews();
        home_classfly_empty_layout.removeAllViews();
        // Empty native top content: the single header layout, with no placeholder.
        if (isHasBannerImg) {
            android.view.View custom = android.view.View.inflate(mContext, R.layout.azthpart_home_page_header, null);
            home_header_empty_layout.addView(custom);

            viewHeadPlaceholder.setVisibility(android.view.View.GONE);
            initHeaderPart(custom);

        } else {
            android.view.View custom = android.view.View.inflate(mContext, R.layout.azthpart_home_page_header2, null);

            home_header_empty_layout.addView(custom);

            android.view.View headEdiView = View.inflate(mContext,R.layout.azthpart_home_page_header2_et,null);
            view_edit_padding_bottom = headEdiView.findViewById(R.id.view_edit_padding_bottom);
            viewHeadPlaceholder.setVisibility(android.view.View.VISIBLE);
            CollapsingToolbarLayout.LayoutParams headLayoutParams = (CollapsingToolbarLayout.LayoutParams) viewHeadPlaceholder.getLayoutParams();
            // The placeholder is 81 dp on the category page and 75 dp otherwise, reserving room
            // for the separate search bar.
            if (flag_is_category_page) {

                headLayoutParams.height = azthCommonUtils.dp2px(mContext, 81);
            } else {
                headLayoutParams.height = azthCommonUtils.dp2px(mContext, 75);
            }
            viewHeadPlaceholder.setLayoutParams(headLayoutParams);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) home_classfly_empty_layout.getLayoutParams();
            // The search bar container is placed 45 dp below the status bar; the collapse listener
            // then translates it.
            params.topMargin = azthScreenUtils.getStatusBarHeight(mContext) + azthScreenUtils.dp2px(mContext, 45);
            home_classfly_empty_layout.setLayoutParams(params);
            home_classfly_empty_layout.setVisibility(android.view.View.VISIBLE);
            home_classfly_empty_layout.addView(headEdiView);

            initHeaderPart(custom, headEdiView);

            // The native top content string is shown as the title text.
            home_home_page_tittle.setText(bannerImgUrl);
        }
        if (tv_search_view != null) {
            String search_box_words = azthAppConfigManager.getInstance().getAppConfig().getSearch_box_words();
            // Search hint from config, with a fixed default when the config value is empty.
            tv_search_view.setText(TextUtils.isEmpty(search_box_words) ? "粘贴宝贝标题/输入关键字搜索" : search_box_words);
        }
    }

    /**
     * 请求列表数据
     */
    private void requestDatas() {
        // Requests category data with true; the callback hands each result to initClassifyView,
        // which rebuilds the tabs and pages every time.
        azthCommdityClassifyUtils.getCommodityClassify(mContext, true, new azthCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onResult(azthCommodityClassifyEntity data) {
                initClassifyView(data);
            }
        });

    }

    private void runReservedHooks() {
        reservedHookStart();
        reservedHookMiddle();
        reservedHookEnd();
    }

    private void reservedHookStart(){

    }

    private void reservedHookMiddle(){

    }

    private void reservedHookEnd(){

    }
}
