/*
 * Builds and drives the home page header, the tab pager and a bottom notice strip, all shaped by
 * the app and template configuration read from azthAppConfigManager. initView sizes the header and
 * styles it, then requests classify data asynchronously. That data rebuilds the title and fragment
 * lists together, and they back the pager and the tab layout. Child fragments call back through
 * the overridden onFragment* and setHeader* methods to move the background, animate the header
 * while scrolling and recolor it. The animation reads pixel sizes and padding deltas stored in
 * fields by initView, initClassifyView and setTopSearchLayoutNew. EventBus registration in
 * initView is paired with unregistration in onDestroyView.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.marqueeview.azthMarqueeBean;
import com.belrovio.widget.marqueeview.azthMarqueeView;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthBottomNotifyEntity;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;
import com.lorvalia.pensoar.entity.classify.azthHomeThemeClassicEntity;
import com.lorvalia.pensoar.entity.comm.azthBottomNoticeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.fragment.azthHomeType2Fragment;
import com.lorvalia.pensoar.util.azthCommdityClassifyUtils;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：首页基础内容页
 */
public class azthHomePageNewFragment extends azthBaseHomePageFragment {

    /**
     * Page name passed to azthStatisticsManager for the start, end and destroy statistics of this
     * page.
     */
    private static final String PAGE_TAG = "HomePageFragment";

    /**
     * 首页头部云搜图入口头部信息icon大小
     */
    private static final int DP_TOP_SEARCH_IMG_ITEM_SIZE = 24;
    /**
     * Gap in dp after each top search icon; with the 24 dp icon size, every icon adds 32 dp of
     * horizontal padding to the search box.
     */
    private static final int DP_TOP_SEARCH_IMG_ITEM_PADDING = 8;

    /**
     * First pager page, created by getNewTypeFragment on every classify refresh; onFragmentTopTab
     * scrolls it back to its start.
     */
    private azthBaseHomeTypeFragment newTypeFragment;//新版模板

    /**
     * Tip icon that is hidden and recorded in azthSPManager once the user taps either it or the
     * image search entry.
     */
    @BindView(R.id.iv_tb_search_icon)
    ImageView iv_tb_search_icon;

    @BindView(R.id.iv_tb_img_search)
    View iv_tb_img_search;


    //背景图
    @BindView(R.id.iv_home_bg)
    ImageView iv_home_bg;

    @BindView(R.id.header_view_de)
    ImageView headerViewDe;
    //通知栏信息
    @BindView(R.id.bottom_notice_layout)
    azthRoundGradientLinearLayout2 bottom_notice_layout;
    @BindView(R.id.bottom_notice_close)
    View bottom_notice_close;
    @BindView(R.id.bottom_notice_view)
    azthMarqueeView bottom_notice_view;

    //头部背景
    @BindView(R.id.headerChangeBgView)
    azthRoundGradientView headerChangeBgView;
    @BindView(R.id.iv_classic)
    ImageView ivClassic;

