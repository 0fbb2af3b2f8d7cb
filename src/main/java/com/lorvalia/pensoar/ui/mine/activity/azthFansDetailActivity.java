/*
 * Shows one team fan's details: a collapsing header with the fan's profile, order counts and
 * optional contact and income blocks, above a paged list of that fan's own fans with an inline
 * search. initView builds the title bar, the search listeners and the header, then creates the
 * list helper, whose getData pulls pages through loadFansPage. The fan comes from the launching
 * Intent, and its id, kept in fansId, is shared by the income request and every list request. The
 * search box and the title bar's action icon swap visibility, and both back paths close an open
 * search before they close the screen.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthBase64Utils;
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.fans.azthFansIncomeEntity;
import com.lorvalia.pensoar.entity.mine.fans.azthFansItem;
import com.lorvalia.pensoar.entity.mine.fans.azthFansListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthFansListAdapter;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

public class azthFansDetailActivity extends azthBaseActivity {


    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.tv_wx_user_phone)
    TextView tv_wx_user_phone;
    @BindView(R.id.tv_wx_user_phone_default)
    TextView tv_wx_user_phone_default;
    @BindView(R.id.tv_wx_user_wx)
    TextView tv_wx_user_wx;
    @BindView(R.id.tv_wx_user_wx_default)
    TextView tv_wx_user_wx_default;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_search)
    View layout_search;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_center_bg)
    ImageView ivCenterBg;
    @BindView(R.id.rl_item_fans)
    RelativeLayout rlItemFans;
    @BindView(R.id.ll_wx_user_info)
    LinearLayout ll_wx_user_info;


    /**
     * Looked up inside initHeader rather than bound, and written only by the income callback.
     */
    public TextView tvIncomeTotal;
    public TextView tvIncomeNowMonth;
    public TextView tvIncomePreMonth;

    public static final String TAG = "FansDetailActivity";
    /**
     * Read from the Intent extra "FansItem" in initHeader and replaced by an empty item when the
     * extra is missing, so the header code can read it without null checks.
     */
    public com.lorvalia.pensoar.entity.mine.fans.azthFansItem fansItem;
    /**
     * 列表
     */
    public azthRecyclerViewHelper<azthFansItem> recyclerViewHelper;

    /**
     * Copied from fansItem in initHeader and reused by every list and income request; it stays
     * null until initHeader has run.
     */
    public String fansId;

    /**
     * The term of the last search, carried by the helper's later page requests.
     */
    private String searchKey = "";

    /**
     * Builds a square-cornered rectangle that fades from the first color on the left to the second
     * on the right, with both strings passed through azthColorUtils.parseColor.
     */
    private Drawable createGradientDrawable(String str, String str2) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{azthColorUtils.parseColor(str), azthColorUtils.parseColor(str2)});
        //形状
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0.0f);
        int intrinsicHeight = gradientDrawable.getIntrinsicHeight();
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), intrinsicHeight);
        return gradientDrawable;
    }

    /**
     * Called with the app bar layout, so every findViewById here searches inside it, while the
     * bound fields come from the activity. Also sizes the backgrounds to the number of optional
     * blocks shown.
     */
    private void initHeader(View view) {

        TextView tvFansAgentLevelText = view.findViewById(R.id.tv_fans_agent_level_text);

        LinearLayout llCenter = view.findViewById(R.id.ll_center);
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        TextView ivName = view.findViewById(R.id.iv_name);
        TextView tvTime = view.findViewById(R.id.tv_time);
        ImageView tvFansAgentLevel = view.findViewById(R.id.tv_fans_agent_level);
        tvIncomeTotal = view.findViewById(R.id.tv_income_total);
        tvIncomeNowMonth = view.findViewById(R.id.tv_income_now_month);
        tvIncomePreMonth = view.findViewById(R.id.tv_income_pre_month);

        tvFansAgentLevel.setSelected(true);

        // When the extra is missing, the name, time and counts show whatever an empty item's
        // getters return.
        fansItem = getIntent().getParcelableExtra("FansItem");
        if (null == fansItem) {
            fansItem = new azthFansItem();
        }
        if (null != fansItem) {
            azthImageLoader.loadWithPlaceholder(mContext, ivAvatar, azthStringUtils.nullToEmpty(fansItem.getAvatar()), R.drawable.azthicon_user_photo_default)
            ;
            ivName.setText(fansItem.getNickname());
            tvTime.setText("加入时间：" + fansItem.getCreatetime())
            ;
        }

        TextView tvTeamOderNUm = view.findViewById(R.id.tv_diy_item_fans_one);
        // nullToEmpty turns a missing config value into an empty label.
        tvTeamOderNUm.setText(azthStringUtils.nullToEmpty(azthAppConfigManager.getInstance().getDiyTextConfig().getFans_one_diy()))
        ;
        TextView tvTeamOrderNum = view.findViewById(R.id.tv_team_order_num);
        tvTeamOrderNum.setText(String.valueOf(fansItem.getOrder_num()))
        ;
        TextView tvSelfOrderNum = view.findViewById(R.id.tv_self_order_num);
        tvSelfOrderNum.setText(String.valueOf(fansItem.getNum()))
        ;

        // A level icon wins over the text: with an icon, the type name is hidden; without one, the
        // type name shows, or nothing shows when it is empty too.
        if (TextUtils.isEmpty(fansItem.getLevel_icon())) {
            tvFansAgentLevel.setVisibility(View.GONE);
            String typeName = fansItem.getType();
            if (TextUtils.isEmpty(typeName)) {
                tvFansAgentLevelText.setVisibility(View.GONE);
            } else {
                tvFansAgentLevelText.setVisibility(View.VISIBLE);
                tvFansAgentLevelText.setText(typeName);
            }
        } else {
            tvFansAgentLevel.setVisibility(View.VISIBLE);
            tvFansAgentLevelText.setVisibility(View.GONE);
            azthImageLoader.load(mContext, tvFansAgentLevel, fansItem.getLevel_icon())
            ;
        }
        boolean showWxUserInfo = false;
        // count tallies the optional header blocks that end up visible (contact row, income row)
        // and picks the background height further down.
        int count = 0;
        // The contact row is shown only when the team contact switch equals the string "1"; any
        // other value, null included, hides it.
        if (TextUtils.equals(azthAppConfigManager.getInstance().getSwitchConfig().getTeam_contact_switch(), "1")) {
            showWxUserInfo = true;
            count++;
        }
        if (showWxUserInfo) {
            ll_wx_user_info.setVisibility(View.VISIBLE);
            String phone = fansItem.getMobile();
            // Each contact value falls back to its placeholder view when empty, so exactly one
            // view of each pair is visible.
            if (TextUtils.isEmpty(phone)) {
                tv_wx_user_phone_default.setVisibility(View.VISIBLE);
                tv_wx_user_phone.setVisibility(View.GONE);
            } else {
                tv_wx_user_phone_default.setVisibility(View.GONE);
                tv_wx_user_phone.setVisibility(View.VISIBLE);
                tv_wx_user_phone.setText(phone);
            }
            String wx = fansItem.getWechat_id();
            if (TextUtils.isEmpty(wx)) {
                tv_wx_user_wx_default.setVisibility(View.VISIBLE);
                tv_wx_user_wx.setVisibility(View.GONE);
            } else {
                tv_wx_user_wx_default.setVisibility(View.GONE);
                tv_wx_user_wx.setVisibility(View.VISIBLE);
                tv_wx_user_wx.setText(wx);
            }

        }else{
            ll_wx_user_info.setVisibility(View.GONE);
        }

        // A profit switch of 0 hides the income block; any other value shows it and adds it to
        // count.
        if(azthAppConfigManager.getInstance().getSwitchConfig().getTeam_fans_profit_on() == 0){
            llCenter.setVisibility(View.GONE);
        }else{
            llCenter.setVisibility(View.VISIBLE);
            count++;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)ivCenterBg.getLayoutParams();
        // Height is the status bar plus the 44dp title bar plus an extra that depends on the
        // blocks: 87dp with none, 132dp with one, 190dp with both. For example, contact on and
        // profit off gives count 1, so the height is the status bar + 44dp + 132dp.
        switch (count){
            case 0:
                layoutParams.height = azthScreenUtils.getStatusBarHeight(mContext) + azthScreenUtils.dp2px(mContext, 44) + azthScreenUtils.dp2px(mContext, 87);
                ivCenterBg.setLayoutParams(layoutParams);
                break;
            case 1:
                layoutParams.height = azthScreenUtils.getStatusBarHeight(mContext) + azthScreenUtils.dp2px(mContext, 44) + azthScreenUtils.dp2px(mContext, 132);
                ivCenterBg.setLayoutParams(layoutParams);
                break;
            case 2:
                layoutParams.height = azthScreenUtils.getStatusBarHeight(mContext) + azthScreenUtils.dp2px(mContext, 44) + azthScreenUtils.dp2px(mContext, 190);
                ivCenterBg.setLayoutParams(layoutParams);
                break;
        }



        // Top padding puts the fan card below the status bar and the 44dp title bar, which sit in
        // the same frame above it.
        rlItemFans.setPadding(
                azthCommonUtils.dp2px(mContext, 10),
                azthCommonUtils.dp2px(mContext, 44) + azthScreenUtils.getStatusBarHeight(mContext),
                azthCommonUtils.dp2px(mContext, 10),
                0
        );

        // The top strip covers exactly the status bar plus the title bar, and the bar is pushed
        // down by the status bar height, so the transparent bar shows this strip behind it.
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams)ivTopBg.getLayoutParams();
        layoutParams2.height = azthScreenUtils.getStatusBarHeight(mContext) + azthScreenUtils.dp2px(mContext, 44);
        ivTopBg.setLayoutParams(layoutParams2);
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams)mytitlebar.getLayoutParams();
        layoutParams3.topMargin = azthScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setLayoutParams(layoutParams3);

        azthMinePageConfigEntityNew pageConfigEntityNew = azthAppConfigManager.getInstance().getMinePageConfig();
        // A missing mine-page config or cfg gives an empty URL, which selects the template
        // gradient below.
        String imageUrl = pageConfigEntityNew != null && pageConfigEntityNew.getCfg() != null ? pageConfigEntityNew.getCfg().getTeam_fans_bg_image() : "";
        if (TextUtils.isEmpty(imageUrl)) {
            // Both backgrounds get the same image or the same gradient, so the strip matches the
            // header when it appears.
            ivTopBg.setImageDrawable(createGradientDrawable(azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getColor_start(),
                    azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getColor_end()));
            ivCenterBg.setImageDrawable(createGradientDrawable(azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getColor_start(),
                    azthAppConfigManager.getInstance().getTemplateConfig().getTemplate().getColor_end()));
        } else {
            azthImageLoader.load(mContext, ivTopBg, imageUrl)
            ;
            azthImageLoader.load(mContext, ivCenterBg, imageUrl)
            ;
        }


        // verticalOffset grows in magnitude as the bar collapses; the strip turns visible past
        // 30dp, and INVISIBLE keeps its space reserved while hidden.
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) > azthCommonUtils.dp2px(mContext, 30)) {
                    ivTopBg.setVisibility(View.VISIBLE);
                } else {
                    ivTopBg.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The income request starts only after the income labels above have been looked up,
        // because its callback writes to them.
        fansId = fansItem.getId()
        ;
        loadIncomeStats(fansId)
        ;

    }

    /**
     * Makes the title bar transparent over the header, with a white title, a white back icon and a
     * search action icon.
     */
    private void initTitleBar() {

        setStatusBarStyle(4);
        mytitlebar.setTitle("团队粉丝");

        // "#00000000" is an ARGB color with zero alpha, so the header image shows through the bar.
        mytitlebar.setBackgroundColor(azthColorUtils.parseColor("#00000000"))
        ;
        mytitlebar.setActionImgRes(R.drawable.azthic_fans_search_white);
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.getBackView().setVisibility(View.VISIBLE);
        mytitlebar.getBackView().setImageResource(R.drawable.azthic_back_white);
        // showSearch also hides this icon until clearSearch brings it back.
        mytitlebar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示搜索框
                showSearch();
            }
        })
        ;

        // Mirrors onBackPressed: an open search is closed first, and the screen finishes only when
        // the search box is hidden.
        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layout_search.getVisibility() == View.VISIBLE) {
                    //还原状态
                    clearSearch();
                } else {
                    finish();
                }
            }
        })
        ;
    }

    /**
     * Tapping the phone or wechat id text copies it to the clipboard and shows a toast; the text
     * is trimmed, and an empty value does nothing.
     */
    @OnClick({R.id.tv_wx_user_phone, R.id.tv_wx_user_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_user_phone:
                String phone = tv_wx_user_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    azthClipBoardUtil.copy(mContext, phone);
                    azthToastUtils.show(mContext, "复制成功");
                }
                break;
            case R.id.tv_wx_user_wx:
                String wx = tv_wx_user_wx.getText().toString().trim();
                if (!TextUtils.isEmpty(wx)) {
                    azthClipBoardUtil.copy(mContext, wx);
                    azthToastUtils.show(mContext, "复制成功");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_fans_detail;
    }

    /**
     * Order matters here: clearSearch empties the field, which fires the watcher set up just
     * before and resets the button to 取消 (cancel). initHeader must also fill fansId before any
     * list request uses it.
     */
    @Override
    public void initView() {

        setStatusBarStyle(4);
        initTitleBar();
        initSearchListeners()
        ;
        clearSearch();
        initHeader(app_bar_layout);

        recyclerViewHelper = new azthRecyclerViewHelper<azthFansItem>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthFansListAdapter(azthFansDetailActivity.this.mContext, dataList, 1);
            }

            @Override
            public void getData() {
                // Later pages requested by the helper carry the term of the last search; a
                // pull-to-refresh asks for page 1 with an empty term, back to the whole list.
                if (getPageNum() == 1) {
                    searchKey = "";
                }
                loadFansPage(fansId, searchKey, getPageNum())
                ;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped fan's own detail and finishes this screen, so back skips the
                // fan levels passed through in this chain.
                azthPageManager.openFansDetail(azthFansDetailActivity.this.mContext, (azthFansItem)adapter.getData().get(position));
                azthFansDetailActivity.this.finish();

            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                // Empty-list style with the text 没有粉丝 (no fans); the number is passed to the
                // helper as it is.
                return new EmptyDataBean(5006,
                        "没有粉丝");
            }
        };


        initSections();
    }

    /**
     * One button acts as cancel or search depending on the text, and the keyboard's search action
     * searches directly.
     */
    public final void initSearchListeners() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The term is read before clearSearch empties the field; a search then resets
                // paging to 1 and shows a progress dialog that both request callbacks dismiss.
                String search = etCenterSearch.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    //还原状态
                    clearSearch();
                } else {
                    //还原状态
                    clearSearch();
                    //开始搜索
                    showProgressDialog();
                    recyclerViewHelper.setPageNum(1)
                    ;
                    searchKey = search;
                    loadFansPage(fansId, search, recyclerViewHelper.getPageNum());
                }
            }
        })
        ;
        etCenterSearch.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Keeps the button label in step with the text: 取消 (cancel) when empty, 搜索
                // (search) otherwise.
                if (editable.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        })
        ;
        etCenterSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //开始搜索
                    String search = etCenterSearch.getText().toString();
                    if (TextUtils.isEmpty(search)) {
                        return true;
                    }
                    //还原状态
                    clearSearch();
                    //开始搜索
                    showProgressDialog();
                    recyclerViewHelper.setPageNum(1)
                    ;
                    searchKey = search;
                    loadFansPage(fansId, search, 1);
                    return true;
                }
                // Other IME actions return false and are left to the default handling.
                return false;
            }
        })
        ;
    }

    /**
     * 显示搜索框
     */
    public final void showSearch() {
        layout_search.setVisibility(View.VISIBLE);
        // The action icon is hidden while the box is open, so the icon and the box never show
        // together; clearSearch reverses both.
        mytitlebar.getImgAction().setVisibility(View.GONE);
        azthKeyboardUtils.showSoftInput(etCenterSearch);
    }

    /**
     * 恢复搜索框
     */
    public final void clearSearch() {
        // Clears focus, empties the text, hides the keyboard and hides the box, then shows the
        // action icon again. Calling it with the box already closed just sets the same state
        // again.
        etCenterSearch.clearFocus();
        etCenterSearch.setText("");
        azthKeyboardUtils.hideSoftInput(layout_search);
        layout_search.setVisibility(View.GONE);
        mytitlebar.getImgAction().setVisibility(View.VISIBLE);
    }

    /**
     * Requests one page of this fan's fans, with the search term passed through
     * azthBase64Utils.encode. fansId + "" sends the id as a string, so a null id becomes "null".
     * Both outcomes dismiss the progress dialog and report to the helper.
     */
    public final void loadFansPage(String fansId, String search, int page) {
        azthNetManager.getInstance()
                .getApi(azthNetApi.class)
                .getFansList(
                        fansId + "",
                        page,
                        azthBase64Utils.encode(search))
                .enqueue(new azthNewSimpleHttpCallback<azthFansListEntity>(mContext) {
                    @Override
                    public void error(int errorCode, String message) {
                        // Dismiss runs on every result, including helper-driven page loads that
                        // never opened a dialog.
                        azthFansDetailActivity.this.dismissProgressDialog();
                        recyclerViewHelper.onLoadFailure(errorCode, message)
                        ;
                    }

                    @Override
                    public void success(azthFansListEntity entity) {
                        azthFansDetailActivity.this.dismissProgressDialog();
                        recyclerViewHelper.onLoadSuccess(entity.getFansItemList())
                        ;
                    }
                })
        ;
    }
    /**
     * Fills the three income labels from one request. Only success is handled here, so on failure
     * the labels are left unchanged; appending "" turns each value into text.
     */
    public final void loadIncomeStats(String fansId) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getFansIncome(String.valueOf(fansId))
                .enqueue(new azthNewSimpleHttpCallback<azthFansIncomeEntity>(mContext) {
                    @Override
                    public void success(azthFansIncomeEntity entity) {
                        tvIncomeTotal.setText(entity.getToday_commission()+"");
                        tvIncomeNowMonth.setText(entity.getPredict_income()+"");
                        tvIncomePreMonth.setText(entity.getLast_income()+"");
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * The system back key first closes an open search, the same as the title bar's back icon.
     */
    @Override
    public void onBackPressed() {
        if (layout_search.getVisibility() == View.VISIBLE) {
            //还原状态
            clearSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 依次调用预留的步骤，目前均为空实现
     */
    public final void initSections() {
        reservedStep01();
        reservedStep02();


        reservedStep13();
        reservedStep14();
        reservedStep15();
        reservedStep16();
        reservedStep17();
        reservedStep18();
        reservedStep19();
        reservedStep20();
        reservedStep03();
        reservedStep04();
        reservedStep05();
        reservedStep06();
        reservedStep07();
        reservedStep08();
        reservedStep09();
        reservedStep10();
        reservedStep11();
        reservedStep12();
        reservedStep21();

    }

    public final void reservedStep21() {
    }

    public final void reservedStep20() {

    }

    public final void reservedStep19() {
    }


    public final void reservedStep18() {
    }

    public final void reservedStep17() {
    }

    public final void reservedStep16() {
    }

    public final void reservedStep15() {
    }

    public final void reservedStep14() {
    }

    public final void reservedStep13() {
    }


    public final void reservedStep01() {
    }

    public final void reservedStep02() {
    }

    public final void reservedStep03() {
    }

    public final void reservedStep04() {
    }

    public final void reservedStep05() {
    }

    public final void reservedStep06() {
    }

    public final void reservedStep07() {
    }

    public final void reservedStep08() {
    }

    public final void reservedStep09() {
    }

    public final void reservedStep10() {
    }

    public final void reservedStep11() {
    }

    public final void reservedStep12() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Start and end are reported under the same page name in onResume and onPause, so each
        // visible period is paired.
        azthStatisticsManager.onPageEnd(mContext, "FansDetailActivity")
        ;
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, "FansDetailActivity")
        ;
    }


}
