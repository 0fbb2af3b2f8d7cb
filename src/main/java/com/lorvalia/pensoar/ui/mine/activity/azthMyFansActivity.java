/*
 * Shows a team-fans screen with two parts: a collapsing header that holds the inviter's card and
 * fan counts for each category, and a paged list of fans for the selected category. initView wires
 * the title bar, the search bar and the header views, then builds an azthRecyclerViewHelper whose
 * getData callback calls requestFansPage with the last search keyword. initData separately fetches the
 * header counts through loadFansIndexInfo. The shared fansType field holds the selected category:
 * header taps in onClick set it and reset paging to page 1, and both paging and search read it
 * when requesting a page. A user whose cached profile has no wechat id may be prompted once per
 * process to enter one, which is saved to the server and then to the cached user.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthAppCfgEntity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthDiyTextCfgEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.fans.azthFansIndexInfo;
import com.lorvalia.pensoar.entity.mine.fans.azthFansItem;
import com.lorvalia.pensoar.entity.mine.fans.azthFansListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthFansListAdapter;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * The router annotation registers this screen under the path shown, so it can be opened by route
 * rather than by class.
 */
@Router(path = "/android/FansListPage")
public class azthMyFansActivity extends azthBaseActivity implements View.OnClickListener {
    /**
     * Screen name reported to azthStatisticsManager in onResume and onPause.
     */
    public static final String PAGE_NAME = "MyFansActivity";

    public LinearLayout fansDirectLayout;
    public TextView fansDirectCount;
    public TextView fansOneDiy;
    public LinearLayout subFansAvailableLayout;
    public TextView availableCount;
    public LinearLayout fansSubLayout;
    public TextView fansSubCount;
    public TextView fansSubDiy;
    public LinearLayout fansAllLayout;
    public TextView fansAllCount;
    public LinearLayout subFansRecommendLayout;
    public LinearLayout subFansTeamLayout;
    public LinearLayout subFansDirectLayout;
    public TextView subFansRecommendDiy;
    public TextView subFansTeamDiy;
    public TextView subFansRecommendCount;
    public TextView subFansTeamCount;
    public View topRecommendView;
    public TextView subFansDirectCount;
    public ImageView upAvatar;
    public TextView upName;
    public TextView upWechat;
    /**
     * Owns the list adapter, page number and loading for the fan list. It is created in initView
     * after the header click listeners are registered, so onClick and the search handlers rely on
     * it existing by the time a user can tap.
     */
    public azthRecyclerViewHelper fansListHelper;
    public TextView totalDesc;
    public TextView yesDesc;
    /**
     * Template start color read at the start of initView; onClick uses it to tint the label and
     * count of the selected sub-filter.
     */
    public String themeColorStart;

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;