    //标题
    @BindView(R.id.tabLayout)
    azthSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    azthShipViewPager viewPager;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.tv_head_search)
    TextView tvHeadSearch;
    @BindView(R.id.view_head_top)
    LinearLayout viewHeadTop;
    @BindView(R.id.view_head_tab)
    View viewHeadTab;
    @BindView(R.id.view_head_search)
    FrameLayout viewHeadSearch;
    @BindView(R.id.view_head_search_et)
    View viewHeadSearchEt;
    @BindView(R.id.rv_top_search_left)
    RecyclerView rv_top_search_left;
    @BindView(R.id.rv_top_search_right)
    RecyclerView rv_top_search_right;
    @BindView(R.id.view_to_login)
    View viewToLogin;

    /**
     * Tab titles; they index-match mFragments and are rebuilt together with it in
     * initClassifyView.
     */
    private String[] mTitles;
    /**
     * Pager pages, cleared and refilled on each classify result in the same order as mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Status bar height in px, added on top of every header height computed in showHeadTitle and
     * anim.
     */
    private int statusHeight;
    /**
     * Search box height, collapsed title row height and search box bottom padding in px; anim
     * scales these with the scroll offset. initClassifyView resets the first and third for the
     * chosen layout.
     */
    private int homeEditHeightPx, homeTitleHeightPx, homeEditPaddingBottomPx; //默认
    /**
     * Full left and right padding in px that the search box gains once the header has scrolled
     * half way. Each equals the icon count times 32 dp; the right margin of the tip icon in the
     * collapsed state is 3 dp.
     */
    private int homeEditLeftPaddingChange = 0, homeEditRightPaddingChange = 0, tbSearchMarginRight = 0;// 分类左右搜索图片数量
    /**
     * Top offset of the tip icon at rest (3 dp) and how much more it moves up, 7 dp, when the
     * header is fully collapsed.
     */
    private int tbSearchMarginTopPx, tbSearchMarginTopChange;// 默认外边距大小不一致

    private boolean flag_has_init = false;

    /**
     * azthSPManager key under which the combined time string of the last dismissed notice set is
     * stored.
     */
    public static String SP_KEY_NOTICE_HIDE_TIME = "bottom_notice_hide_time";

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_page_new;
    }

    private void runReserveHooks() {
        reserveHookFirst();
        reserveHookSecond();
        reserveHookThird();
        reserveHookFourth();
        reserveHookFifth();
    }

    private void reserveHookFirst() {
    }

    private void reserveHookSecond() {
    }

    private void reserveHookThird() {
    }

    private void reserveHookFourth() {
    }

    private void reserveHookFifth() {
    }

    @Override
    public void initData() {
    }

    /**
     * Static entry points used from the classify callback and the delayed runnable; each one just
     * forwards to the private method of the given instance.
     */
    public static void refreshClassifyView(azthHomePageNewFragment fragment, azthCommodityClassifyEntity entity) {
        fragment.initClassifyView(entity);
    }

    public static void refreshUnLoginTip(azthHomePageNewFragment fragment) {
        fragment.showUnLoginTip();
    }

    /**
     * 请求首页分类数据
     */

    private void requestDatas() {
        // Passes true into the classify request; the result arrives in the listener and rebuilds
        // the tabs. Nothing here handles a failed request.
        azthCommdityClassifyUtils.getCommodityClassify(mContext, true, new azthCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onResult(azthCommodityClassifyEntity entity) {
                // The callback can land after the view is gone; initClassifyView guards against
                // that by checking headerChangeBgView for null.
                azthHomePageNewFragment.refreshClassifyView(azthHomePageNewFragment.this, entity);

            }
        });


    }

    /**
     * 初始化首页分类view
     */
    private List<azthMenuGroupBean> classifyDataList;

    /**
     * Chooses one of four header layouts from two config flags, then rebuilds the titles and
     * pages. With is_category 0 and an empty native_top_content, the header background is 170 dp
     * and there is a single page. With is_category 0 and a title, it is 206 dp and there is still
     * a single page. With any other is_category value, there are themed and category tabs, and the
     * background is 214 dp without a title or 250 dp with one.
     */
    private void initClassifyView(azthCommodityClassifyEntity entity) {

        // Returns when views are not bound, for example if the async result arrives after
        // onDestroyView.
        if (headerChangeBgView == null) {
            return;
        }

        // Clearing first keeps old pages from piling up when the classify data arrives more than
        // once.
        mFragments.clear();


        // An empty native_top_content means no title row, which is the same test showHeadTitle and
        // onFragmentHeadAnim use.
        boolean isEmpty = TextUtils.isEmpty(azthAppConfigManager.getInstance().getAppCfg().getNative_top_content());

        int is_category = azthAppConfigManager.getInstance().getTemplateCfg().getTemplate().getIs_category();
        boolean havePannel = is_category == 0;//是否有左侧分类模块
        // Defaults to 30 dp and no bottom padding; only the panel-plus-title branch changes them
        // to 36 dp and 6 dp, which matches showHeadTitle.
        homeEditHeightPx = azthCommonUtils.dp2px(mContext, 30.f);
        homeEditPaddingBottomPx = 0;
        if (havePannel && isEmpty) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthScreenUtils.dp2px(mContext, 170)));
            // The title array is assigned before getNewTypeFragment because that call passes
            // mTitles into the new fragment.
            mTitles = new String[]{""};
            newTypeFragment = getNewTypeFragment(havePannel);
            mFragments.add(newTypeFragment);
        } else if (havePannel && !isEmpty) {
            // With a title row the header is taller, so the background grows from 170 to 206 dp.
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthScreenUtils.dp2px(mContext, 206)));
            mTitles = new String[]{""};
            newTypeFragment = getNewTypeFragment(havePannel);
            mFragments.add(newTypeFragment);
            homeEditHeightPx = azthCommonUtils.dp2px(mContext, 36.f);
            homeEditPaddingBottomPx = azthCommonUtils.dp2px(mContext, 6.f);
        } else if (!havePannel && isEmpty) {
            // Without a panel, titles are the fixed first tab, then one per non-null theme, then
            // one per category. For example, 2 themes and 3 categories give 6 titles and 6 pages.
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthScreenUtils.dp2px(mContext, 214)));
            List<azthCommodityClassifyEntity.BigCommodityInfo> subCommodityList = entity.getList();
            List<azthHomeThemeClassicEntity> classicEntityList = entity.getTheme_list();

            // A null category list is treated as empty; the entity itself and the theme list are
            // read without a null check on the entity.
            if (subCommodityList == null) {
                subCommodityList = new ArrayList<>();
            }
            // classifyDataList collects name and image for every category in the same order as the
            // tabs.
            classifyDataList = new ArrayList<>();

            List<String> titles = new ArrayList<>();
            // The fixed first tab belongs to newTypeFragment, which is added to mFragments first.
            titles.add("精选");
