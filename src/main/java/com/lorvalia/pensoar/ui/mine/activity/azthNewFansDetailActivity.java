/*
 * Shows one fan's detail screen: a header with the fan's profile, team order count, income figures
 * and contact details, above a paged list of that fan's own fans with an in-page keyword search.
 * The fan arrives as a parcelable "FansItem" intent extra. bindHeaderViews reads it, fills the
 * header, stores its id in fansId and starts the income request. The recycler helper's getData and
 * the two search actions all go through loadFansList with fansId, whose callbacks hand results
 * back to the helper. showSearch and hideSearch toggle the search bar, and both back paths close
 * the search bar before they leave the screen.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthAgentUpEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.fans.azthFansIncomeEntity;
import com.lorvalia.pensoar.entity.mine.fans.azthFansItem;
import com.lorvalia.pensoar.entity.mine.fans.azthFansListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthNewDetailFansListAdapter;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

public class azthNewFansDetailActivity extends azthBaseActivity {
    /**
     * Holds the same text that onResume and onPause pass to the statistics manager as literals.
     */
    public static final String PAGE_NAME = "FansDetailActivity";

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.layout_search)
    View layoutSearch;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Owns the page index and list data for the fans list; created in initView and fed only by
     * loadFansList's callbacks.
     */
    public azthRecyclerViewHelper<azthFansItem> recyclerHelper;

    public View showUpInfoView;//升级
    public ImageView avatarView;//头像
    public TextView nameView;//名称
    public ImageView agentLevelIcon;//代理身份标签
    public TextView agentLevelText;//自定义文字标签
    public TextView joinTimeView;//加入时间
    public TextView loginTimeView;//最近登录

    public LinearLayout teamOrderLayout;//团队订单布局
    public TextView teamOrderNumView;//团队订单数量

    public RelativeLayout itemLayout;//条目布局

    public TextView incomeTotalView;//今日收益
    public TextView incomeMonthView;//本月预估
    public TextView incomePreMonthView;//上月收益

    public TextView wxPhoneView;//手机号码
    public TextView wxIdView;//微信号

    public TextView inviteCodeView;//邀请码

    public View pointGuideView;
    public TextView selfFansNumView;
    public View fansNumView;//粉丝数量

    public View wxInfoLayout;//微信信息
    public View earningView;//本月预估、上月收益布局

    public ImageView topBgView;//头部背景布局

    /**
     * Filled from the intent in bindHeaderViews, and replaced by an empty item when the extra is
     * missing, so the header click handlers always read a non-null item.
     */
    public azthFansItem fansItem;
    /**
     * Assigned only at the end of bindHeaderViews from fansItem's id; every list and income
     * request sends it as the user id.
     */
    public String fansId;
    /**
     * Keyword of the last search; later page requests send it so they keep the filter.
     */
    private String searchKey = "";

    /*----------------------------生命周期Start----------------------------*/

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_fans_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same page name so each visit is recorded as one pair.
        azthStatisticsManager.onPageStart(mContext, "FansDetailActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, "FansDetailActivity");
    }


    @Override
    public void initView() {
        setPageStyle(4);

        setupTitleBar();
        setupListeners();
        hideSearch();

        // The anonymous subclass supplies the adapter over the helper's list, how a page is
        // fetched, the empty-state text, the header view and what a row tap does.
        recyclerHelper = new azthRecyclerViewHelper<azthFansItem>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthNewDetailFansListAdapter(mContext, dataList, 1);
            }

            @Override
            public void getData() {
                // Load-more requests with the keyword of the last search, which only the search
                // button and the keyboard search action set; a refresh asks for page 1 without it.
                if (getPageIndex() == 1) {
                    searchKey = "";
                }
                loadFansList(fansId, searchKey, getPageIndex());
            }

            @Override
            public azthRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            public View getHeaderView() {
                // Binding this header also reads the intent, sets fansId and starts the income
                // request, so header creation is what gives the screen its fan.
                View head = getViewByLayId(R.layout.azthinclude_head_fans_detail_new);
                bindHeaderViews(head);//绑定头部布局视图
                return head;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped fan and finishes this one, so back from
                // the new screen does not return to this fan's page.
                azthPageManager.openNewFansDetail(mContext, (azthFansItem) adapter.getData().get(position));
                finish();
            }
        };

        runInitSteps();//执行初始化步骤
    }

    /**
     * 执行初始化步骤
     */
    public final void runInitSteps() {
        stepOne();
        stepTwo();
        stepThree();
        stepFour();
        stepFive();
        stepSix();
        stepSeven();
        stepEight();
    }

    /*----------------------------初始化步骤 Start----------------------------*/

    public final void stepOne() {
    }

    public final void stepTwo() {
    }

    public final void stepThree() {
    }

    public final void stepFour() {
    }

    public final void stepFive() {
    }

    public final void stepSix() {
    }

    public final void stepSeven() {
    }

    public final void stepEight() {
    }

    /*----------------------------初始化步骤 End----------------------------*/

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // While the search bar is open, back only closes it and clears the keyword instead of
        // leaving the screen.
        if (layoutSearch.getVisibility() == View.VISIBLE) {
            hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    /*----------------------------代理升级 Start----------------------------*/

    public final void requestAgentUpgrade() {
        // The dialog is dismissed in both callbacks, so it never stays up after the request ends.
        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getAgentUpInfo(azthStringUtils.nullToEmpty(fansId))
                .enqueue(new azthNewSimpleHttpCallback<azthAgentUpEntity>(mContext) {
                    @Override
                    public void onError(int i, String msg) {
                        super.onError(i, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthAgentUpEntity agentUpEntity) {
                        super.onSuccess(agentUpEntity);
                        dismissProgressDialog();
                        // The upgrade dialog receives the entity plus whether the team contact
                        // switch equals "0".
                        azthDialogManager.with(mContext).showAgentUpDialog(agentUpEntity, TextUtils.equals(azthAppConfigManager.getInstance().getTeamConfig().getTeam_contact_switch(), "0"));
                    }
                });
    }

    /*----------------------------代理升级 End----------------------------*/

    /*----------------------------视图处理 Start----------------------------*/

    private void bindHeaderViews(View head) {
        // Header views are looked up by id inside the inflated header, since the ButterKnife
        // binding only covers the activity layout fields.
        showUpInfoView = head.findViewById(R.id.tv_show_up_info);
        itemLayout = head.findViewById(R.id.rl_item_fans);
        avatarView = head.findViewById(R.id.iv_avatar);
        nameView = head.findViewById(R.id.iv_name);
        agentLevelIcon = head.findViewById(R.id.tv_fans_agent_level);
        agentLevelText = head.findViewById(R.id.tv_fans_agent_level_text);
        joinTimeView = head.findViewById(R.id.tv_join_time);
        loginTimeView = head.findViewById(R.id.tv_login_time);

        teamOrderLayout = head.findViewById(R.id.ll_team_order);
        teamOrderNumView = head.findViewById(R.id.tv_team_order_num);

        incomeTotalView = head.findViewById(R.id.tv_income_total);
        incomeMonthView = head.findViewById(R.id.tv_income_now_month);
        incomePreMonthView = head.findViewById(R.id.tv_income_pre_month);

        wxPhoneView = head.findViewById(R.id.tv_wx_user_phone);
        wxIdView = head.findViewById(R.id.tv_wx_user_wx);

        pointGuideView = head.findViewById(R.id.view_point_guide);
        selfFansNumView = head.findViewById(R.id.tv_self_fans_num);

        wxInfoLayout = head.findViewById(R.id.ll_wx_user_info);
        earningView = head.findViewById(R.id.view_earning);

        topBgView = head.findViewById(R.id.iv_top_bg);

        inviteCodeView = head.findViewById(R.id.tv_invite_code);
        fansNumView = head.findViewById(R.id.view_fans_num);

        //升级
        showUpInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestAgentUpgrade();
            }
        });

        //复制邀请码
        inviteCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty codes are ignored silently, without a toast; fansItem is non-null by the
                // time any click can happen.
                String code = fansItem.getInvite_code();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                azthClipBoardUtil.copy(mContext, code);
                azthToastUtils.show(mContext, "复制成功");
            }
        });

        //复制手机号码
        wxPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = fansItem.getMobile();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                azthClipBoardUtil.copy(mContext, phone);
                azthToastUtils.show(mContext, "复制成功");
            }
        });

        //复制微信号
        wxIdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String wechatId = fansItem.getWechat_id();
                if (TextUtils.isEmpty(wechatId)) {
                    return;
                }
                azthClipBoardUtil.copy(mContext, wechatId);
                // Unlike the phone number and invite code, copying the WeChat ID asks whether to
                // open WeChat; cancel only closes the dialog.
                azthDialogManager.with(mContext).showConfirmDialog("",
                        "复制成功,是否打开微信？",
                        "取消", "确认", new azthDialogManager.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                azthCbPageManager.openWeChat(mContext);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
            }
        });

        //获取传递值
        fansItem = getIntent().getParcelableExtra("FansItem");
        // The item is read after the click listeners are registered; they only use it when
        // clicked, after this method has finished.
        if (fansItem == null) {
            fansItem = new azthFansItem();
        }

        //设置背景色
        pointGuideView.setBackgroundColor(azthColorUtils.parseColor(azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getColor_start()));

        //数据绑定
        azthImageLoader.loadWithDefault(mContext, avatarView, azthStringUtils.nullToEmpty(fansItem.getAvatar()), R.drawable.azthicon_user_photo_default);//加载头像
        nameView.setText(azthStringUtils.nullToEmpty(fansItem.getNickname()));//填充用户名称

        // createtime is shown exactly as received, while logintime goes through the date
        // formatter.
        joinTimeView.setText("加入时间：" + fansItem.getCreatetime());//加入时间
        loginTimeView.setText("最近登录：" + azthDateUtils.formatTime(fansItem.getLogintime()));//最近登录时间

        int fansNum = fansItem.getNum();
        // The fan-count block is hidden only when num is 0 and shown for any other value.
        if (fansNum == 0) {
            fansNumView.setVisibility(View.GONE);
        } else {
            fansNumView.setVisibility(View.VISIBLE);
        }
        // The label text comes from the fans config, not from the item.
        selfFansNumView.setText(azthStringUtils.nullToEmpty(azthAppConfigManager.getInstance().getFansConfig().getFans_one_diy()));
        teamOrderNumView.setText(String.valueOf(fansItem.getOrder_num()));//填充订单数量
        inviteCodeView.setText("邀请码：" + fansItem.getInvite_code());//填充邀请码

        //代理等级
        String icon = fansItem.getLevel_icon();
        // A level icon takes precedence and hides the text label. Without an icon, the type string
        // is shown as text, and both are hidden when it is empty too.
        if (TextUtils.isEmpty(icon)) {
            agentLevelIcon.setVisibility(View.GONE);
            String text = fansItem.getType();
            if (TextUtils.isEmpty(text)) {
                agentLevelText.setVisibility(View.GONE);
            } else {
                agentLevelText.setVisibility(View.VISIBLE);
                agentLevelText.setText(text);
            }
        } else {
            agentLevelIcon.setVisibility(View.VISIBLE);
            agentLevelText.setVisibility(View.GONE);
            azthImageLoader.load(mContext, agentLevelIcon, fansItem.getLevel_icon());
        }

        //个人中心标签功能配置
        azthMinePageConfigEntityNew mineConfig = azthAppConfigManager.getInstance().getMinePageConfig();
        //代理等级
        if (mineConfig != null && mineConfig.getCfg() != null && TextUtils.equals(mineConfig.getCfg().getLevel_label_switch(), "0")) {
            agentLevelIcon.setVisibility(View.GONE);
            agentLevelText.setVisibility(View.GONE);
        }


        //是否显示微信信息
        if (TextUtils.equals(azthAppConfigManager.getInstance().getTeamConfig().getTeam_contact_switch(), "1")) {
            wxInfoLayout.setVisibility(View.VISIBLE);

            String phone = fansItem.getMobile();
            if (TextUtils.isEmpty(phone)) {
                wxPhoneView.setText("手机号：用户暂未设置");
            } else {
                wxPhoneView.setText("手机号：" + phone);
            }

            String wxNum = fansItem.getWechat_id();
            if (TextUtils.isEmpty(wxNum)) {
                wxIdView.setText("微信号：用户暂未设置");
            } else {
                wxIdView.setText("微信号：" + wxNum);
            }

        } else {
            wxInfoLayout.setVisibility(View.GONE);
        }

        //团队粉丝收益开关
        if (azthAppConfigManager.getInstance().getTeamConfig().getTeam_fans_profit_on() == 0) {
            earningView.setVisibility(View.GONE);
        } else {
            earningView.setVisibility(View.VISIBLE);
        }

        //加载指定的背景布局
        String bgImg = "";
        // A configured team-fans background image wins. If the config, cfg or URL is missing or
        // empty, a left-to-right gradient from the template's start and end colors is drawn
        // instead.
        if (mineConfig != null && mineConfig.getCfg() != null) {
            bgImg = mineConfig.getCfg().getTeam_fans_bg_image();
        }
        if (TextUtils.isEmpty(bgImg)) {
            String startColor =azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getColor_start();
            String endColor = azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getColor_end();
            Drawable bgDrawable = createGradientBackground(startColor, endColor);
            topBgView.setImageDrawable(bgDrawable);
        } else {
            azthImageLoader.load(mContext, topBgView, bgImg);
        }


        // fansId is set only here, after the header is filled, and the income request on the next
        // line uses it.
        fansId = fansItem.getId();

        loadIncomeSummary(fansId);
    }

    private void setupListeners() {
        //取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is trimmed and read before hideSearch, because hideSearch empties the
                // field. With no key the button acts as cancel; with a key it searches from page
                // 1.
                String key = etCenterSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    hideSearch();
                    return;
                } else {
                    hideSearch();
                    showProgressDialog();
                    // Resetting to page 1 lets the search results replace the list from its start
                    // instead of continuing the current page.
                    recyclerHelper.setPageIndex(1);
                    searchKey = key;
                    loadFansList(fansId, key, recyclerHelper.getPageIndex());
                }
            }
        });

        //实时监听搜索框
        etCenterSearch.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The label follows the text, "取消" when empty and "搜索" otherwise, matching the two
                // branches of the click handler.
                if (s.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });

        //搜索监听回车键
        etCenterSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false so the
                // default handling runs. The keyword is not trimmed here, and an empty keyword
                // keeps search open while still consuming the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key_word = etCenterSearch.getText().toString();
                    if (!TextUtils.isEmpty(key_word)) {
                        hideSearch();
                        showProgressDialog();
                        recyclerHelper.setPageIndex(1);
                        searchKey = key_word;
                        loadFansList(fansId, key_word, 1);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置标题栏
     */
    private void setupTitleBar() {
        setPageStyle(3);
        mytitlebar.setTitle("粉丝详情");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleBlackTextStyle(false, azthColorUtils.parseColor("#ffffff"));
        mytitlebar.setActionImgRes(R.drawable.azthnew_fans_sort_search);
        mytitlebar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });
        // The title-bar back button mirrors onBackPressed but calls finish directly.
        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutSearch.getVisibility() == View.VISIBLE) {
                    hideSearch();
                } else {
                    finish();
                }
            }
        });
    }

    /*----------------------------视图处理 End----------------------------*/

    /*----------------------------公共函数 Start----------------------------*/

    private void showSearch() {
        layoutSearch.setVisibility(View.VISIBLE);
        // The search icon is hidden while the bar is open, so search cannot be opened twice;
        // hideSearch restores it.
        mytitlebar.getImgAction().setVisibility(View.GONE);
        azthKeyboardUtils.showSoftInput(etCenterSearch);
    }

    private void hideSearch() {
        // Clearing focus and text before hiding the keyboard and bar means a reopened search
        // starts empty, and the text change also resets the button label to "取消" through the
        // watcher.
        etCenterSearch.clearFocus();
        etCenterSearch.setText("");
        azthKeyboardUtils.hideSoftInput(layoutSearch);

        layoutSearch.setVisibility(View.GONE);
        mytitlebar.getImgAction().setVisibility(View.VISIBLE);
    }

    /**
     * 获取渐变背景
     */
    private Drawable createGradientBackground(String startColor, String endColor) {
        // Both colors are parsed and used as the two stops of a horizontal rectangle gradient with
        // square corners.
        int startColorInt = azthColorUtils.parseColor(startColor);
        int endColorInt = azthColorUtils.parseColor(endColor);

        // 创建渐变背景
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColorInt, endColorInt}
        );
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0); // 设置圆角
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

    /*----------------------------请求数据处理 Start----------------------------*/

    /**
     * 粉丝收益数据
     */
    private void loadIncomeSummary(String userId) {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getFansIncome(String.valueOf(userId))
                .enqueue(new azthNewSimpleHttpCallback<azthFansIncomeEntity>(mContext) {
                    @Override
                    public void onSuccess(azthFansIncomeEntity entity) {
                        // Each figure is concatenated with "" to turn whatever type the entity
                        // returns into text. Only success is handled, so on error the fields keep
                        // their layout text.
                        incomeTotalView.setText(entity.getToday_commission() + "");
                        incomeMonthView.setText(entity.getPredict_income() + "");
                        incomePreMonthView.setText(entity.getLast_income() + "");
                    }
                });
    }

    /**
     * 粉丝数据
     */
    private void loadFansList(String userId, String key_word, int pageIndex) {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getFansList(String.valueOf(userId), pageIndex, key_word)
                .enqueue(new azthNewSimpleHttpCallback<azthFansListEntity>(mContext) {
                    @Override
                    public void onError(int i, String msg) {
                        // Both callbacks dismiss the progress dialog that the search paths show
                        // before calling, then let the helper update the list, paging and empty
                        // state.
                        dismissProgressDialog();
                        recyclerHelper.onLoadFailed(i, msg);
                    }

                    @Override
                    public void onSuccess(azthFansListEntity entity) {
                        dismissProgressDialog();
                        recyclerHelper.onLoadSuccess(entity.getFansItemList());
                    }
                });
    }

    /*----------------------------请求数据处理 End----------------------------*/

}
