/*
 * Shows one fan of an agent: a header with the fan's avatar, level, counts, contacts, invite code
 * and income, above a paged list of that fan's own fans. The fan arrives as a parcelable intent
 * extra, and its id drives every request: the fan list, the invite code, the income figures, the
 * superior info and level edits. The list is run by an azthRecyclerViewHelper whose callbacks
 * build the header, fetch pages and route row clicks, while a scroll listener fades the title bar
 * in. A level change first fetches the level list, then shows a dialog, then calls editUserLevel,
 * and on success patches either a list row or the header's fansItem in place.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthAgentLevelEntity;
import com.belrovio.entity.azthAgentUpEntity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthSelectMonthEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentFansEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentFansIncomeEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentFansInfoEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPayCfgEntity;
import com.lorvalia.pensoar.manager.azthAgentCfgManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import org.greenrobot.eventbus.EventBus;

public class azthAgentFansDetailActivity extends azthBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;


    /**
     * Fan shown in the header, read from EXTRA_ITEM_DATA in initView; if the extra is missing it
     * stays null, and so does fansId.
     */
    public azthAgentFansEntity.ListBean fansItem;

    /**
     * Intent extra key under which callers put the azthAgentFansEntity.ListBean to show.
     */
    public static final String EXTRA_ITEM_DATA = "INTENT_ITEM_DATA";

    /**
     * Header views found in bindHeader; they are kept as fields because the level-change and
     * network callbacks rewrite them later, and they stay null until the helper asks for the
     * header.
     */
    public TextView vipText;
    public ImageView vipIcon;
    public TextView moneyText;
    public TextView fansCountText;
    public TextView orderNumText;
    public TextView inviteCodeText;
    public TextView totalIncomeText;
    public TextView monthIncomeText;
    public TextView lastMonthIncomeText;

    public azthRecyclerViewHelper recyclerViewHelper;
    public azthAgentFansFilterListAdapter fansAdapter;
    /**
     * Id of the fan shown, wrapped in azthStringUtils.nonNull before every request that uses it.
     */
    public String fansId;

    /**
     * Running sum of the list's vertical scroll deltas, and the title bar alpha last applied from
     * it.
     */
    public int scrollY;
    public int titleAlpha;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_agent_fans_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setStatusBar(4);
        // Read before the helper is built, because its header and data callbacks use fansItem and
        // fansId.
        fansItem = getIntent().getParcelableExtra(EXTRA_ITEM_DATA);
        if (fansItem != null) {
            fansId = fansItem.getId();
        }
        // Pads the title bar by the status bar height so its content sits below the status bar;
        // the header top in bindHeader adds the same height.
        rlTitleBar.setPadding(0, azthStatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        rlTitleBar.setBackgroundResource(R.drawable.azthshape_rect_gredient_blue_agent);
        refreshLayout.setEnableOverScrollDrag(false);
        recyclerViewHelper = new azthRecyclerViewHelper<azthAgentFansEntity.ListBean>(refreshLayout) {
            @Override
            public void beforeInit() {
                super.beforeInit();
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        scrollY += dy;
                        // Alpha is half the accumulated scroll, capped at 255. After 300 px of
                        // downward scroll it is 150; after 600 px it would be 300, so it is
                        // clamped to 255. Once at the cap, further scrolls skip setAlpha because
                        // titleAlpha already equals 255.
                        int endAlpha = scrollY / 2;
                        //渐变色范围0-255
                        if (endAlpha >= 255) {
                            if (titleAlpha != 255) {
                                rlTitleBar.getBackground().setAlpha(255);
                            }
                            endAlpha = 255;
                        } else {
                            rlTitleBar.getBackground().setAlpha(endAlpha);
                        }
                        titleAlpha = endAlpha;
                    }
                });
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // Kept in fansAdapter so changeListItemLevel can replace a row after a successful
                // edit.
                fansAdapter = new azthAgentFansFilterListAdapter(mDataList);
                return fansAdapter;
            }

            @Override
            public void getData() {
                // Every page request goes through loadFans with the helper's current page number.
                loadFans(getPageNum());
            }

            @Override
            public View getHeaderView() {
                // Inflating the header here also assigns the header field views and starts the
                // invite code and income requests.
                View headView = getViewByLayId(R.layout.azthhead_agent_fans_detail);
                bindHeader(headView);
                return headView;
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5006, "目前还没有粉丝");
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                azthAgentFansEntity.ListBean itemBean = (azthAgentFansEntity.ListBean) adapter.getItem(position);
                if (itemBean == null) {
                    return;
                }
                int viewId = view.getId();
                // Only the edit-level child view is handled. The row's id and position are
                // captured at tap time and used when the dialog returns, so the later update
                // targets the row that was tapped.
                if (viewId == R.id.tv_edit_level) {
                    azthAgentFansUtils.getLevelList(mContext, new azthAgentFansUtils.OnGetLevelListListener() {
                        @Override
                        public void onSuccess(azthAgentLevelEntity levelEntity) {
                            azthDialogManager.getInstance(mContext).showEditLevelDialog(levelEntity, new azthDialogManager.OnEditLevelListener() {
                                @Override
                                public void onLevelSelected(azthAgentLevelEntity.LevelListBean item, azthSelectMonthEntity month) {
                                    changeListItemLevel(itemBean.getId(), position, item, month);
                                }
                            });
                        }

                        // If the level list fails to load, the error is ignored and no dialog
                        // opens.
                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
                }

            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                azthAgentFansEntity.ListBean itemBean = (azthAgentFansEntity.ListBean) adapter.getItem(position);
                // Tapping a row hands that row's item to azthPageManager.openAgentFansDetail.
                azthPageManager.openAgentFansDetail(mContext, itemBean);
            }
        };
        initSections();
    }

    public final void initSections() {
        initSectionOne();
        initSectionTwo();
        initSectionEleven();
        initSectionTwelve();
        initSectionThirteen();
        initSectionFourteen();
        initSectionFifteen();
        initSectionSixteen();
        initSectionSeventeen();
        initSectionEighteen();
        initSectionThree();
        initSectionFour();
        initSectionFive();
        initSectionSix();
        initSectionSeven();
        initSectionEight();
        initSectionNine();
        initSectionTen();
    }

    public final void initSectionOne() {

    }

    public final void initSectionTwo() {

    }


    public final void initSectionThree() {

    }

    public final void initSectionFour() {

    }


    public final void initSectionFive() {

    }

    public final void initSectionSix() {

    }

    public final void initSectionSeven() {

    }

    public final void initSectionEight() {

    }

    public final void initSectionNine() {

    }

    public final void initSectionTen() {

    }

    public final void initSectionEleven() {

    }

    public final void initSectionTwelve() {

    }

    public final void initSectionThirteen() {

    }

    public final void initSectionFourteen() {

    }

    public final void initSectionFifteen() {

    }

    public final void initSectionSixteen() {

    }

    public final void initSectionSeventeen() {

    }

    public final void initSectionEighteen() {

    }

    /**
     * Requests one page of the fans under fansId; every other string parameter is sent empty and
     * the numeric one as zero.
     */
    private void loadFans(int page) {
        azthNetManager.getInstance().getService(azthNetApi.class).getFansList(azthStringUtils.nonNull(fansId),
                page, azthStringUtils.nonNull(""), azthStringUtils.nonNull(""), azthStringUtils.nonNull(""), azthStringUtils.nonNull(""),
                azthStringUtils.nonNull(""), 0, "", "", "").enqueue(new azthNewSimpleHttpCallback<azthAgentFansEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                recyclerViewHelper.onRequestError(code, msg);
                // Pull-to-refresh is turned off after every response, success or error.
                refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void success(azthAgentFansEntity model) {
                super.success(model);
                // The helper's position, less one, is saved before setListData and written back
                // afterwards; for example, a position of 3 before the call is set to 2 after it.
                int position = recyclerViewHelper.getPosition() - 1;
                recyclerViewHelper.setListData(model.getList());
                recyclerViewHelper.setPosition(position);
                refreshLayout.setEnableRefresh(false);
            }
        });
    }

    /**
     * Changes a list row's level on the server, then patches that row locally. userId is the row's
     * id, not fansId.
     */
    private void changeListItemLevel(String userId, int position, azthAgentLevelEntity.LevelListBean levelListBean, azthSelectMonthEntity monthEntity) {
        // The chosen level's id is passed in both id arguments, together with its agent_level and
        // the month type picked in the dialog.
        azthNetManager.getInstance().getService(azthNetApi.class).editUserLevel(azthStringUtils.nonNull(userId), levelListBean.getAgent_level(),
                azthStringUtils.nonNull(levelListBean.getId()), azthStringUtils.nonNull(levelListBean.getId()), monthEntity.getType()).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthBaseEntity model) {
                super.success(model);
                azthToastUtils.show(mContext, "修改成功");
                // The row is looked up again by position when the response arrives; if the adapter
                // has no item there, the local patch is skipped.
                azthAgentFansEntity.ListBean mAdapterBean = (azthAgentFansEntity.ListBean) recyclerViewHelper.getQuickAdapter().getItem(position);
                if (mAdapterBean == null) {
                    return;
                }
                int level = levelListBean.getAgent_level();
                mAdapterBean.setAgent_level(level);
                mAdapterBean.setType(levelListBean.getName());
                // Level 1 updates level_id and level 2 updates team_level_id; any other level
                // updates neither. The icon is then cleared, and setData redraws that row.
                if (level == 1) {
                    mAdapterBean.setLevel_id(levelListBean.getId());
                } else if (level == 2) {
                    mAdapterBean.setTeam_level_id(levelListBean.getId());
                }
                mAdapterBean.setLevel_icon("");
                fansAdapter.setData(position, mAdapterBean);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // The back arrow closes the screen.
        finish();
    }

    /**
     * Fills the header from fansItem and then starts its two requests, whose callbacks write to
     * the views assigned here.
     */
    private void bindHeader(View headView) {
        azthAgentPayCfgEntity appAgentPayCfgEntity = azthAgentCfgManager.getPayCfg();
        final TextView upInfo = headView.findViewById(R.id.tv_show_up_info);
        ImageView headImg = headView.findViewById(R.id.iv_avatar);
        TextView nickText = headView.findViewById(R.id.tv_nickname);
        vipText = headView.findViewById(R.id.tv_vip);
        vipIcon = headView.findViewById(R.id.iv_vip);
        moneyText = headView.findViewById(R.id.tv_money);
        fansCountText = headView.findViewById(R.id.tv_fans_count);
        orderNumText = headView.findViewById(R.id.tv_order_num);
        TextView phoneNum = headView.findViewById(R.id.tv_mobile);
        TextView wxNo = headView.findViewById(R.id.tv_wechat);
        TextView tvEditLevel = headView.findViewById(R.id.tv_edit_level);
        View rlTop = headView.findViewById(R.id.rl_head_top);

        inviteCodeText = headView.findViewById(R.id.tv_invite_code);
        totalIncomeText = headView.findViewById(R.id.tv_total_income);
        monthIncomeText = headView.findViewById(R.id.tv_month_income);
        lastMonthIncomeText = headView.findViewById(R.id.tv_last_month_income);

        // The edit button shows only when the pay config's partner_modify_level equals 1.
        tvEditLevel.setVisibility(appAgentPayCfgEntity.getPartner_modify_level() == 1 ? View.VISIBLE : View.GONE);

        upInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgentUp();
            }
        });

        // The header top is padded by 44 dp plus the status bar height, so its content starts
        // below the title bar, which already carries the status bar padding.
        rlTop.setPadding(0, azthCommonUtils.dp2px(mContext, 44) + azthStatusBarUtil.getStatusBarHeight(mContext), 0, 0);

        tvEditLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthAgentFansUtils.getLevelList(mContext, new azthAgentFansUtils.OnGetLevelListListener() {
                    @Override
                    public void onSuccess(azthAgentLevelEntity levelEntity) {
                        azthDialogManager.getInstance(mContext).showEditLevelDialog(levelEntity, new azthDialogManager.OnEditLevelListener() {
                            @Override
                            public void onLevelSelected(azthAgentLevelEntity.LevelListBean item, azthSelectMonthEntity month) {
                                // Unlike a row edit, this path edits the header's own fan through
                                // changeFansLevel.
                                changeFansLevel(item, month);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
            }
        });

        // Without a fansItem the texts, images and copy listeners are left as laid out, but the
        // invite code and income are still requested.
        if (fansItem != null) {
            azthImageLoader.loadImageWithDefault(mContext, headImg, azthStringUtils.nonNull(fansItem.getAvatar()), R.drawable.azthic_default_avatar_white);
            nickText.setText(azthStringUtils.nonNull(fansItem.getNickname()));
            String vipStr = azthStringUtils.nonNull(fansItem.getType());
            vipText.setText(vipStr);
            String vipIconStr = azthStringUtils.nonNull(fansItem.getLevel_icon());
            // A level icon takes priority over the level text. With an icon, only the icon shows;
            // without one, the text shows only if it is non-empty, so when both are empty neither
            // view shows.
            if (TextUtils.isEmpty(vipIconStr)) {
                vipIcon.setVisibility(View.GONE);
                if (TextUtils.isEmpty(vipStr)) {
                    vipText.setVisibility(View.GONE);
                } else {
                    vipText.setVisibility(View.VISIBLE);
                }
            } else {
                vipText.setVisibility(View.GONE);
                vipIcon.setVisibility(View.VISIBLE);
                azthImageLoader.loadImage(mContext, vipIcon, vipIconStr);
            }

            fansCountText.setText("粉丝：" + fansItem.getNum());
            orderNumText.setText("订单量：" + fansItem.getOrder_num());
            moneyText.setText(azthStringUtils.nonNull(fansItem.getCredit()));

            String str_phoneNum = azthStringUtils.nonNull(fansItem.getMobile());
            // An empty mobile number or WeChat id is shown as 暂无; tapping either view copies the
            // stored value, even when it is empty.
            phoneNum.setText("手机号：" + (TextUtils.isEmpty(str_phoneNum) ? "暂无" : str_phoneNum));


            String str_wxNo = azthStringUtils.nonNull(fansItem.getWechat_id());
            wxNo.setText("微信号：" + (!TextUtils.isEmpty(str_wxNo) ? str_wxNo : "暂无"));

            phoneNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    azthClipBoardUtil.copy(mContext, azthStringUtils.nonNull(fansItem.getMobile()));
                }
            });

            wxNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    azthClipBoardUtil.copy(mContext, azthStringUtils.nonNull(fansItem.getWechat_id()));
                }
            });
        }

        // Both requests run on every header bind and fill their own views independently of each
        // other.
        loadInviteCode();
        loadIncome();
    }

    private void showAgentUp() {
        // The progress dialog is dismissed on both outcomes, before the toast or the superior-info
        // dialog appears.
        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class).getSuperiorInfo(azthStringUtils.nonNull(fansId))
                .enqueue(new azthNewSimpleHttpCallback<azthAgentUpEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void success(azthAgentUpEntity model) {
                        super.success(model);
                        dismissProgressDialog();
                        azthDialogManager.getInstance(mContext).showAgentUpDialog(model, false);
                    }
                });
    }

    /**
     * Fills the three income views: the total income view gets today_commission, the month view
     * gets predict_income and the last-month view gets last_income. On error the views keep their
     * current text.
     */
    public final void loadIncome() {
        azthNetManager.getInstance().getService(azthNetApi.class).getUserIncomeByFans(azthStringUtils.nonNull(fansId))
                .enqueue(new azthNewSimpleHttpCallback<azthAgentFansIncomeEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthAgentFansIncomeEntity model) {
                        super.success(model);
                        totalIncomeText.setText(azthStringUtils.nonNull(model.getToday_commission()));
                        monthIncomeText.setText(azthStringUtils.nonNull(model.getPredict_income()));
                        lastMonthIncomeText.setText(azthStringUtils.nonNull(model.getLast_income()));
                    }
                });
    }

    /**
     * Uses the fan info response only for its invite code, shown after the 邀请码 prefix; on error
     * the view keeps its current text.
     */
    public final void loadInviteCode() {
        azthNetManager.getInstance().getService(azthNetApi.class).getFansInfo(azthStringUtils.nonNull(fansId))
                .enqueue(new azthNewSimpleHttpCallback<azthAgentFansInfoEntity>(mContext) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthAgentFansInfoEntity model) {
                        super.success(model);
                        inviteCodeText.setText("邀请码：" + azthStringUtils.nonNull(model.getInvite_code()));
                    }
                });
    }


    /**
     * Edits the header fan's level under fansId; on success it patches fansItem and the header
     * level views in place.
     */
    public final void changeFansLevel(azthAgentLevelEntity.LevelListBean levelListBean, azthSelectMonthEntity monthEntity) {
        azthNetManager.getInstance().getService(azthNetApi.class).editUserLevel(azthStringUtils.nonNull(fansId), levelListBean.getAgent_level(),
                azthStringUtils.nonNull(levelListBean.getId()), azthStringUtils.nonNull(levelListBean.getId()), monthEntity.getType()).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            @Override
            public void success(azthBaseEntity model) {
                super.success(model);
                azthToastUtils.show(mContext, "修改成功");
                EventBus.getDefault().post(new azthEventBusBean("EVENT_FANS_LEVEL_CHANGE"));
                int level = levelListBean.getAgent_level();
                fansItem.setAgent_level(level);
                fansItem.setType(azthStringUtils.nonNull(levelListBean.getName()));
                // Level 1 sets level_id; every other level sets team_level_id.
                if (level == 1) {
                    fansItem.setLevel_id(azthStringUtils.nonNull(levelListBean.getId()));
                } else {
                    fansItem.setTeam_level_id(azthStringUtils.nonNull(levelListBean.getId()));
                }
                // The header switches to text only: the icon is hidden, and the new level name
                // shows if it is non-empty.
                String vipStr = azthStringUtils.nonNull(fansItem.getType());
                vipText.setText(vipStr);
                vipIcon.setVisibility(View.GONE);
                if (TextUtils.isEmpty(vipStr)) {
                    vipText.setVisibility(View.GONE);
                } else {
                    vipText.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