//            主题模板
            if (classicEntityList != null) {
                // Null theme entries are skipped here and again in the page loop below, so the
                // title count and page count stay equal.
                for (azthHomeThemeClassicEntity classicEntity : classicEntityList) {
                    if (classicEntity != null) {
                        titles.add(getTabLinkTitle(classicEntity));
                    }
                }

            }
            // Titles go through nullToEmpty, while the azthMenuGroupBean receives the raw title.
            for (int i = 0; i < subCommodityList.size(); i++) {
                titles.add(azthStringUtils.nullToEmpty(subCommodityList.get(i).getTitle()));
                classifyDataList.add(new azthMenuGroupBean(subCommodityList.get(i).getTitle(), subCommodityList.get(i).getImage()));

            }
            // The array is sized and filled before getNewTypeFragment, which reads mTitles.
            mTitles = new String[titles.size()];
            mTitles = titles.toArray(mTitles);

            newTypeFragment = getNewTypeFragment(havePannel);

            mFragments.add(newTypeFragment);


            // 主题模板
            if (classicEntityList != null) {
                // One web page per non-null theme, in the same order as its title; this branch
                // passes an extra true that the title-row branch omits.
                for (azthHomeThemeClassicEntity classicEntity : classicEntityList) {
                    if (classicEntity != null) {
                        mFragments.add(new azthApiLinkH5HomeTabFrgment(classicEntity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}", true));
                    }
                }

            }


            // One azthHomeType2Fragment per category, built from its id and entity, matching the
            // category titles that follow the theme titles.
            for (int i = 0; i < subCommodityList.size(); i++) {
                mFragments.add(new azthHomeType2Fragment(subCommodityList.get(i).getId(), subCommodityList.get(i), true));
            }

        } else {
            // This branch repeats the previous list building with a 250 dp background for the
            // extra title row.
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, azthScreenUtils.dp2px(mContext, 250)));
            //        主题模板
            List<azthHomeThemeClassicEntity> classicEntityList = entity.getTheme_list();
            List<azthCommodityClassifyEntity.BigCommodityInfo> subCommodityList = entity.getList();

            if (subCommodityList == null) {
                subCommodityList = new ArrayList<>();
            }
            classifyDataList = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            titles.add("精选");
//            主题模板
            if (classicEntityList != null) {
                for (azthHomeThemeClassicEntity classicEntity : classicEntityList) {
                    if (classicEntity != null) {
                        titles.add(getTabLinkTitle(classicEntity));
                    }
                }

            }
            for (int i = 0; i < subCommodityList.size(); i++) {
                titles.add(azthStringUtils.nullToEmpty(subCommodityList.get(i).getTitle()));
                classifyDataList.add(new azthMenuGroupBean(subCommodityList.get(i).getTitle(), subCommodityList.get(i).getImage()));

            }
            mTitles = new String[titles.size()];
            mTitles = titles.toArray(mTitles);

            newTypeFragment = getNewTypeFragment(havePannel);

            mFragments.add(newTypeFragment);


            // 主题模板
            if (classicEntityList != null) {
                for (azthHomeThemeClassicEntity classicEntity : classicEntityList) {
                    if (classicEntity != null) {
                        // Same theme pages as the branch without a title row, but built through
                        // the two-argument constructor.
                        mFragments.add(new azthApiLinkH5HomeTabFrgment(classicEntity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}"));
                    }
                }

            }


            for (int i = 0; i < subCommodityList.size(); i++) {
                mFragments.add(new azthHomeType2Fragment(subCommodityList.get(i).getId(), subCommodityList.get(i), true));
            }

        }


        // Swiping is disabled, so pages change only through tab selection.
        viewPager.removeAllViewsInLayout();
        viewPager.setScrollable(false);

        viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        // The limit equals the page count, so every page stays alive; 6 titles give a limit of 6.
        viewPager.setOffscreenPageLimit(mTitles.length);
        // The tab layout gets the same title array as the adapter, so tab index and page index
        // refer to the same entry.
        tabLayout.setViewPager(viewPager, mTitles);

//        设置HeadTab
        showHeadTab(mTitles);

    }

    /**
     * 获取新版模板
     */
    private azthBaseHomeTypeFragment getNewTypeFragment(boolean isSimple) {
        // isSimple is true when the template has the left panel. Passing mTitles hands over
        // whatever array is current when this is called.
        return azthHomeNewTypeFragment.newInstance(isSimple, mTitles);

    }

    /**
     * 获取主题模板的标题
     */
    private String getTabLinkTitle(azthHomeThemeClassicEntity themeClassic) {
        // The icon image string takes priority as the tab text. Only when it is empty does the
        // theme name (null turned to empty) become the title.
        String iconImg = themeClassic.getIcon_img();
        String name = themeClassic.getName();
        String title;
        if (TextUtils.isEmpty(iconImg)) {
            title = azthStringUtils.nullToEmpty(name);
        } else {
            title = iconImg;
        }
        return title;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView so onEventChange receives login and
        // navigation events only while the view exists.
        EventBus.getDefault().register(this);

        // These px values must be set before showHeadTitle, which pads the header by statusHeight;
        // anim later reads all of them. At 3x density, 30, 44, 3 and 7 dp become 90, 132, 9 and 21
        // px.
        statusHeight = azthStatusBarUtil.getStatusBarHeight(mContext);
        homeEditHeightPx = azthCommonUtils.dp2px(mContext, 30.f);
        homeTitleHeightPx = azthCommonUtils.dp2px(mContext, 44.f);
        tbSearchMarginRight = azthCommonUtils.dp2px(mContext, 3.f);
        tbSearchMarginTopPx = azthCommonUtils.dp2px(mContext, 3.f);
        tbSearchMarginTopChange = azthCommonUtils.dp2px(mContext, 7.f);
        homeEditPaddingBottomPx = 0;

        //初始化页面布局/文字 及颜色
        showHeadTitle();

        // The classify request is asynchronous, so tabs appear only when initClassifyView runs
        // from its callback.
        requestDatas();
        // Handler() binds to the calling thread's looper. The notice strip and login tip are set
        // up 500 ms later, and both methods check their views for null first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initBottomVp();
                refreshUnLoginTip(azthHomePageNewFragment.this);
            }
        }, 500);

        // Passes false and a null callback, so the result of the shop status request is not used
        // here.
        getUserIsShop();

        iv_tb_img_search.setOnClickListener(view1 -> {
            //点击淘宝搜图跳转
            // 屏蔽tab提示
            azthSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            // Both this click and the tip's own click write the same flag, so tapping either one
            // dismisses the tip.
            iv_tb_search_icon.setVisibility(View.GONE);//删除后就不再显示
            azthPageManager.openTBSearchImgOrTakePhoto(mContext);

        });

        // 点击删除提示
        iv_tb_search_icon.setOnClickListener(view1 -> {
            azthSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
        });
        // Receives the tip icon and the entry view; the tip positioning in setTopSearchLayoutNew
        // and anim acts on the same icon.
        requestTbSearchImg(iv_tb_search_icon, iv_tb_img_search);

