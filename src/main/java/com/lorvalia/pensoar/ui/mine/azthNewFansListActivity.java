/*
 * Shows a follower list split into five time-range tabs, each an azthNewsFansListFragment for the
 * same user, with a swappable top bar for keyword search and a dialog for level filters. initView
 * reads the starting tab, user id and team-level list from the Intent, and initData then builds
 * the pages and wires the tab strip to the pager. Search and filter choices live in the activity's
 * shared keyword and level-id fields and are pushed to whichever page is current through its
 * search method. Switching pages clears that state so it does not carry over to another tab.
 */
package com.lorvalia.pensoar.ui.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.entity.azthAgentLevelEntity;
import com.belrovio.entity.azthAppCfgEntity;
import com.belrovio.entity.azthDiyTextCfgEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewFansAllLevelEntity;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class azthNewFansListActivity extends azthBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_top1)
    RelativeLayout llTop1;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.recycler_view_tab)
    azthSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    azthShipViewPager viewPager;
    /**
     * Intent extra keys read in initView; callers must use these same keys to pass the start tab,
     * the user id and a Parcelable list of team levels.
     */
    public static final String EXTRA_INDEX = "INTENT_INDEX";
    public static final String EXTRA_USER_ID = "INTENT_USER_ID";
    public static final String EXTRA_TEAM_LEVEL_LIST = "TEAM_LEVEL_LIST";

    /**
     * initialIndex falls back to 0 when its extra is absent, and teamLevelList may be null, in
     * which case the filter dialog offers no team levels.
     */
    public int initialIndex;
    public String userId;
    public ArrayList<azthNewFansAllLevelEntity.TeamLevelBean> teamLevelList;

    //搜索关键字
    public String keyword = "";
    //团队等级id
    public String teamLevelId = "";
    //分销等级id
    public String agentLevelId = "";
    //粉丝等级id
    public String fansLevelId = "";

    /**
     * Page order must match the tab order, because the current tab index is used directly as the
     * index into this list when a search is dispatched.
     */
    public List<Fragment> fragments = new ArrayList<>();

    // 筛选选中位置
    public int fansLevelIndex = -1, agentLevelIndex = -1, teamLevelIndex = -1;
    // 筛选数据
    public List<azthAgentLevelEntity.LevelListBean> teamLevels = new ArrayList<>(), fansLevels = new ArrayList<>(), agentLevels = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_fans_list;
    }

    @Override
    public void initView() {
        initialIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        teamLevelList = getIntent().getParcelableArrayListExtra(EXTRA_TEAM_LEVEL_LIST);
        addSearchWatcher();

        initSteps();
    }

    public final void initSteps() {
        initStepOne();

        initStepTwo();

        initStepThree();

        initStepFour();

        initStepFive();
    }


    public final void initStepOne() {

    }

    public final void initStepTwo() {
    }

    public final void initStepThree() {

    }

    public final void initStepFour() {

    }

    public final void initStepFive() {

    }

    @Override
    public void initData() {
        barTitle.setText("粉丝列表");


        String[] tabNames = {"全部", "今日", "昨日", "近7天", "近30天",};

        // Clearing first keeps the list at exactly five pages if initData runs again.
        fragments.clear();
        fragments.add(azthNewsFansListFragment.newInstance(userId, "all"));
        fragments.add(azthNewsFansListFragment.newInstance(userId, "today"));
        fragments.add(azthNewsFansListFragment.newInstance(userId, "yesterday"));
        fragments.add(azthNewsFansListFragment.newInstance(userId, "seven"));
        fragments.add(azthNewsFansListFragment.newInstance(userId, "thirty"));

        viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabNames));
        tabLayout.setViewPager(viewPager);
        // A limit equal to the page count keeps every page alive once created, so the fragment
        // objects held in the list stay the ones on screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setIndicatorWidth(20);
        tabLayout.setIndicatorCornerRadius(3);
        tabLayout.setCurrentTab(initialIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting another page drops all filter selections and the keyword, so the next
                // dialog opens with nothing chosen; the newly shown page is not re-queried here.
                fansLevelIndex = agentLevelIndex = teamLevelIndex = -1;
                fansLevelId = agentLevelId = teamLevelId = keyword = "";

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_filter, R.id.iv_search, R.id.iv_back2, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;

            case R.id.iv_filter:
                showFilterDialog();
                break;
            case R.id.iv_search:
                showSearchBar();
                break;
            case R.id.tv_cancel:
                // The keyword is captured before resetSearch runs, because resetSearch empties the
                // EditText; an empty or whitespace-only entry only closes the search bar, matching
                // the label the text watcher shows for an empty field.
                keyword = etSearch.getText().toString().trim();
                if (keyword.length() == 0) {
                    resetSearch(true);
                    return;
                }

                // Passing false keeps the keyword just captured, so the search call below still
                // receives it.
                resetSearch(false);

                // The search combines the current filter ids with the typed keyword and goes only
                // to the visible page.
                int index = tabLayout.getCurrentTab();
                // 调用当前页 fragment 的 search 进行搜索
                ((azthNewsFansListFragment) fragments.get(index)).search(fansLevelId, agentLevelId, teamLevelId, keyword);
                // 清空数据
                fansLevelIndex = agentLevelIndex = teamLevelIndex = -1;
                // After a keyword search all filter and keyword state is wiped, so a later
                // filter-only search runs without this keyword and the dialog reopens with nothing
                // selected.
                fansLevelId = agentLevelId = teamLevelId = keyword = "";

                break;

        }
    }

    private void addSearchWatcher() {
        etSearch.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The same button closes the bar when the field is empty and searches otherwise,
                // so its label follows the field's content after every edit.
                if (s.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
    }

    private void showSearchBar() {
        llTop1.setVisibility(View.GONE);
        llTop2.setVisibility(View.VISIBLE);
        // 弹出键盘。
        azthKeyboardUtils.showSoftInput(etSearch);
    }

    /**
     * 收起搜索栏
     *
     * @param isClose 是否同时清空搜索关键字
     */
    public final void resetSearch(boolean isClose) {
        // Callers pass true to also drop a stored keyword, and false when the keyword must survive
        // until a search uses it.
        if (isClose) {
            keyword = "";
        }
        // 结束编辑
        etSearch.clearFocus();
        // 清空搜索数据
        etSearch.setText("");
        // 收起键盘
        azthKeyboardUtils.hideSoftInput(etSearch);
        llTop2.setVisibility(View.GONE);
        llTop1.setVisibility(View.VISIBLE);
    }


    /*筛选*/
    public final void showFilterDialog() {
        // Fan levels are built once, on the first dialog open, and reused afterwards; their ids
        // are "1", "2" and optionally "3", with labels taken from the DIY text config.
        if (fansLevels.size() == 0) {
            azthDiyTextCfgEntity diyTextCfg = azthAppConfigManager.getInstance().getDiyTextCfg();
            String one = diyTextCfg.getFans_one_diy(),
                    two = diyTextCfg.getFans_two_diy(),
                    more = diyTextCfg.getFans_more_diy();
            azthAppCfgEntity config = azthAppConfigManager.getInstance().getAppCfg();
            // The third level is shown unless a loaded app config has fans_more_switch equal to
            // "0"; for example a null config or a switch of "1" yields three entries, while "0"
            // yields two.
            int isShowThree = config == null
                    || !TextUtils.equals(config.getFans_more_switch(), "0")
                    ? 1 : 0;
            fansLevels.add(new azthAgentLevelEntity.LevelListBean("1", azthStringUtils.toDisplayText(one)));
            fansLevels.add(new azthAgentLevelEntity.LevelListBean("2", azthStringUtils.toDisplayText(two)));
            if (isShowThree != 0) {
                fansLevels.add(new azthAgentLevelEntity.LevelListBean("3", azthStringUtils.toDisplayText(more)));
            }
        }

        // Team levels are copied from the Intent list with level_key as id and level_name as
        // label; with no list the team section stays empty.
        if (teamLevels == null || teamLevels.size() == 0) {
            if (teamLevelList != null) {
                for (azthNewFansAllLevelEntity.TeamLevelBean teamLevel : teamLevelList) {
                    teamLevels.add(new azthAgentLevelEntity.LevelListBean(teamLevel.getLevel_key(), teamLevel.getLevel_name()));
                }
            }
        }
        // The dialog receives the current selection indices, where -1 means nothing selected.
        azthDialogManager.getInstance(mContext)
                .showFilterAgentFansDialog(fansLevels, teamLevels, agentLevels, fansLevelIndex, teamLevelIndex, agentLevelIndex, new azthDialogManager.OnFilterAgentFansListener() {

                    @Override
                    public void onFilter(int fansLevelIndexC, int teamLevelIndexC, int agentLevelIndexC) {
                        // Each returned index of -1 maps to an empty id; any other index looks up
                        // the id in the same list the dialog showed, so fan index 1 gives id "2".
                        fansLevelIndex = fansLevelIndexC;
                        agentLevelIndex = agentLevelIndexC;
                        teamLevelIndex = teamLevelIndexC;
                        if (fansLevelIndexC != -1) {
                            azthAgentLevelEntity.LevelListBean levelListBean = fansLevels.get(fansLevelIndexC);
                            fansLevelId = levelListBean.getId();
                        } else {
                            fansLevelId = "";
                        }
                        if (agentLevelIndexC != -1) {
                            azthAgentLevelEntity.LevelListBean levelListBean = agentLevels.get(agentLevelIndexC);
                            agentLevelId = levelListBean.getId();
                        } else {
                            agentLevelId = "";
                        }
                        if (teamLevelIndexC != -1) {
                            azthAgentLevelEntity.LevelListBean levelListBean = teamLevels.get(teamLevelIndexC);
                            teamLevelId = levelListBean.getId();
                        } else {
                            teamLevelId = "";
                        }

                        // Filter results go to the visible page along with the stored keyword,
                        // which the keyword-search path clears after use, so filters normally run
                        // with an empty keyword.
                        int index = tabLayout.getCurrentTab();
                        // 调用当前页 fragment 的 search 进行搜索
                        ((azthNewsFansListFragment) fragments.get(index)).search(fansLevelId, agentLevelId, teamLevelId, keyword);

                    }
                });
    }

}
