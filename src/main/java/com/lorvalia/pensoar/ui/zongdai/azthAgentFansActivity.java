/*
 * Shows an agent's paged fan list with keyword search, two toggleable sort orders and a filter
 * dialog over join time, agent or team level and fan type. Every reload goes through
 * requestFansPage, which reads the shared filter fields (searchKeyword, sortType, startTime,
 * agentLevel, agentLevelId, teamLevelId and the two flag beans) and hands the result to
 * recyclerHelper. Click handlers and the filter callback change those fields, call setPage(1) and
 * then requestFansPage(1), while the helper's own page-1 getData clears most filters first. Level
 * and time options are fetched once in initView and must arrive before the filter dialog will
 * open; the EventBus registration made there is undone in onDestroy.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthAgentFansTimeFilterEntity;
import com.belrovio.entity.azthAgentLevelEntity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthSelectMonthEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentFansEntity;
import com.lorvalia.pensoar.entity.zongdai.azthUserWdBean1;
import com.lorvalia.pensoar.entity.zongdai.azthUserWdBean2;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/android/AgentFansPage")
public class azthAgentFansActivity extends azthBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;

    @BindView(R.id.tv_filter_fans_num)
    TextView tvFilterFansNum;

    @BindView(R.id.tv_filter_order_num)
    TextView tvFilterOrderNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built in initData; the click handlers and the event handler use it, so they rely on initData
     * having run.
     */
    public azthRecyclerViewHelper recyclerHelper;
    // 搜索关键词
    public String searchKeyword;
    // 排序类型 0默认 1粉丝数升序 2粉丝数降序 3订单数升序 4订单数降序
    public int sortType;
    /**
     * Carries the is_active and is_new flags; only the filter callback sets them, each time on a
     * fresh instance.
     */
    public azthUserWdBean1 userBean1;
    /**
     * Carries the is_effective flag and is replaced together with userBean1 whenever the filter is
     * applied.
     */
    public azthUserWdBean2 userBean2;
    /**
     * Agent level of the chosen level entry as text: "2" for team levels, "1" for agent levels,
     * "0" for the ordinary member entry, or empty for no level filter.
     */
    public String agentLevel;
    /**
     * Id sent as the team level filter; non-empty only when agentLevel is "2".
     */
    public String teamLevelId;
    /**
     * Id sent as the agent level filter; non-empty only when agentLevel is "1".
     */
    public String agentLevelId;
    /**
     * Start time copied from the chosen time filter entry, or empty.
     */
    public String startTime;

    /**
     * Assigned when the helper asks for its adapter; requestUpdateFanLevel refreshes single rows
     * through it.
     */
    public azthAgentFansFilterListAdapter filterAdapter;
    // 筛选弹窗中各项的选中位置，-1 表示未选
    public int timeFilterIndex = -1;
    public int levelIndex = -1;
    public int levelTypeIndex = -1;

    /**
     * Options of the level section of the filter dialog. levelIndex points into this list, so the
     * order built in loadAgentLevels decides which entry an index means.
     */
    public List<azthAgentLevelEntity.LevelListBean> levelList = new ArrayList<>();
    /**
     * Options of the time section of the filter dialog; timeFilterIndex points into it.
     */
    public List<azthAgentFansTimeFilterEntity.DataBean> timeFilterList = new ArrayList<>();

    /**
     * Fetches one page of fans with the current filters. Both flag beans are created on demand so
     * their getters can be read before any filter has been applied, and every nullable string is
     * sent as empty. Success closes any progress dialog and passes the list to recyclerHelper;
     * failure closes it and lets the helper show the error.
     */
    private void requestFansPage(int pageNum) {
        if (userBean1 == null){
            userBean1 = new azthUserWdBean1();
        }
        if (userBean2 == null){
            userBean2 = new azthUserWdBean2();
        }
        // Argument order matters: page, keyword, agentLevel, teamLevelId, agentLevelId, startTime,
        // sortType, then the effective, active and new flags.
        azthNetManager.getInstance().getApi(azthNetApi.class).getFansList("", pageNum, azthStringUtils.nullToEmpty(searchKeyword), azthStringUtils.nullToEmpty(agentLevel), azthStringUtils.nullToEmpty(teamLevelId), azthStringUtils.nullToEmpty(agentLevelId), azthStringUtils.nullToEmpty(startTime), sortType
                , azthStringUtils.nullToEmpty(userBean2.getIs_effective()), azthStringUtils.nullToEmpty(userBean1.getIs_active()), azthStringUtils.nullToEmpty(userBean1.getIs_new())).enqueue(new azthNewSimpleHttpCallback<azthAgentFansEntity>(mContext) {
            @Override
            public void onSuccess(azthAgentFansEntity azthAgentFansEntity) {
                dismissProgressDialog();
                recyclerHelper.addData(azthAgentFansEntity.getList());
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                dismissProgressDialog();
                recyclerHelper.showError(code, message);
            }
        });
    }

    /**
     * Opens the filter dialog and turns the chosen indexes back into request fields. It returns
     * silently until both option lists have loaded, so a tap before loadAgentLevels and
     * loadTimeFilters succeed does nothing.
     */
    private void showFilterDialog() {
        if(levelList==null || levelList.size()==0)return;

        if(timeFilterList==null || timeFilterList.size()==0)return;

        // 本地构建等级类型数据
        if (levelTypeList.size() == 0) {
            // Ids "1", "2" and "3" are matched in the callback to set is_effective, is_active or
            // is_new respectively.
            levelTypeList.add(new azthAgentLevelEntity.LevelListBean("1", "有效粉丝"));
            levelTypeList.add(new azthAgentLevelEntity.LevelListBean("2", "活跃粉丝"));
            levelTypeList.add(new azthAgentLevelEntity.LevelListBean("3", "新买家"));
        }

        // The stored indexes are passed in so the dialog reopens with the previous selection.
        azthDialogManager.getInstance(mContext).showFilterAgentFansDialog(timeFilterList,levelList,levelTypeList,timeFilterIndex,levelIndex,levelTypeIndex, new azthDialogManager.OnFilterAgentFansListener() {
            @Override
            public void onFilter(int timeIndex, int levelIndex, int levelTypeIndex) {

                // Stored first so the next opening shows these choices and the branches below can
                // read them; -1 means the section was left unselected.
                azthAgentFansActivity.this.timeFilterIndex = timeIndex;
                azthAgentFansActivity.this.levelIndex = levelIndex;
                azthAgentFansActivity.this.levelTypeIndex = levelTypeIndex;

                if (timeFilterIndex != -1) {
                    azthAgentFansTimeFilterEntity.DataBean timeBean = timeFilterList.get(timeFilterIndex);
                    startTime = timeBean.getStart_time();
                }else{
                    startTime = "";
                }

                // Both beans are rebuilt on every apply, so at most one flag is ever "1"; for
                // example choosing id "2" sends an empty effective flag, "1" for active and an
                // empty new flag.
                if (levelTypeIndex != -1) {
                    userBean1 = new azthUserWdBean1();
                    userBean2 = new azthUserWdBean2();
                    azthAgentLevelEntity.LevelListBean levelTypeBean = levelTypeList.get(azthAgentFansActivity.this.levelTypeIndex);
                    if (TextUtils.equals("1", levelTypeBean.getId())){
                        userBean2.setIs_effective("1");
                    }else if (TextUtils.equals("2", levelTypeBean.getId())){
                        userBean1.setIs_active("1");
                    }else {
                        userBean1.setIs_new("1");
                    }
                }else{
                    userBean1 = new azthUserWdBean1();
                    userBean2 = new azthUserWdBean2();
                }

                // The entry's agent_level decides which id field carries it. Example: a team entry
                // (agent_level 2) with id "7" gives agentLevel "2", teamLevelId "7" and an empty
                // agentLevelId; the ordinary member entry gives agentLevel "0" with both ids
                // empty.
                if(levelIndex!=-1){
                    azthAgentLevelEntity.LevelListBean levelBean = levelList.get(azthAgentFansActivity.this.levelIndex);
                    agentLevel = levelBean.getAgent_level()+"";
                    if (TextUtils.equals(agentLevel, "1")){
                        agentLevelId = levelBean.getId();
                        teamLevelId = "";
                    }else if (TextUtils.equals(agentLevel, "2")){
                        agentLevelId = "";
                        teamLevelId = levelBean.getId();
                    }else {
                        agentLevelId = "";
                        teamLevelId = "";
                    }
                }else{
                    agentLevel = "";
                    agentLevelId = "";
                    teamLevelId = "";
                }
                // Calling requestFansPage directly, not through the helper's page-1 getData, keeps
                // the filters just set from being cleared.
                showProgressDialog();
                recyclerHelper.setPage(1);
                requestFansPage(1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_agent_fans;
    }

    /**
     * Creates the list helper over refreshLayout and wires its adapter, paging, empty state and
     * item clicks.
     */
    @Override
    public void initData() {
        recyclerHelper = new azthRecyclerViewHelper<azthAgentFansEntity.ListBean>(refreshLayout) {

            @Override
            public void beforeInit() {
                super.beforeInit();
                // Top padding of 10dp, converted to pixels, separates the first row from the
                // header.
                mRecyclerView.setPadding(0, azthCommonUtils.dp2px(mContext, 10.0F), 0, 0);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                filterAdapter = new azthAgentFansFilterListAdapter(mDataList);
                return filterAdapter;
            }

            // When the helper itself asks for page 1, the keyword, sort, level and time filters
            // are cleared and the icons reset before loading; later pages keep the current
            // filters. The fan type flags and levelTypeIndex are not touched here.
            @Override
            public void getData() {
                if (getPageIndex() == 1) {
                    sortType = 0;
                    searchKeyword = "";
                    agentLevel = "";
                    teamLevelId = "";
                    agentLevelId = "";
                    startTime = "";
                    timeFilterIndex = -1;
                    levelIndex = -1;
                    updateSortIcons();
                }
                requestFansPage(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5006, "目前还没有粉丝");
            }


            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // Opens the detail page for the tapped row's entity.
                azthAgentFansEntity.ListBean bean = (azthAgentFansEntity.ListBean) adapter.getItem(position);
                azthPageManager.openAgentFansDetail(mContext, bean);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.tv_edit_level:
                        // 修改粉丝等级
                        azthAgentFansEntity.ListBean bean = (azthAgentFansEntity.ListBean) adapter.getItem(position);
                        // Level options are fetched again for each edit rather than read from
                        // levelList, and a failed fetch does nothing.
                        if (bean == null) return;
                        azthAgentFansUtils.getLevelList(mContext, new azthAgentFansUtils.OnGetLevelListListener() {
                            @Override
                            public void onSuccess(azthAgentLevelEntity levelEntity) {
                                azthDialogManager.getInstance(mContext).showEditLevelDialog(levelEntity, new azthDialogManager.OnEditLevelListener() {
                                    @Override
                                    public void onLevelSelected(azthAgentLevelEntity.LevelListBean levelBean, azthSelectMonthEntity monthEntity) {
                                        // The row position is captured now and used after the
                                        // update succeeds to patch that row.
                                        requestUpdateFanLevel(bean.getId(), position, levelBean, monthEntity);
                                    }
                                });
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        break;
                }
            }

        };
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        etSearch.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The cancel button doubles as the search button: it reads "取消" while the box is
                // empty and "搜索" once it has text, matching the two branches of its click handler.
                int len = s.length();
                if (len == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        // Both loads run asynchronously; showFilterDialog checks their results before opening.
        loadAgentLevels();
        loadTimeFilters();
        initSubViews();
    }

    /**
     * Calls five setup hooks whose bodies are empty.
     */
    public final void initSubViews() {
        initHeaderViews();
        initSortViews();
        initTimeViews();
        initLevelViews();
        initSearchViews();
    }

    public final void initHeaderViews() {
    }

    public final void initSearchViews() {
    }

    public final void initSortViews() {
    }

    public final void initTimeViews() {
    }

    public final void initLevelViews() {
    }

    /**
     * Sends the new level and period for one fan, then updates that row locally instead of
     * reloading the list. The level id is passed for both id parameters, and the agent level tells
     * which one applies.
     */
    public final void requestUpdateFanLevel(String userId, int adapterPosition, azthAgentLevelEntity.LevelListBean
            levelBean, azthSelectMonthEntity monthEntity) {
        azthNetManager.getInstance().getApi(azthNetApi.class).editUserLevel(azthStringUtils.nullToEmpty(userId), levelBean.getAgent_level(), azthStringUtils.nullToEmpty(levelBean.getId()),
                azthStringUtils.nullToEmpty(levelBean.getId()), monthEntity.getType()).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onSuccess(azthBaseEntity azthBaseEntity) {
                super.onSuccess(azthBaseEntity);
                azthToastUtils.show(mContext, "修改成功");

                // Reads the row at the position captured at click time and stops if there is none.
                azthAgentFansEntity.ListBean bean = (azthAgentFansEntity.ListBean) recyclerHelper.getCurrentAdapter().getItem(adapterPosition);
                if (bean == null) return;
                int agent_level = levelBean.getAgent_level();
                bean.setAgent_level(agent_level);
                bean.setType(levelBean.getName());
                // Mirrors the request fields: agent level 1 sets level_id, 2 sets team_level_id,
                // and 0 sets neither.
                if (agent_level == 1) {
                    bean.setLevel_id(levelBean.getId());
                } else if (agent_level == 2) {
                    bean.setTeam_level_id(levelBean.getId());
                }
                bean.setLevel_icon("");
                // BaseQuickAdapter.setData replaces the item at that position, so only this row is
                // redrawn.
                filterAdapter.setData(adapterPosition, bean);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                azthToastUtils.show(mContext, errorMessage);
            }
        });
    }

    /**
     * Builds levelList in a fixed order: team levels tagged agent_level 2, then agent levels
     * tagged 1, then an ordinary member entry with id "0" and level 0. Example: two team levels
     * and three agent levels give six entries, with index 5 the ordinary member. On a null
     * response the list stays empty and the filter dialog will not open.
     */
    public final void loadAgentLevels() {
        azthAgentFansUtils.getLevelList(mContext, new azthAgentFansUtils.OnGetLevelListListener() {
            @Override
            public void onSuccess(azthAgentLevelEntity levelEntity) {
                // Cleared first so a repeated load does not duplicate entries.
                levelList.clear();
                if (levelEntity != null) {
                    List<azthAgentLevelEntity.LevelListBean> levelList1 = levelEntity.getAgent_level_list();
                    List<azthAgentLevelEntity.LevelListBean> teamLevelList = levelEntity.getTeam_level_list();
                    if (teamLevelList != null && teamLevelList.size() > 0) {
                        for (azthAgentLevelEntity.LevelListBean team : teamLevelList) {
                            team.setAgent_level(2);
                            levelList.add(team);
                        }
                    }
                    if (levelList1 != null) {
                        for (azthAgentLevelEntity.LevelListBean bean : levelList1) {
                            bean.setAgent_level(1);
                            levelList.add(bean);
                        }
                    }
                    levelList.add(new azthAgentLevelEntity.LevelListBean("0", "普通会员", 0));
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Replaces timeFilterList with the server's options. An empty or missing response leaves it
     * empty, which keeps the filter dialog closed, and on failure the list keeps whatever it held.
     */
    public final void loadTimeFilters() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getScreenTimeList("").enqueue(new azthNewSimpleHttpCallback<azthAgentFansTimeFilterEntity>(mContext) {
            @Override
            public void onSuccess(azthAgentFansTimeFilterEntity response) {
                super.onSuccess(response);
                timeFilterList.clear();
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    timeFilterList.addAll(response.getData());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    /**
     * Puts the drawable to the right of the text. setCompoundDrawables uses the drawable's bounds
     * as they are, so they are set to its intrinsic size first or nothing would be drawn.
     */
    public final void setSortIcon(TextView tv, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // 设置 Drawable 在 TextView 右边
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering to a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reacts only to "EVENT_FANS_LEVEL_CHANGE", reloading page 1 with the current filters kept;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(azthEventBusBean event) {
        String type = event.getType();
        switch (type) {
            case "EVENT_FANS_LEVEL_CHANGE": {
                // 会员等级变化，刷新列表
                recyclerHelper.setPage(1);
                requestFansPage(1);
            }
            break;
        }
    }

    /**
     * Fixed fan type options, built on first use by showFilterDialog; levelTypeIndex points into
     * it.
     */
    public List<azthAgentLevelEntity.LevelListBean> levelTypeList = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.fl_search, R.id.fl_filter_fans_num,R.id.tv_cancel,R.id.fl_filter_order_num,R.id.fl_filter })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            // Swaps the normal header for the search bar and opens the keyboard.
            case R.id.fl_search: {
                llTop1.setVisibility(View.GONE);
                llTop2.setVisibility(View.VISIBLE);
                azthKeyboardUtils.showKeyboard(etSearch);
            }
            break;
            case R.id.tv_cancel: {
                // Text is trimmed, so a box holding only spaces counts as empty and closes the
                // search bar.
                int etLen = etSearch.getText().toString().trim().length();
                if (etLen == 0) {
                    llTop1.setVisibility(View.VISIBLE);
                    llTop2.setVisibility(View.GONE);
                    etSearch.setText("");
                    azthKeyboardUtils.hideKeyboard(etSearch);
                } else {
                    // Starts a keyword search from page 1. Level and time filters are cleared,
                    // while the sort order, fan type flags and the dialog's stored indexes stay as
                    // they were.
                    searchKeyword = etSearch.getText().toString().trim();
                    etSearch.setText("");
                    azthKeyboardUtils.hideKeyboard(etSearch);
                    agentLevel = "";
                    teamLevelId = "";
                    agentLevelId = "";
                    startTime = "";
                    recyclerHelper.setPage(1);
                    requestFansPage(1);
                }
            }
            break;
            case R.id.fl_filter_fans_num: {
                // First tap sorts descending and later taps alternate: 0, 3 or 4 becomes 2, then
                // 1, then 2 again. Coming from an order sort always starts at descending.
                if (sortType == 2) {
                    sortType = 1; // 从降序切换到升序
                } else {
                    sortType = 2; // 从默认/升序切换到降序
                }
                updateSortIcons();
                showProgressDialog();
                recyclerHelper.setPage(1);
                requestFansPage(1);
            }
            break;
            case R.id.fl_filter_order_num: {
                // Same toggle for order count: any value other than 4 becomes 4, and 4 becomes 3.
                if (sortType == 4) {
                    sortType = 3; // 从降序切换到升序
                } else {
                    sortType = 4; // 从默认/升序切换到降序
                }
                updateSortIcons();
                showProgressDialog();
                recyclerHelper.setPage(1);
                requestFansPage(1);
            }
            break;
            case R.id.fl_filter: {
               showFilterDialog();
            }
            break;
        }
    }

    /**
     * Shows the arrow for the active sort on its own column and the neutral icon on the other.
     * Values outside 0 to 4 leave both icons unchanged.
     */
    public final void updateSortIcons() {
        switch (sortType) {
            case 0:
                // 两个都设置为默认图标
                setSortIcon(tvFilterFansNum, R.drawable.azthfans_sort_default);
                setSortIcon(tvFilterOrderNum, R.drawable.azthfans_sort_default);
                break;
            case 1:
                // 粉丝数升序
                setSortIcon(tvFilterFansNum, R.drawable.azthfans_sort_up);
                setSortIcon(tvFilterOrderNum, R.drawable.azthfans_sort_default);
                break;
            case 2:
                // 粉丝数降序
                setSortIcon(tvFilterFansNum, R.drawable.azthfans_sort_fall);
                setSortIcon(tvFilterOrderNum, R.drawable.azthfans_sort_default);
                break;
            case 3:
                // 订单数升序
                setSortIcon(tvFilterFansNum, R.drawable.azthfans_sort_default);
                setSortIcon(tvFilterOrderNum, R.drawable.azthfans_sort_up);
                break;
            case 4:
                // 订单数降序
                setSortIcon(tvFilterFansNum, R.drawable.azthfans_sort_default);
                setSortIcon(tvFilterOrderNum, R.drawable.azthfans_sort_fall);
                break;
        }
    }
}