//        未登录提示
        viewToLogin.setOnClickListener(v -> {
            azthPageManager.openLogin(mContext);
        });

        runReserveHooks();
    }

    /**
     * 获取用户店铺状态
     */
    private void getUserIsShop() {
        azthLiveUserUtils.requestUserIsShop(mContext, false, null);
    }

    /**
     * Does nothing before the tab layout is bound; "EVENT_HOME_GO_TO_FIRST_PAGE" calls this with
     * 0.
     */
    public void gotoFirstPage(int position) {
        if (tabLayout != null) {
            tabLayout.setCurrentTab(position);
        }
    }

    /**
     * Keeps the head tab row hidden at first, and shows the classify button only when there are
     * more than 6 titles. For example, 7 titles show it and 6 hide it.
     */
    private void showHeadTab(String[] titles) {
        viewHeadTab.setVisibility(View.GONE);
        if (titles != null && titles.length > 0) {
            if (titles.length > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);
            }
        }
        // Selecting a tab goes through onFragmentTopTab, which shows the head tab row for every
        // tab except the first.
        tabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onFragmentTopTab(position);
            }

            @Override
            public boolean a(int position) {
                return true;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onFragmentBgMove(float offset) {
        // Moves the background image vertically with the child's scroll offset.
        iv_home_bg.setY(offset);
    }

    @Override
    public void onFragmentHeadAnim(float offset, float oldOffset, float maxBgOffset) {
        // Only the layout with a title row animates; without a title the header stays at its fixed
        // 44 dp search height.
        boolean isSimple = TextUtils.isEmpty(azthAppConfigManager.getInstance().getAppCfg().getNative_top_content());
        if (!isSimple) {
            anim(offset, oldOffset, maxBgOffset);
        }
    }

    @Override
    public void onFragmentTopTab(int position) {
        // The bounds check against mTitles rejects positions from a child that exceed the current
        // tab count.
        if (viewPager != null && position < mTitles.length) {
            //滚动置顶,scroll,并隐藏下方导航
            viewPager.setCurrentItem(0);
            // The pager is set to page 0 and made visible before the branch below picks the tab.
            viewPager.setVisibility(View.VISIBLE);
            // The first tab also scrolls the template page back to its start.
            if (position == 0) {
                newTypeFragment.setScrollToStart();

                viewHeadTab.setVisibility(View.GONE);
            } else {

                // Other positions show the head tab row and move the tab layout to that tab.
                if (mTitles != null && mTitles.length != 0) {
                    viewHeadTab.setVisibility(View.VISIBLE);
                    tabLayout.setCurrentTab(position);
                } else {
                    viewHeadTab.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 头部滑动动画
     *
     * @param offset        动画起始偏移
     * @param oldOffset     动画结束偏移
     * @param maxBgOffset   最大偏移
     */
    private void anim(float offset, float oldOffset, float maxBgOffset) {
        // Moves the header between expanded (offset 0) and collapsed (offset maxBgOffset) over 10
        // ms runs. maxBgOffset should be positive because every ratio below divides by it. An
        // unchanged offset returns early, so no animator is started.
        if (offset == oldOffset) {
            return;
        }

        // The side padding changes only in the first half of the scroll range, for example 0 to
        // 100 when maxBgOffset is 200.
        float halfBgOffset = maxBgOffset / 2;
        float maxOffset = Math.max(offset, oldOffset);
        //分类左右搜索图片位置
        if (maxOffset < halfBgOffset) {
            // Both ends lie below half, so the whole step animates the padding, for example from
            // 50 to 80.
            animSearchPadding(offset, oldOffset, halfBgOffset);

        } else {
            // When both ends lie past half, the padding is already at its full value and is set
            // directly with no animation.
            float minOffset = Math.min(offset, oldOffset);
            if (minOffset > halfBgOffset) {
                viewHeadSearch.setPadding(homeEditLeftPaddingChange, viewHeadSearch.getPaddingTop(), homeEditRightPaddingChange, viewHeadSearch.getPaddingBottom());
            } else {
                // A step that crosses half is clipped at half. From 80 to 150 it animates 80 to
                // 100; from 150 to 80 it animates 100 to 80.
                if (oldOffset > offset) {
                    animSearchPadding(offset, halfBgOffset, halfBgOffset);
                } else {
                    animSearchPadding(halfBgOffset, oldOffset, halfBgOffset);
                }
            }
        }

        //标题透明度
        float percentOffset = 1f / maxBgOffset;
        //头部高度变换
        float editAnimPercent = homeEditHeightPx / maxBgOffset;
        //搜索框高度变换
        float editHeightPercent = (homeTitleHeightPx - homeEditHeightPx) / maxBgOffset;
        //搜索框padding-bottom变换
        float editAnimMarginPercent = homeEditPaddingBottomPx / maxBgOffset;
        //淘宝搜图提示，margin-top变换
        float tbSearchTopAnimPercent = tbSearchMarginTopChange / maxBgOffset;

        // The title fades as 1 - offset / maxBgOffset; an offset of 50 out of 200 gives alpha
        // 0.75.
        ObjectAnimator ani0 = ObjectAnimator.ofFloat(tvHomeTitle, "alpha", 1 - (offset) * percentOffset, 1 - (oldOffset) * percentOffset);
        ani0.setDuration(10);
        ani0.start();
        // The values run negative, from -offset to -oldOffset, so at full collapse the animated
        // value is -maxBgOffset.
        ValueAnimator animator = ValueAnimator.ofFloat(-offset, -oldOffset);
        animator.addUpdateListener(animation1 -> {
            if (viewHeadSearch != null) {
                float animatedValue = (float) animation1.getAnimatedValue();
                // The bottom padding shrinks linearly and reaches 0 at full collapse; 6 dp at rest
                // becomes 0 at -maxBgOffset.
                int marginHeight = homeEditPaddingBottomPx + (int) (editAnimMarginPercent * animatedValue);
                viewHeadSearch.setPadding(viewHeadSearch.getPaddingLeft(), viewHeadSearch.getPaddingTop(), viewHeadSearch.getPaddingRight(), marginHeight);
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) viewHeadSearch.getLayoutParams();
                // The box grows from homeEditHeightPx at rest to homeTitleHeightPx at full
                // collapse. At 3x density with a 36 dp box, that is 108 px growing to 132 px.
                rlp.height = (int) (homeEditHeightPx - editHeightPercent * animatedValue);
                viewHeadSearch.setLayoutParams(rlp);

                RelativeLayout.LayoutParams rlpHead = (RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams();
                // The header height goes from 44 dp + box + status at rest to 44 dp + status at
                // full collapse. At rest this equals the 80 dp or 74 dp that showHeadTitle sets.
                rlpHead.height = (int) (azthCommonUtils.dp2px(mContext, 44) + homeEditHeightPx + editAnimPercent * animatedValue + statusHeight);

                //设置云搜图margin-top
                RelativeLayout.LayoutParams rlpIconSearch = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
                // The tip moves from -3 dp at rest to -10 dp at full collapse, which matches the
                // 10 dp used when there is no title row.
                rlpIconSearch.topMargin = -(int) (tbSearchMarginTopPx - tbSearchTopAnimPercent * animatedValue);
                iv_tb_search_icon.setLayoutParams(rlpIconSearch);
            }
        });
        animator.setDuration(10);
        animator.start();
    }

    /**
     * 分类左右搜索区域图片展示
     */
    private void animSearchPadding(float offset, float oldOffset, float maxBgOffset) {

        // Same early return as anim, so a clipped range of zero length (for example 100 to 100)
        // starts nothing.
        if (offset == oldOffset) {
            return;
        }
        //左右内边距变化比例
        float homeEditLeftPaddingPercent = homeEditLeftPaddingChange / maxBgOffset;

        // Each padding scales linearly with the offset up to maxBgOffset, which here is half the
        // full range. Two left icons at 3x give 192 px, a ratio of 1.92 per unit when half is 100.
        float homeEditRightPaddingPercent = homeEditRightPaddingChange / maxBgOffset;
        // The animated value equals the scroll offset itself, so the padding is 0 at offset 0 and
        // full at half.
        ValueAnimator animatorSearch = ValueAnimator.ofFloat(offset, oldOffset);
        animatorSearch.addUpdateListener(animation -> {
            if (viewHeadSearch != null) {
                float animatedValue = (float) animation.getAnimatedValue();
                int rightPadding = (int) (homeEditRightPaddingPercent * animatedValue);
                viewHeadSearch.setPadding((int) (homeEditLeftPaddingPercent * animatedValue), viewHeadSearch.getPaddingTop(), rightPadding, viewHeadSearch.getPaddingBottom());
                //设置云搜图margin-right
                RelativeLayout.LayoutParams rlpIconSearch = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
                // The tip follows the right padding and keeps its 3 dp gap.
                rlpIconSearch.rightMargin = rightPadding + tbSearchMarginRight;
                iv_tb_search_icon.setLayoutParams(rlpIconSearch);
            }
        });
        // At 15 ms, each step settles within a frame or two and tracks the scroll.
        animatorSearch.setDuration(15);
        animatorSearch.start();
    }


    /**
     * 设置头部背景色
     */
    @Override
    public void onFragmentHeadBgNew(String headerBgColor) {
        // An empty color string leaves the current header background unchanged.
        if (TextUtils.isEmpty(headerBgColor)) {
            return;
        }
        viewHeadTop.setBackgroundColor(azthColorUtils.parseColor(headerBgColor));

    }


    /**
     * 设置头部view背景色
     */
    @Override
    public void setHeaderBgColor(int start, int end) {
        // White style returns early; setSimpleHeaderStyle hides headerChangeBgView in that style
        // anyway.
        if (azthAppConfigManager.getInstance().isWhiteStyle()) {
            return;
        }
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(start, end);
        }

    }

    /**
     * 设置头部view背景色
     */
    @Override
    public void setHeaderBgColor(String start, String end) {
        if (azthAppConfigManager.getInstance().isWhiteStyle()) {
            return;
        }
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(start, end);
        }
    }

    /**
     * 设置顶部左右搜索图标
     */
    @Override
    public void setTopSearchLayoutNew(List<azthRouteInfoBean> left, List<azthRouteInfoBean> right) {
        // Returns when views are not bound. Null lists count as 0 icons, so the matching padding
        // change is 0 and that list is hidden.
        if (rv_top_search_left == null) {
            return;
        }

        // The padding needed to clear the icons equals count * dp2px(32). Three icons at 3x
        // density need 3 * 96 = 288 px.
        homeEditLeftPaddingChange = (left == null ? 0 : left.size()) * azthCommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_SIZE + DP_TOP_SEARCH_IMG_ITEM_PADDING);
        // The left list pads its right side and the right list pads its left side, so the 8 dp gap
        // always faces the search box.
        showTopSearchImg(rv_top_search_left, left, 0, azthCommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING));
        homeEditRightPaddingChange = (right == null ? 0 : right.size()) * azthCommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_SIZE + DP_TOP_SEARCH_IMG_ITEM_PADDING);
        showTopSearchImg(rv_top_search_right, right, azthCommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING), 0);


        boolean isEmpty = TextUtils.isEmpty(azthAppConfigManager.getInstance().getAppCfg().getNative_top_content());
        //淘宝搜图提示位置
        RelativeLayout.LayoutParams rlpIconSearch = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
        // Without a title row the search box sits between the icon lists, so the tip is offset by
        // the full right width plus 10 dp. Otherwise it uses the 3 dp values that anim starts
        // from.
        if (isEmpty) {
            rlpIconSearch.rightMargin = homeEditRightPaddingChange + azthCommonUtils.dp2px(mContext, 10);
            rlpIconSearch.topMargin = -azthCommonUtils.dp2px(mContext, 10);
        } else {
            rlpIconSearch.rightMargin = tbSearchMarginRight;
            rlpIconSearch.topMargin = -tbSearchMarginTopPx;
        }
        iv_tb_search_icon.setLayoutParams(rlpIconSearch);
        iv_tb_search_icon.setImageResource(R.drawable.azthtip_select_bg);
    }


    /**
     * 显示头部搜索
     */
    private void showTopSearchImg(RecyclerView rcView, List<azthRouteInfoBean> list, int paddingLeft, int paddingRight) {
        // A null or empty list hides the RecyclerView and attaches no adapter.
        int showCount = list == null ? 0 : list.size();
        if (showCount == 0) {
            rcView.setVisibility(View.GONE);
            return;
        }

        rcView.setVisibility(View.VISIBLE);

        //需要根据下面的搜索框，重新设置padding-left /padding right
        azthTopSearchImgListAdapter topSearchAdapter = new azthTopSearchImgListAdapter(list, paddingLeft, paddingRight);
        // A new horizontal layout manager and adapter are set on every call, which replaces any
        // previous items.
        rcView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rcView.setAdapter(topSearchAdapter);

        // Each tapped item is opened through its own route info.
        topSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthRouteInfoBean bean = (azthRouteInfoBean) adapter.getItem(position);
                azthPageManager.openRouteInfo(mContext, bean);
            }
        });
    }

    private void setSimpleHeaderStyle() {

        // Returns when views are not bound; the tint, colors and visibilities below all assume the
        // header views exist.
        if (tvHeadSearch == null) {
            return;
        }
        ivClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openHomeClassify(mContext);
            }
        });
        // Tints the decoration drawable and sets its bounds to its intrinsic size before it is
        // shown.
        Drawable drawable = azthCommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.azthic_bg_banner_white), azthColorUtils.parseColor("#F6F6F6"));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        headerViewDe.setImageDrawable(drawable);

        if (azthAppConfigManager.getInstance().isWhiteStyle()) {
            //白色背景特殊处理
            headerViewDe.setVisibility(View.GONE);
            // White style hides both gradient headers and the background image and uses dark text
            // on white, so setHeaderBgColor has nothing to paint.
            headerChangeBgView.setVisibility(View.GONE);

            viewHeadTop.setBackgroundColor(azthColorUtils.parseColor("#ffffff"));
            viewHeadTab.setBackgroundColor(azthColorUtils.parseColor("#ffffff"));

            tvHomeTitle.setTextColor(azthColorUtils.parseColor("#000000"));
            viewHeadSearchEt.setBackground(getResources().getDrawable(R.drawable.azthround_shape_search_et_bg_gray));
            tvHeadSearch.setTextColor(azthColorUtils.parseColor("#565656"));
            ivClassic.setImageResource(R.drawable.azthic_sort_classic_grey);
            ivClassic.setPadding(azthCommonUtils.dp2px(mContext, 16), 0, azthCommonUtils.dp2px(mContext, 16), 0);

            tabLayout.setTextSelectColor(azthAppConfigManager.getInstance().getThemeColor());
            tabLayout.setTextUnselectColor(azthColorUtils.parseColor("#999999"));

            iv_home_bg.setVisibility(View.GONE);

        } else {

            // A template background image is used only when both the header color and the image
            // are set. Otherwise the default decoration and gradient view are shown.
            String headerBgColor = azthAppConfigManager.getInstance().getTemplateCfg().getTemplate().getHeader_bg_color();
            String tmp_bg_img = azthAppConfigManager.getInstance().getTemplateCfg().getTemplate().getTmp_bg_img();
            if (TextUtils.isEmpty(headerBgColor) || TextUtils.isEmpty(tmp_bg_img)) {
                iv_home_bg.setVisibility(View.GONE);
                headerViewDe.setVisibility(View.VISIBLE);
                headerChangeBgView.setVisibility(View.VISIBLE);
            } else {
                iv_home_bg.setVisibility(View.VISIBLE);
                azthImageLoader.loadImage(mContext, iv_home_bg, tmp_bg_img);

                headerViewDe.setVisibility(View.GONE);
                headerChangeBgView.setVisibility(View.GONE);

            }
            // A transparent top and tab row let the background image or gradient show through
            // behind the white text.
            viewHeadTop.setBackgroundColor(azthColorUtils.parseColor("#00000000"));
            viewHeadTab.setBackgroundColor(azthColorUtils.parseColor("#00000000"));

            tvHomeTitle.setTextColor(getResources().getColor(R.color.white));
            viewHeadSearchEt.setBackground(getResources().getDrawable(R.drawable.azthround_shape_search_et_bg_white));
            tvHeadSearch.setTextColor(getResources().getColor(R.color.text_gray));
            ivClassic.setImageResource(R.drawable.azthic_sort_classic);
            ivClassic.setPadding(azthCommonUtils.dp2px(mContext, 15), 0, azthCommonUtils.dp2px(mContext, 15), 0);

            tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.white2));
        }

        // Empty config words fall back to the built-in prompt text.
        String wordText = azthAppConfigManager.getInstance().getAppCfg().getSearch_box_words();
        tvHeadSearch.setText(TextUtils.isEmpty(wordText) ? "粘贴宝贝标题/输入关键字搜索" : wordText);
    }

    /**
     * **************************************头条展示*********************************************
     */

    /**
     * 初始化头部标题及搜索框
     */
    public void showHeadTitle() {
        // Called from initView before any classify data exists, so header sizes here come only
        // from configuration.
        if (tvHomeTitle == null) {
            return;
        }
        // Both values decide the layout and must agree with the checks in initClassifyView and
        // onFragmentHeadAnim.
        String headerString = azthAppConfigManager.getInstance().getAppCfg().getNative_top_content();
        boolean isEmpty = TextUtils.isEmpty(headerString);
        int is_category = azthAppConfigManager.getInstance().getTemplateCfg().getTemplate().getIs_category();
        boolean havePannel = is_category == 0;//是否有左侧分类模块

        tvHomeTitle.setText(azthStringUtils.nullToEmpty(headerString));
        // The status bar height is added as top padding, so each header height below adds
        // statusHeight.
        viewHeadTop.setPadding(0, statusHeight, 0, 0);
        // The search box is always bottom-aligned; the branches then set its side rules and
        // height.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) viewHeadSearch.getLayoutParams();
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if (isEmpty) {
            rlp.addRule(RelativeLayout.LEFT_OF, rv_top_search_right.getId());
            rlp.addRule(RelativeLayout.RIGHT_OF, rv_top_search_left.getId());

            // Without a title, the box fills the 44 dp row between the two icon lists and the
            // header is 44 dp plus the status bar.
            rlp.height = azthCommonUtils.dp2px(mContext, 44);
            viewHeadSearch.setPadding(0, 0, 0, 0);
            RelativeLayout.LayoutParams rlpHead = (RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams();
            rlpHead.height = azthCommonUtils.dp2px(mContext, 44) + statusHeight;
        } else {
            RelativeLayout.LayoutParams rlpHeadTop = (RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams();

            // Rules from an earlier call are removed so the box spans the full width under the
            // title.
            rlp.removeRule(RelativeLayout.LEFT_OF);
            rlp.removeRule(RelativeLayout.RIGHT_OF);
            //设置rlp（RelativeLayout.LayoutParams）这套布局方式，先将left/right 这两种方式，去掉。
            if (havePannel) {
                // With the panel the layout is a 44 dp title plus a 36 dp box with 6 dp bottom
                // padding, 80 dp in all. This matches the resting state that anim computes.
                rlp.height = azthCommonUtils.dp2px(mContext, 36);
                viewHeadSearch.setPadding(0, 0, 0, azthCommonUtils.dp2px(mContext, 6f));
                rlpHeadTop.height = azthCommonUtils.dp2px(mContext, 80) + statusHeight;
            } else {
                // Without the panel the layout is a 44 dp title plus a 30 dp box, 74 dp in all.
                rlp.height = azthCommonUtils.dp2px(mContext, 30);
                viewHeadSearch.setPadding(0, 0, 0, 0);
                rlpHeadTop.height = azthCommonUtils.dp2px(mContext, 74) + statusHeight;
            }
            viewHeadSearch.setLayoutParams(rlp);

            viewHeadTop.setLayoutParams(rlpHeadTop);

        }

        // Styling runs after sizing; it changes only colors, drawables and visibility.
        setSimpleHeaderStyle();
        viewHeadSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearchActivity();
            }
        });

        boolean hide = azthAppConfigManager.getInstance().isHideSearch();
        View searchInput = viewHeadSearchEt;
        if (hide) {
            // INVISIBLE rather than GONE keeps the box's space, so the header heights above stay
            // correct.
            searchInput.setVisibility(View.INVISIBLE);
        } else {
            searchInput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported in onResume and onPause, so each visible stretch is
        // counted.
        azthStatisticsManager.onPageStart(mContext, PAGE_TAG);//统计页面开始
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    /**
     * 登录事件、回到首页第一页
     *
     * @param eventBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        // Subscribing to Object delivers every posted event; only azthEventBusBean types are
        // handled, on the main thread.
        if (eventBusBean instanceof azthEventBusBean) {
            switch (((azthEventBusBean) eventBusBean).getType()) {
                // Both login and logout re-check the login state to toggle the tip.
                case "login":
                    showUnLoginTip();
                    break;
                case "login_out":
                    showUnLoginTip();
                    break;
                // This type is matched but deliberately handled with no action.
                case "EVENT_SELECT_HOME_PAGE":
                    break;
                // Returns to the first tab through gotoFirstPage.
                case "EVENT_HOME_GO_TO_FIRST_PAGE":
                    gotoFirstPage(0);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        azthStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    private void showUnLoginTip() {

        if (viewToLogin == null) {
            return;
        }
        // The tip is shown whenever the user is logged out and hidden otherwise.
        if (azthUserManager.getInstance().isLogin()) {
            viewToLogin.setVisibility(View.GONE);
        } else {
            viewToLogin.setVisibility(View.VISIBLE);

        }
    }

    public void initBottomVp() {
        // Returns when views are not bound, since this also runs from the 500 ms delayed runnable.
        if (bottom_notice_layout == null) {
            return;
        }

        // Logged-out users never see the notice strip and no request is sent.
        if (!azthUserManager.getInstance().isLogin()) {
            bottom_notice_layout.setVisibility(View.GONE);
            return;
        }
        // Requests the notice with "0". The callback checks the layout again, since it may arrive
        // after the view is gone.
        azthNetManager.getInstance().getApi(azthNetApi.class).getBottomNotify("0").enqueue(new azthNewSimpleHttpCallback<azthBottomNoticeEntity>(mContext) {
            @Override
            public void onError(final int code, final String msg) {
                super.onError(code, msg);
                // Only error code 0 hides the strip; other errors leave its visibility as it was.
                if (code == 0) {
                    if (bottom_notice_layout != null) {
                        bottom_notice_layout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(azthBottomNoticeEntity entity) {
                super.onSuccess(entity);
                if (bottom_notice_layout != null) {
                    //设置轮播内容
                    List<azthMarqueeBean> marqueeBeanList = new ArrayList<>();//内容
                    // The top-level notice is the first marquee item and partner notices follow.
                    // Every item is an azthBottomNotifyEntity, which makes the cast in the click
                    // listener valid.
                    azthMarqueeBean azthMarqueeBean = new azthBottomNotifyEntity(entity.getExtendsX());
                    azthMarqueeBean.setContent(azthStringUtils.nullToEmpty(entity.getTitle()));
                    marqueeBeanList.add(azthMarqueeBean);

                    // The key is updatetime followed by each partner end_time. For example "A"
                    // plus "B" and "C" gives "ABC", and any change in a time gives a new key.
                    StringBuilder sbTime = new StringBuilder(azthStringUtils.nullToEmpty(entity.getUpdatetime()));
                    List<azthBottomNoticeEntity.PartnerExtendsBean> concernList = entity.getPartner_extends();
                    if (concernList != null) {
                        for (azthBottomNoticeEntity.PartnerExtendsBean item : concernList) {
                            sbTime.append(azthStringUtils.nullToEmpty(item.getEnd_time()));
                            azthMarqueeBean = new azthBottomNotifyEntity(item.getExtendsX());
                            azthMarqueeBean.setContent(azthStringUtils.nullToEmpty(item.getContent()));
                            marqueeBeanList.add(azthMarqueeBean);
                        }
                    }
                    //设置不再显示逻辑
                    String spTime = azthSPManager.getInstance().getString(SP_KEY_NOTICE_HIDE_TIME, "");
                    // A key equal to the one saved when the user closed the strip returns before
                    // the strip is made visible, so that exact notice set stays hidden.
                    if (TextUtils.equals(sbTime.toString(), spTime)) {
                        return;
                    }

                    bottom_notice_layout.setVisibility(View.VISIBLE);
                    //色值设置
                    int noticeDefaultColor = Color.parseColor("#80000000");
                    // An unparsable or missing bgcolor falls back to half-transparent black, and
                    // the text color falls back to white.
                    int noticeColor = azthColorUtils.parseColorOrDefault(entity.getBgcolor(), noticeDefaultColor);
                    bottom_notice_layout.setGradientColor(noticeColor);
                    int noticeTextColor = azthColorUtils.parseColorOrDefault(entity.getColor(), Color.parseColor("#FFFFFF"));
                    bottom_notice_view.setmTextColor(noticeTextColor);
                    // Sets the content after the text color.
                    bottom_notice_view.setContent(marqueeBeanList);

                    //设置点击事件
                    bottom_notice_view.setOnClickMarqueeItemListener(new azthMarqueeView.OnClickMarqueeItemListener() {
                        @Override
                        public void onClickItem(int position) {
                            // The position indexes the same list given to setContent, so each
                            // click opens the route of that item.
                            azthPageManager.openRouteInfo(mContext, ((azthBottomNotifyEntity) marqueeBeanList.get(position)).getRouteInfoBean());
                        }
                    });
                    // Closing hides the strip and stores this key, which suppresses the same
                    // notice set in later responses.
                    bottom_notice_close.setOnClickListener(view -> {
                        bottom_notice_layout.setVisibility(View.GONE);
                        azthSPManager.getInstance().putString(SP_KEY_NOTICE_HIDE_TIME, sbTime.toString());
                    });
                }
            }
        });
    }

}