    @BindView(R.id.iv_center_bg)
    ImageView ivCenterBg;

    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;

    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.layout_search)
    View layout_search;


    /**
     * Category code sent with every list request. It starts at 1, which matches the direct-fans
     * tab that bindFansViews marks as selected, and onClick maps each header layout to its own
     * code.
     */
    public int fansType = 1;

    /**
     * Keyword of the last search, sent with every later page; filter taps and refresh clear it.
     */
    private String searchKeyword = "";


    /**
     * The title bar's search icon stays hidden while the bar is open and is shown again by
     * closeSearchBar.
     */
    private void openSearchBar() {
        layout_search.setVisibility(View.VISIBLE);
        mytitlebar.getImgAction().setVisibility(View.GONE);
        azthKeyboardUtils.showSoftInput(etCenterSearch);
    }

    /**
     * Returns the search bar to its closed state: focus and text are cleared, the keyboard is
     * hidden, the bar is hidden and the title bar's search icon is shown again.
     */
    private void closeSearchBar() {
        etCenterSearch.clearFocus();
        // Setting empty text fires the watcher added in setupSearchListeners, which switches the
        // right-hand button back to its cancel label.
        etCenterSearch.setText("");
        azthKeyboardUtils.hideSoftInput(layout_search);
        layout_search.setVisibility(View.GONE);
        mytitlebar.getImgAction().setVisibility(View.VISIBLE);
    }

    /**
     * Builds a left-to-right, two-color rectangle gradient from config color strings parsed by
     * azthColorUtils; both header backgrounds use it when no background image is configured.
     */
    private Drawable createGradientDrawable(String colorStart, String colorEnd) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{azthColorUtils.parseColor(colorStart), azthColorUtils.parseColor(colorEnd)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

    /**
     * Finds the header views inside the given root, applies configured labels and visibility, and
     * registers this activity as the click listener for every filter layout. It also sizes the
     * header and picks its background. It must run before resetFilterSelection, onClick or the
     * loadFansIndexInfo response touch these fields.
     */
    private void bindFansViews(View view) {
        this.topRecommendView = view.findViewById(R.id.rl_top_recommend);
        this.upAvatar = view.findViewById(R.id.iv_up_avatar);
        this.upName = view.findViewById(R.id.tv_up_name);
        this.upWechat = view.findViewById(R.id.tv_up_wx);
        this.fansDirectLayout = view.findViewById(R.id.ll_fans_direct);
        this.fansDirectCount = view.findViewById(R.id.tv_fans_1);
        this.fansOneDiy = view.findViewById(R.id.tv_diy_fans_one);
        this.fansSubLayout = view.findViewById(R.id.ll_fans_sub);
        this.fansSubCount = view.findViewById(R.id.tv_fans_2);
        this.fansSubDiy = view.findViewById(R.id.tv_diy_fans_sub);
        this.fansAllLayout = view.findViewById(R.id.ll_fans_all);
        this.fansAllCount = view.findViewById(R.id.tv_fans_all);
        this.subFansAvailableLayout = view.findViewById(R.id.ll_sub_fans_avable);
        this.availableCount = view.findViewById(R.id.tcount);
        this.subFansDirectLayout = view.findViewById(R.id.ll_sub_fans_direct);
        this.subFansDirectCount = view.findViewById(R.id.ycount);
        this.subFansRecommendLayout = view.findViewById(R.id.ll_sub_fans_recommend);
        this.subFansRecommendDiy = view.findViewById(R.id.tv_diy_fans_two);
        this.subFansRecommendCount = view.findViewById(R.id.erCount);
        this.subFansTeamLayout = view.findViewById(R.id.ll_sub_fans_team);
        this.subFansTeamDiy = view.findViewById(R.id.tv_diy_fans_more);
        this.subFansTeamCount = view.findViewById(R.id.moreCount);
        this.totalDesc = view.findViewById(R.id.tv_total_des);
        this.yesDesc = view.findViewById(R.id.tv_yes_des);
        // Direct fans start out selected to match the initial fansType of 1.
        this.fansDirectLayout.setSelected(true);
        azthDiyTextCfgEntity diyTextCfgEntity = azthAppConfigManager.getInstance().getDiyTextCfg();
        this.fansOneDiy.setText(diyTextCfgEntity.getFans_one_diy());
        // The sub-agent tab label is the fixed prefix 下级 followed by the team display name from
        // the team config.
        this.fansSubDiy.setText("下级" + azthAppConfigManager.getInstance().getTeamCfg().getTeam_disname());
        this.subFansRecommendDiy.setText(diyTextCfgEntity.getFans_two_diy());
        this.subFansTeamDiy.setText(diyTextCfgEntity.getFans_more_diy());
        azthAppCfgEntity appCfgEntity = azthAppConfigManager.getInstance().getAppCfg();
        // A null app config leaves the team row visible; only an explicit switch value of "0"
        // hides it.
        if (appCfgEntity != null && TextUtils.equals(appCfgEntity.getFans_more_switch(), "0")) {
            this.subFansTeamLayout.setVisibility(View.GONE);
        } else {
            this.subFansTeamLayout.setVisibility(View.VISIBLE);
        }
        this.fansDirectLayout.setOnClickListener(this);
        this.fansSubLayout.setOnClickListener(this);
        this.fansAllLayout.setOnClickListener(this);
        this.subFansAvailableLayout.setOnClickListener(this);
        this.subFansDirectLayout.setOnClickListener(this);
        this.subFansRecommendLayout.setOnClickListener(this);
        this.subFansTeamLayout.setOnClickListener(this);
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        // The sub-agent tab is made visible only for agent level 2. This code never hides it, so
        // at other levels it keeps whatever visibility it already had.
        if (userInfo != null && userInfo.getAgent_level() == 2) {
            this.fansSubLayout.setVisibility(View.VISIBLE);
        }

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) ivTopBg.getLayoutParams();
        // The top bar background covers the status bar plus a 44dp title bar; for example, a 72px
        // status bar plus 44dp converted to 132px gives 204px.
        layoutParams1.height = azthScreenUtils.getStatusBarHeight(mContext) + azthScreenUtils.dp2px(mContext, 44.0F);
        ivTopBg.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
        // The header adds 168dp for the cards below the title bar. loadFansIndexInfo later resets
        // this to 65dp or 167dp, depending on whether an inviter card is shown.
        layoutParams.height = azthScreenUtils.getStatusBarHeight(mContext) + azthScreenUtils.dp2px(mContext, 44.0F) + azthScreenUtils.dp2px(mContext, 168.0F);
        rlCenter.setLayoutParams(layoutParams);

        azthMinePageConfigEntityNew minePageConfigEntityNew = azthAppConfigManager.getInstance().getMinePageCfg();
        // A missing mine-page config, or a config without cfg, counts as no image and falls back
        // to the template gradient.
        String fansBgImage = (minePageConfigEntityNew != null && minePageConfigEntityNew.getCfg() != null) ? minePageConfigEntityNew.getCfg().getTeam_fans_bg_image() : "";
        if (TextUtils.isEmpty(fansBgImage)) {
            String color_start = azthAppConfigManager.getInstance().getTemplateCfg().getTemplate().getColor_start();
            String color_end = azthAppConfigManager.getInstance().getTemplateCfg().getTemplate().getColor_end();
            ivTopBg.setImageDrawable(createGradientDrawable(color_start, color_end));
            ivCenterBg.setImageDrawable(createGradientDrawable(color_start, color_end));
        } else {
            // The top bar and the header load the same configured image, so the collapsed bar and
            // the expanded header share one background.
            azthImageLoader.loadImage(mContext, ivTopBg, fansBgImage);
            azthImageLoader.loadImage(mContext, ivCenterBg, fansBgImage);
        }

        // The top background only shows once the header has scrolled past 30dp
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and becomes more negative
                // as it collapses, which is why the absolute value is used; for example, an offset
                // of -120px against a 30dp threshold of 90px makes the bar visible.
                if (Math.abs(verticalOffset) > azthCommonUtils.dp2px(mContext, 30.0F)) {
                    ivTopBg.setVisibility(View.VISIBLE);
                } else {
                    ivTopBg.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Wires the search bar: the right-hand button acts as cancel when the field is empty and as
     * search otherwise, and the keyboard's search action runs the same search.
     */
    private void setupSearchListeners() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is trimmed here, so input made only of spaces just closes the bar.
                String keyword = etCenterSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    closeSearchBar();
                } else {
                    // The keyword is read before closeSearchBar clears the field, and the search
                    // restarts at page 1 for the current fansType.
                    closeSearchBar();
                    showProgressDialog();
                    fansListHelper.setPageNum(1);
                    searchKeyword = keyword;
                    requestFansPage(fansType, fansListHelper.getPageNum(), keyword);
                }
            }
        });

        etCenterSearch.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The label follows the raw length, not the trimmed text, so a field holding only
                // spaces shows the search label even though tapping it only closes the bar.
                if (editable.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });

        etCenterSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike the cancel button, this path does not trim the keyword, so leading
                    // and trailing spaces are sent with it.
                    String keyword = etCenterSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        closeSearchBar();
                        showProgressDialog();
                        fansListHelper.setPageNum(1);
                        searchKeyword = keyword;
                        requestFansPage(fansType, fansListHelper.getPageNum(), keyword);
                    }
                    // The search action is consumed even when the field is empty, which leaves the
                    // bar open; other editor actions fall through to default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Makes the title bar transparent and pushes it below the status bar with a top margin equal
     * to the status bar height, while the header images sized in bindFansViews extend behind the
     * status bar.
     */
    private void setupTitleBar() {
        setStatusBarMode(4);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mytitlebar.getLayoutParams();
        layoutParams.topMargin = azthScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setLayoutParams(layoutParams);
        mytitlebar.setTitle("团队粉丝");
        mytitlebar.setBackgroundColor(Color.parseColor("#00000000"));
        mytitlebar.setActionImgRes(R.drawable.azthic_fans_search_white);
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.getBackView().setVisibility(View.VISIBLE);
        mytitlebar.getBackView().setImageResource(R.drawable.azthic_back_white);
        mytitlebar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchBar();
            }
        });

        this.mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back on the title bar closes an open search first, the same as onBackPressed.
                if (layout_search.getVisibility() == View.VISIBLE) {
                    closeSearchBar();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Clears the selected state on all seven filter layouts and returns the sub-filter labels and
     * counts to neutral gray. onClick calls it before highlighting the tapped filter, so only that
     * one ends up selected.
     */
    public final void resetFilterSelection() {
        this.fansDirectLayout.setSelected(false);
        this.fansSubLayout.setSelected(false);
        this.fansAllLayout.setSelected(false);
        this.subFansAvailableLayout.setSelected(false);
        this.subFansDirectLayout.setSelected(false);
        this.subFansRecommendLayout.setSelected(false);
        this.subFansTeamLayout.setSelected(false);
        this.totalDesc.setTextColor(Color.parseColor("#444444"));
        this.yesDesc.setTextColor(Color.parseColor("#444444"));
        this.subFansRecommendDiy.setTextColor(Color.parseColor("#444444"));
        this.subFansTeamDiy.setTextColor(Color.parseColor("#444444"));
        this.availableCount.setTextColor(Color.parseColor("#444444"));
        this.subFansDirectCount.setTextColor(Color.parseColor("#444444"));
        this.subFansRecommendCount.setTextColor(Color.parseColor("#444444"));
        this.subFansTeamCount.setTextColor(Color.parseColor("#444444"));
    }

    public final void promptWechatBinding() {
        azthMinePageConfigEntityNew minePageConfigEntityNew = azthAppConfigManager.getInstance().getMinePageCfg();
        if (minePageConfigEntityNew == null || minePageConfigEntityNew.getCfg() == null || minePageConfigEntityNew.getCfg().getFans_fillwechat_switch() == 0) {
            return;
        }
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        // The flag is a static field cleared before the dialog appears, so later instances of this
        // screen in the same process skip the prompt even if no id was saved.
        if (userInfo != null && TextUtils.isEmpty(userInfo.getWechat_id()) && azthCommonConstants.fillWechatTipEnabled) {
            // Only prompt once
            azthCommonConstants.fillWechatTipEnabled = false;
            azthDialogManager.getInstance(mContext).showEditInfoDialog("", new azthDialogManager.OnEditInfoClickListener() {
                @Override
                public void onConfirm(String str) {
                    // The progress dialog opened here is dismissed by either callback of
                    // submitWechatId.
                    showProgressDialog();
                    submitWechatId(str);
                }
            });
        }
    }

    /**
     * Sends the entered id to the server. On success it writes the id into the cached user,
     * persists that user through azthUserUpdateManager and posts TO_USER_CHANGE on the default
     * EventBus. On error it shows the server message, and the cached user is not changed.
     */
    public final void submitWechatId(final String wechatId) {
        azthNetManager.getInstance().getService(azthNetApi.class).updateWechatId(wechatId).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                azthMyFansActivity.this.dismissProgressDialog();
                azthToastUtils.showToast(azthMyFansActivity.this.mContext, msg);
            }

            @Override
            public void onSuccess(azthBaseEntity entity) {
                super.onSuccess(entity);
                azthMyFansActivity.this.dismissProgressDialog();
                azthUserEntity userEntity = azthUserManager.getInstance().getUserEntity();
                // The local copy changes only after the server has accepted the id.
                userEntity.getUserinfo().setWechat_id(wechatId);
                azthUserUpdateManager.updateUser(userEntity);
                EventBus.getDefault().post(new azthEventBusBean("TO_USER_CHANGE"));
                azthToastUtils.showToast(azthMyFansActivity.this.mContext, "保存成功");
            }
        });
    }

    public final void initStep1() { }

    public final void initStep11() { }

    public final void initStep12() { }

    public final void initStep13() { }

    public final void initStep2() { }

    @Override
    public void initData() { loadFansIndexInfo(); }

    @Override
    public void initView() {
        // Read first because onClick highlights filters with this color.
        themeColorStart = azthAppConfigManager.getInstance().getTemplateCfg().getTemplate().getColor_start();

        setupTitleBar();
        setupSearchListeners();
        // Called after setupSearchListeners so that clearing the text also resets the button
        // label; it also hides the search bar and shows the search icon at start.
        closeSearchBar();
        // Pull-to-refresh is off for this list; the header counts from initData are not reloaded
        // anywhere on this screen.
        refreshLayout.setEnableRefresh(false);
        // The header views live inside the app bar, so the lookups are rooted there.
        bindFansViews(app_bar_layout);

        fansListHelper = new azthRecyclerViewHelper<azthFansItem>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter is built over the helper's dataList, the list the helper fills with
                // each loaded page.
                return new azthFansListAdapter(azthMyFansActivity.this.mContext, dataList, 0);
            }

            @Override
            public void getData() {
                // Paging uses the current fansType and the last search keyword, so pages the
                // helper fetches after a search stay filtered by that keyword; a pull-to-refresh
                // asks for page 1 without it.
                if (getPageNum() == 1) {
                    searchKeyword = "";
                }
                requestFansPage(fansType, getPageNum(), searchKeyword);
            }

            @Override
            public azthRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                // Empty state used when a page comes back with no fans.
                return new azthRecyclerViewHelper.EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data at the clicked position and passed
                // whole to the fan detail page.
                azthFansItem fansItem = (azthFansItem) adapter.getData().get(position);
                azthPageManager.openFansDetail(azthMyFansActivity.this.mContext, fansItem);
            }

            @Override
            public boolean getShowFullEmpty() {
                return false;
            }
        };
        promptWechatBinding();
        runInitSteps();
    }

    public final void initStep3() { }

    public final void initStep4() { }

    public final void initStep5() { }

    public final void initStep6() { }

    public final void initStep7() { }

    public final void initStep8() { }

    public final void initStep9() { }

    public final void initStep10() { }

    @Override
    public void onBackPressed() {
        // Back closes an open search bar first; only a later press leaves the screen.
        if (layout_search.getVisibility() == View.VISIBLE) {
            closeSearchBar();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Every tap shows the progress dialog, clears all highlights and restarts paging at page 1
        // before loading the chosen category; requestFansPage dismisses the dialog whichever way
        // the request ends.
        showProgressDialog();
        resetFilterSelection();
        fansListHelper.setPageNum(1);
        searchKeyword = "";
        switch (v.getId()) {
            // The three top-row tabs rely only on their selected state for their look; the four
            // sub-filters below also tint their label and count with themeColorStart.
            case R.id.ll_fans_direct:
                this.fansDirectLayout.setSelected(true);
                this.fansType = 1;
                loadFansPage(fansListHelper.getPageNum());
                return;
            case R.id.ll_fans_sub:
                this.fansSubLayout.setSelected(true);
                this.fansType = 7;
                loadFansPage(fansListHelper.getPageNum());
                return;
            case R.id.ll_fans_all:
                this.fansAllLayout.setSelected(true);
                this.fansType = 6;
                loadFansPage(fansListHelper.getPageNum());
                return;
            case R.id.ll_sub_fans_direct:
                this.subFansDirectLayout.setSelected(true);
                this.yesDesc.setTextColor(azthColorUtils.parseColor(this.themeColorStart));
                this.subFansDirectCount.setTextColor(azthColorUtils.parseColor(this.themeColorStart));
                this.fansType = 5;
                loadFansPage(fansListHelper.getPageNum());
                return;
            // For example, tapping the team row selects it, tints its label and count, sets
            // fansType to 3 and requests page 1 of that category with no keyword.
            case R.id.ll_sub_fans_team:
                this.subFansTeamLayout.setSelected(true);
                this.subFansTeamDiy.setTextColor(azthColorUtils.parseColor(this.themeColorStart));
                this.subFansTeamCount.setTextColor(azthColorUtils.parseColor(this.themeColorStart));
                this.fansType = 3;
                loadFansPage(fansListHelper.getPageNum());
                return;
            case R.id.ll_sub_fans_recommend:
                this.subFansRecommendLayout.setSelected(true);
                this.subFansRecommendDiy.setTextColor(azthColorUtils.parseColor(this.themeColorStart));
                this.subFansRecommendCount.setTextColor(azthColorUtils.parseColor(this.themeColorStart));
                this.fansType = 2;
                loadFansPage(fansListHelper.getPageNum());
                return;
            case R.id.ll_sub_fans_avable:
                this.subFansAvailableLayout.setSelected(true);
                this.totalDesc.setTextColor(azthColorUtils.parseColor(this.themeColorStart));
                this.availableCount.setTextColor(azthColorUtils.parseColor(this.themeColorStart));
                this.fansType = 4;
                loadFansPage(fansListHelper.getPageNum());
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields; none of them can be read before this call.
        ButterKnife.bind(this);
    }

    /**
     * Pause is reported to statistics under PAGE_NAME and paired with the report in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPause(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onResume(mContext, PAGE_NAME);
    }

    @Override
    public int getLayoutId() { return R.layout.azthactivity_my_fans; }

    public final void runInitSteps() {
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
    }

    /**
     * Fetches the inviter card and the category counts with an empty argument, sizes the header to
     * fit and fills the count views. Errors only reach the base callback, so the header keeps its
     * initial height and values.
     */
    public final void loadFansIndexInfo() {
        azthNetManager.getInstance().getService(azthNetApi.class).getNewFans("").enqueue(new azthNewSimpleHttpCallback<azthFansIndexInfo>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(azthFansIndexInfo entity) {
                LinearLayout.LayoutParams params;
                String wechatId = entity.getWechat_id();
                String nickname = entity.getNickname();
                String avatarUrl = entity.getAvatar();
                // No inviter: hide the top card and shrink the header
                if (TextUtils.equals("无", nickname) && TextUtils.isEmpty(wechatId) && TextUtils.isEmpty(avatarUrl)) {
                    topRecommendView.setVisibility(View.GONE);
                    params = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
                    // Without the card, the header is status bar + 44dp + 65dp; with it, status
                    // bar + 44dp + 167dp. For example, with a 72px status bar and 3px per dp, that
                    // is 72 + 132 + 195 = 399px versus 72 + 132 + 501 = 705px.
                    params.height = azthScreenUtils.getStatusBarHeight(azthMyFansActivity.this.mContext) + azthScreenUtils.dp2px(azthMyFansActivity.this.mContext, 44.0F) + azthScreenUtils.dp2px(azthMyFansActivity.this.mContext, 65.0F);
                    rlCenter.setLayoutParams(params);
                } else {
                    // Any real name, any wechat id or any avatar keeps the card visible, and the
                    // card needs the taller 167dp header.
                    params = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
                    params.height = azthScreenUtils.getStatusBarHeight(azthMyFansActivity.this.mContext) + azthScreenUtils.dp2px(azthMyFansActivity.this.mContext, 44.0F) + azthScreenUtils.dp2px(azthMyFansActivity.this.mContext, 167.0F);
                    rlCenter.setLayoutParams(params);
                }
                // Null avatar and name become empty strings before use; the last argument is the
                // fallback avatar drawable.
                azthImageLoader.loadImageWithDefault(azthMyFansActivity.this.mContext, upAvatar, azthStringUtils.nullToEmpty(avatarUrl), R.drawable.azthic_default_avatar_white);
                upName.setText(azthStringUtils.nullToEmpty(nickname));
                String contactSwitch = azthAppConfigManager.getInstance().getTeamCfg().getTeam_contact_switch();
                // The inviter's wechat id is shown only when the team contact switch is "1" and
                // the id is non-empty; any other switch value hides it.
                if ("1".equals(contactSwitch)) {
                    if (TextUtils.isEmpty(wechatId)) {
                        upWechat.setVisibility(View.GONE);
                    } else {
                        upWechat.setVisibility(View.VISIBLE);
                        upWechat.setText(wechatId);
                    }
                } else {
                    upWechat.setVisibility(View.GONE);
                }
                // Count mapping: YiCount fills the direct tab, Sub_agent the sub-agent tab, Count
                // the all tab, and Tcount, Ycount, ErCount and MoreCount the four sub-filters in
                // that order.
                fansDirectCount.setText(String.valueOf(entity.getYiCount()));
                fansSubCount.setText(String.valueOf(entity.getSub_agent()));
                fansAllCount.setText(String.valueOf(entity.getCount()));
                availableCount.setText(String.valueOf(entity.getTcount()));
                subFansDirectCount.setText(String.valueOf(entity.getYcount()));
                subFansRecommendCount.setText(String.valueOf(entity.getErCount()));
                subFansTeamCount.setText(String.valueOf(entity.getMoreCount()));
                // Each successful response sets a new listener that replaces the earlier one; it
                // copies the id captured from that response and does nothing when the id is empty.
                upWechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(wechatId)) {
                            azthClipBoardUtil.copyText(azthMyFansActivity.this.mContext, wechatId);
                            azthToastUtils.showToast(azthMyFansActivity.this.mContext, "复制成功");
                        }
                    }
                });
            }
        });
    }

    /**
     * Used by filter taps; it always pairs the current fansType with an empty keyword.
     */
    public final void loadFansPage(int page) {
        requestFansPage(this.fansType, page, "");
    }

    /**
     * Takes the category as a parameter so that search and plain paging share one request path;
     * callers that start a new list set the helper's page to 1 first. Both outcomes dismiss the
     * progress dialog before handing either the fan list or the error code and message to
     * fansListHelper.
     */
    public final void requestFansPage(int fansType, int page, String keyword) {
        azthNetManager.getInstance().getService(azthNetApi.class).getNewFansList(fansType, page, keyword).enqueue(new azthNewSimpleHttpCallback<azthFansListEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                azthMyFansActivity.this.dismissProgressDialog();
                fansListHelper.onDataError(code, msg);
            }

            @Override
            public void onSuccess(azthFansListEntity entity) {
                azthMyFansActivity.this.dismissProgressDialog();
                fansListHelper.onDataLoaded(entity.getFansItemList());
            }
        });
    }
}
